/*
 * Stores and reads Mzszmxxx rows through a Room database. The constructor builds two reusable
 * helpers on that database: an insert adapter that binds each entity to sixteen parameters, and a
 * shared whole-table DELETE. insertAll and deleteAll each run in their own transaction. findByBm
 * runs a pooled one-argument SELECT and copies each cursor row into a new Mzszmxxx.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Mzszmxxx;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MzszmxxxDaoImpl implements MzszmxxxDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insertAll call; it prepares the INSERT below
   * and calls bind once per entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMzszmxxx;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MzszmxxxDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfMzszmxxx = new EntityInsertionAdapter<Mzszmxxx>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, so insertAll never reaches
        // setTransactionSuccessful and the whole list rolls back. nullif(?, 0) stores an id of 0
        // as NULL, which lets SQLite choose the key when id is an INTEGER PRIMARY KEY: id 0 gets a
        // new key, while id 7 stays 7.
        return "INSERT OR ABORT INTO `Mzszmxxx`(`id`,`xh`,`bm`,`lbbm`,`lbmc`,`xmbh`,`xmmc`,`sl`,`dw`,`mxby1`,`mxby2`,`mxby3`,`mxby4`,`mxby5`,`bz`,`xsjg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mzszmxxx value) {
        // Parameter numbers follow the column order in the INSERT text, from id at 1 to xsjg at
        // 16. Each nullable field gets its own branch so that an absent value is stored as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getXh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXh());
        }
        if (value.getBm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBm());
        }
        if (value.getLbbm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLbbm());
        }
        if (value.getLbmc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLbmc());
        }
        if (value.getXmbh() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getXmmc());
        }
        if (value.getSl() == null) {
          stmt.bindNull(8);
        } else {
          // sl, mxby3, mxby4 and xsjg are written with bindDouble and read back with getFloat. A
          // float widens to double exactly, so 0.1f is stored as 0.10000000149011612 and reads
          // back as 0.1f.
          stmt.bindDouble(8, value.getSl());
        }
        if (value.getDw() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDw());
        }
        if (value.getMxby1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMxby1());
        }
        if (value.getMxby2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMxby2());
        }
        if (value.getMxby3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getMxby3());
        }
        if (value.getMxby4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getMxby4());
        }
        if (value.getMxby5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMxby5());
        }
        if (value.getBz() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBz());
        }
        if (value.getXsjg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getXsjg());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so the lowercase mzszmxxx here names the same
        // table as the quoted `Mzszmxxx` in the INSERT.
        final String _query = "DELETE FROM mzszmxxx";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Mzszmxxx> list) {
    // All rows share one transaction, which commits only if every insert returns; an empty list
    // commits nothing.
    database.beginTransaction();
    try {
      __insertionAdapterOfMzszmxxx.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Mzszmxxx> findByBm(String bm) {
    final String _sql = "SELECT * FROM mzszmxxx WHERE bm = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bm is bound as NULL, and in SQL bm = NULL is never true, so the result is an empty
    // list rather than the rows whose bm is NULL.
    if (bm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bm);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up once before the loop; a column missing from the table makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfBm = _cursor.getColumnIndexOrThrow("bm");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfMxby1 = _cursor.getColumnIndexOrThrow("mxby1");
      final int _cursorIndexOfMxby2 = _cursor.getColumnIndexOrThrow("mxby2");
      final int _cursorIndexOfMxby3 = _cursor.getColumnIndexOrThrow("mxby3");
      final int _cursorIndexOfMxby4 = _cursor.getColumnIndexOrThrow("mxby4");
      final int _cursorIndexOfMxby5 = _cursor.getColumnIndexOrThrow("mxby5");
      final int _cursorIndexOfBz = _cursor.getColumnIndexOrThrow("bz");
      final int _cursorIndexOfXsjg = _cursor.getColumnIndexOrThrow("xsjg");
      // The list is sized to the row count. When nothing matches, the loop never runs and an empty
      // list is returned, never null.
      final List<Mzszmxxx> _result = new ArrayList<Mzszmxxx>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mzszmxxx _item = new Mzszmxxx();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setXh(_cursor.getString(_cursorIndexOfXh));
        _item.setBm(_cursor.getString(_cursorIndexOfBm));
        _item.setLbbm(_cursor.getString(_cursorIndexOfLbbm));
        _item.setLbmc(_cursor.getString(_cursorIndexOfLbmc));
        _item.setXmbh(_cursor.getString(_cursorIndexOfXmbh));
        _item.setXmmc(_cursor.getString(_cursorIndexOfXmmc));
        // getFloat returns a primitive float that cannot be null, so NULL is tested first to keep
        // sl null; mxby3, mxby4 and xsjg follow the same pattern.
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _item.setSl(null);
        } else {
          _item.setSl(_cursor.getFloat(_cursorIndexOfSl));
        }
        _item.setDw(_cursor.getString(_cursorIndexOfDw));
        _item.setMxby1(_cursor.getString(_cursorIndexOfMxby1));
        _item.setMxby2(_cursor.getString(_cursorIndexOfMxby2));
        if (_cursor.isNull(_cursorIndexOfMxby3)) {
          _item.setMxby3(null);
        } else {
          _item.setMxby3(_cursor.getFloat(_cursorIndexOfMxby3));
        }
        if (_cursor.isNull(_cursorIndexOfMxby4)) {
          _item.setMxby4(null);
        } else {
          _item.setMxby4(_cursor.getFloat(_cursorIndexOfMxby4));
        }
        _item.setMxby5(_cursor.getString(_cursorIndexOfMxby5));
        _item.setBz(_cursor.getString(_cursorIndexOfBz));
        if (_cursor.isNull(_cursorIndexOfXsjg)) {
          _item.setXsjg(null);
        } else {
          _item.setXsjg(_cursor.getFloat(_cursorIndexOfXsjg));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run whether mapping succeeds or throws;
      // the query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
