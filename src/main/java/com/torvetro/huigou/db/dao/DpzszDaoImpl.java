/*
 * Stores Dpzsz rows in SQLite through a RoomDatabase and looks one up by its bm value. The
 * constructor builds an insert adapter and a shared DELETE statement, and insertAll and deleteAll
 * each run theirs inside one transaction. findByBm runs a pooled one-argument query and maps at
 * most one row into a new Dpzsz.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Dpzsz;

import java.util.List;

@SuppressWarnings("unchecked")
public class DpzszDaoImpl implements DpzszDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfDpzsz;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DpzszDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfDpzsz = new EntityInsertionAdapter<Dpzsz>(database) {
      @Override
      public String createQuery() {
        // Eight columns are bound in this order: id, bm, nr, fxhj, then by1 to by4. nullif turns
        // an id of 0 into NULL so SQLite assigns the row id, and OR ABORT makes any constraint
        // failure throw.
        return "INSERT OR ABORT INTO `Dpzsz`(`id`,`bm`,`nr`,`fxhj`,`by1`,`by2`,`by3`,`by4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dpzsz value) {
        stmt.bindLong(1, value.getId());
        if (value.getBm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBm());
        }
        if (value.getNr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNr());
        }
        if (value.getFxhj() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFxhj());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBy2());
        }
        // by3 is the one numeric field. It is stored as a REAL and comes back through getFloat in
        // findByBm, while every other field is text.
        if (value.getBy3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBy3());
        }
        if (value.getBy4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBy4());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dpzsz";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Dpzsz> list) {
    // The whole list is inserted in one transaction, so if any row fails, none of the list is
    // kept.
    database.beginTransaction();
    try {
      __insertionAdapterOfDpzsz.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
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
  public Dpzsz findByBm(String bm) {
    // LIMIT 1 has no ORDER BY, so when several rows share a bm, the query does not fix which of
    // them comes back.
    final String _sql = "SELECT * FROM dpzsz WHERE bm = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bm is bound as NULL, which bm = ? never matches, so findByBm(null) returns null.
    if (bm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bm);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBm = _cursor.getColumnIndexOrThrow("bm");
      final int _cursorIndexOfNr = _cursor.getColumnIndexOrThrow("nr");
      final int _cursorIndexOfFxhj = _cursor.getColumnIndexOrThrow("fxhj");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final Dpzsz _result;
      // moveToFirst is false on an empty result. The method then returns null rather than an empty
      // Dpzsz, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new Dpzsz();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setBm(_cursor.getString(_cursorIndexOfBm));
        _result.setNr(_cursor.getString(_cursorIndexOfNr));
        _result.setFxhj(_cursor.getString(_cursorIndexOfFxhj));
        _result.setBy1(_cursor.getString(_cursorIndexOfBy1));
        _result.setBy2(_cursor.getString(_cursorIndexOfBy2));
        // The isNull check keeps an absent by3 as null on the object instead of reading it as a
        // number.
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _result.setBy3(null);
        } else {
          _result.setBy3(_cursor.getFloat(_cursorIndexOfBy3));
        }
        _result.setBy4(_cursor.getString(_cursorIndexOfBy4));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are freed in finally, so a column missing at getColumnIndexOrThrow
      // does not leave them open.
      _cursor.close();
      _statement.release();
    }
  }
}
