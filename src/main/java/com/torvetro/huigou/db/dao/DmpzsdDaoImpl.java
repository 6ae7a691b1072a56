/*
 * Stores and reads Dmpzsd taste rows in SQLite through a RoomDatabase. Writes go through an insert
 * adapter and a shared DELETE, both built once in the constructor, and each write runs inside its
 * own transaction. getAll and findByXmbh build a pooled RoomSQLiteQuery, run it, and map every
 * cursor row onto a new Dmpzsd with the same column-to-setter mapping. A new column must therefore
 * be added to the INSERT text, to bind and to both readers together. findByXmbh filters the rows
 * through a subquery on the dmkwdydp table, keyed by pzbm.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Dmpzsd;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DmpzsdDaoImpl implements DmpzsdDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfDmpzsd;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DmpzsdDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfDmpzsd = new EntityInsertionAdapter<Dmpzsd>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: pzbm is 2, pxh is 6 and lx is 9. An
        // id of 0 becomes NULL through nullif, so SQLite picks the row id.
        return "INSERT OR ABORT INTO `Dmpzsd`(`id`,`pzbm`,`nr`,`py`,`dycp`,`pxh`,`zdbz`,`dejj`,`lx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dmpzsd value) {
        stmt.bindLong(1, value.getId());
        if (value.getPzbm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPzbm());
        }
        if (value.getNr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNr());
        }
        if (value.getPy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPy());
        }
        if (value.getDycp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDycp());
        }
        // pxh is the only numeric field besides id. It is written as a REAL with bindDouble and
        // read back with getFloat, so it keeps only float precision. A null pxh stays NULL and is
        // not stored as 0.
        if (value.getPxh() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPxh());
        }
        if (value.getZdbz() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZdbz());
        }
        if (value.getDejj() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDejj());
        }
        if (value.getLx() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLx());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite table names ignore ASCII case, so dmpzsd here is the same table as Dmpzsd in the
        // INSERT.
        final String _query = "DELETE FROM dmpzsd";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Dmpzsd> list) {
    database.beginTransaction();
    try {
      __insertionAdapterOfDmpzsd.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // the shared statement goes back for reuse only once the delete has finished.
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
  public List<Dmpzsd> getAll() {
    final String _sql = "SELECT * FROM dmpzsd";
    // The 0 is the number of bind arguments. The release in the finally block below returns this
    // query to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these columns, so a renamed column fails here instead of
      // reading into the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPzbm = _cursor.getColumnIndexOrThrow("pzbm");
      final int _cursorIndexOfNr = _cursor.getColumnIndexOrThrow("nr");
      final int _cursorIndexOfPy = _cursor.getColumnIndexOrThrow("py");
      final int _cursorIndexOfDycp = _cursor.getColumnIndexOrThrow("dycp");
      final int _cursorIndexOfPxh = _cursor.getColumnIndexOrThrow("pxh");
      final int _cursorIndexOfZdbz = _cursor.getColumnIndexOrThrow("zdbz");
      final int _cursorIndexOfDejj = _cursor.getColumnIndexOrThrow("dejj");
      final int _cursorIndexOfLx = _cursor.getColumnIndexOrThrow("lx");
      // getCount presizes the list. An empty table gives an empty list, not null.
      final List<Dmpzsd> _result = new ArrayList<Dmpzsd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dmpzsd _item = new Dmpzsd();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPzbm(_cursor.getString(_cursorIndexOfPzbm));
        _item.setNr(_cursor.getString(_cursorIndexOfNr));
        _item.setPy(_cursor.getString(_cursorIndexOfPy));
        _item.setDycp(_cursor.getString(_cursorIndexOfDycp));
        // The isNull check leaves a missing pxh as null on the item, rather than whatever number
        // getFloat gives for a NULL column.
        if (_cursor.isNull(_cursorIndexOfPxh)) {
          _item.setPxh(null);
        } else {
          _item.setPxh(_cursor.getFloat(_cursorIndexOfPxh));
        }
        _item.setZdbz(_cursor.getString(_cursorIndexOfZdbz));
        _item.setDejj(_cursor.getString(_cursorIndexOfDejj));
        _item.setLx(_cursor.getString(_cursorIndexOfLx));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, which also runs when a column
      // lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Dmpzsd> findByXmbh(String xmbh) {
    // Dmkwdydp links tastes (pzbm) to items (xmbh).
    final String _sql = "SELECT * FROM dmpzsd WHERE pzbm IN (SELECT pzbm FROM dmkwdydp WHERE xmbh = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null xmbh is bound as NULL. Because xmbh = NULL is never true in SQL, the result is then
    // an empty list.
    if (xmbh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xmbh);
    }
    // IN ignores duplicates from the subquery. Example: if dmkwdydp links pzbm A to item X twice
    // and pzbm B to X once, every dmpzsd row whose pzbm is A or B comes back once. A is not
    // returned twice.
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPzbm = _cursor.getColumnIndexOrThrow("pzbm");
      final int _cursorIndexOfNr = _cursor.getColumnIndexOrThrow("nr");
      final int _cursorIndexOfPy = _cursor.getColumnIndexOrThrow("py");
      final int _cursorIndexOfDycp = _cursor.getColumnIndexOrThrow("dycp");
      final int _cursorIndexOfPxh = _cursor.getColumnIndexOrThrow("pxh");
      final int _cursorIndexOfZdbz = _cursor.getColumnIndexOrThrow("zdbz");
      final int _cursorIndexOfDejj = _cursor.getColumnIndexOrThrow("dejj");
      final int _cursorIndexOfLx = _cursor.getColumnIndexOrThrow("lx");
      final List<Dmpzsd> _result = new ArrayList<Dmpzsd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dmpzsd _item = new Dmpzsd();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPzbm(_cursor.getString(_cursorIndexOfPzbm));
        _item.setNr(_cursor.getString(_cursorIndexOfNr));
        _item.setPy(_cursor.getString(_cursorIndexOfPy));
        _item.setDycp(_cursor.getString(_cursorIndexOfDycp));
        if (_cursor.isNull(_cursorIndexOfPxh)) {
          _item.setPxh(null);
        } else {
          _item.setPxh(_cursor.getFloat(_cursorIndexOfPxh));
        }
        _item.setZdbz(_cursor.getString(_cursorIndexOfZdbz));
        _item.setDejj(_cursor.getString(_cursorIndexOfDejj));
        _item.setLx(_cursor.getString(_cursorIndexOfLx));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
