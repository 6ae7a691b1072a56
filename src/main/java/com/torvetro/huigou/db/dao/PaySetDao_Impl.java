/*
 * Implements PaySetDao over a Room database using hand-written SQL. The constructor builds an
 * insertion adapter and a shared DELETE statement once. insertAll and deleteAll each run inside
 * their own transaction. getFirst reads at most one row through a pooled query and maps its eight
 * columns onto a new PaySet.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.PaySet;

import java.util.List;

@SuppressWarnings("unchecked")
public class PaySetDao_Impl implements PaySetDao {
  /**
   * Every method uses this database, and the adapter and statement below are bound to it.
   */
  private final RoomDatabase database;

  /**
   * Compiles the INSERT once and binds each PaySet in turn on every insert call.
   */
  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  public PaySetDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PaySet>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. Any other id
        // is kept, and a clash with an existing row aborts the statement.
        return "INSERT OR ABORT INTO `PaySet`(`id`,`pid`,`by1`,`by2`,`by3`,`fwqdz`,`by7`,`by6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaySet value) {
        // Parameter positions follow the column list above: 1 is id, and 2 to 8 are the strings in
        // the same order, each bound as NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getPid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPid());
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
        if (value.getFwqdz() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFwqdz());
        }
        if (value.getBy7() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBy7());
        }
        if (value.getBy6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBy6());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every PaySet row is removed.
        String query = "DELETE FROM payset";
        return query;
      }
    };
  }

  @Override
  public void insertAll(List<PaySet> list) {
    database.beginTransaction();
    try {
      // If a row fails partway through the list, setTransactionSuccessful() is skipped and
      // endTransaction() still runs in the finally block.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before beginTransaction() and handed back in the finally block,
    // after endTransaction().
    final SupportSQLiteStatement stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(stmt);
    }
  }

  @Override
  public PaySet getFirst() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite yields first.
    final String _sql = "SELECT * FROM payset LIMIT 1";
    // Takes a pooled query object with no bound arguments, which must go back to the pool through
    // release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are looked up by name once before reading, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfFwqdz = _cursor.getColumnIndexOrThrow("fwqdz");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final PaySet _result;
      // An empty table leaves the cursor with no first row, so the result is null.
      if(_cursor.moveToFirst()) {
        _result = new PaySet();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPid(_cursor.getString(_cursorIndexOfPid));
        _result.setBy1(_cursor.getString(_cursorIndexOfBy1));
        _result.setBy2(_cursor.getString(_cursorIndexOfBy2));
        _result.setBy3(_cursor.getString(_cursorIndexOfBy3));
        _result.setFwqdz(_cursor.getString(_cursorIndexOfFwqdz));
        _result.setBy7(_cursor.getString(_cursorIndexOfBy7));
        _result.setBy6(_cursor.getString(_cursorIndexOfBy6));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() runs even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
