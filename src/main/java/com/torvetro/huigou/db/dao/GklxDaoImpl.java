/*
 * Stores Gklx rows in SQLite through a RoomDatabase and reads the whole table back. The
 * constructor prepares an insert adapter and a shared DELETE, which insertAll and deleteAll each
 * run in their own transaction. getAll maps every row of gklx onto a new Gklx.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Gklx;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class GklxDaoImpl implements GklxDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfGklx;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GklxDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfGklx = new EntityInsertionAdapter<Gklx>(database) {
      @Override
      public String createQuery() {
        // Seven columns are bound in this order: id, gklx, then by1 to by5, and the bind indexes
        // below follow it. An id of 0 is turned into NULL so SQLite assigns one.
        return "INSERT OR ABORT INTO `Gklx`(`id`,`gklx`,`by1`,`by2`,`by3`,`by4`,`by5`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gklx value) {
        stmt.bindLong(1, value.getId());
        if (value.getGklx() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGklx());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBy3());
        }
        // by4 is the only numeric field. It is written with bindDouble and read in getAll with
        // getFloat, so it keeps only float precision; all other fields are text.
        if (value.getBy4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBy4());
        }
        if (value.getBy5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBy5());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gklx";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Gklx> list) {
    // The list is inserted in one transaction, so a constraint failure on any row undoes the whole
    // batch. An empty list inserts nothing.
    database.beginTransaction();
    try {
      __insertionAdapterOfGklx.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released only after endTransaction, so it is not handed out again
    // while the delete is still running.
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
  public List<Gklx> getAll() {
    // With no WHERE and no ORDER BY, every row comes back, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM gklx";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGklx = _cursor.getColumnIndexOrThrow("gklx");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      // An empty table gives an empty list, not null.
      final List<Gklx> _result = new ArrayList<Gklx>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gklx _item = new Gklx();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setGklx(_cursor.getString(_cursorIndexOfGklx));
        _item.setBy1(_cursor.getString(_cursorIndexOfBy1));
        _item.setBy2(_cursor.getString(_cursorIndexOfBy2));
        _item.setBy3(_cursor.getString(_cursorIndexOfBy3));
        // The isNull check keeps a NULL by4 as null on the item rather than a number.
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _item.setBy4(null);
        } else {
          _item.setBy4(_cursor.getFloat(_cursorIndexOfBy4));
        }
        _item.setBy5(_cursor.getString(_cursorIndexOfBy5));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so an exception during mapping
      // still returns the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
