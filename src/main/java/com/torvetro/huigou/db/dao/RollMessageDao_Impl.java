/*
 * Implements RollMessageDao over Room with hand-written SQL for a two-column table of id and text.
 * Writes go through prebuilt insert and update adapters or a shared DELETE statement, each in its
 * own transaction. getFirst reads once. getAllLive returns LiveData that re-queries the whole
 * table whenever Room's invalidation tracker reports a change to rollmessage, so writes made
 * through the other methods reach its observers.
 */
package com.torvetro.huigou.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.RollMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class RollMessageDao_Impl implements RollMessageDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement clearStatement;

  public RollMessageDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RollMessage>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, letting SQLite assign the row id. A nonzero id that
        // already exists aborts the insert.
        return "INSERT OR ABORT INTO `RollMessage`(`id`,`text`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RollMessage value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RollMessage>(database) {
      @Override
      public String createQuery() {
        // The id is both set and used in WHERE, so the row with that id is rewritten in place. If
        // no row matches, nothing changes.
        return "UPDATE OR ABORT `RollMessage` SET `id` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RollMessage value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // The third parameter is the WHERE id, bound to the same value as parameter 1.
        stmt.bindLong(3, value.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM rollmessage";
        return query;
      }
    };
  }

  @Override
  public void insert(RollMessage message) {
    // If setTransactionSuccessful is not reached, endTransaction rolls the insert back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(message);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(RollMessage message) {
    database.beginTransaction();
    try {
      // handle() binds and runs the UPDATE for this one message.
      updateAdapter.handle(message);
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
  public RollMessage getFirst() {
    // Selects every row but reads only the first. With no ORDER BY, the row chosen is whichever
    // SQLite returns first, and an empty table yields null.
    final String _sql = "SELECT * FROM rollmessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final RollMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new RollMessage();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setText(_cursor.getString(_cursorIndexOfText));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RollMessage>> getAllLive() {
    final String _sql = "SELECT * FROM rollmessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One query object is built here and reused by every recompute. That is why its release() call
    // is left to finalize instead of running after each query.
    return new ComputableLiveData<List<RollMessage>>() {
      // Created on the first compute and kept in this field, because the tracker holds it only
      // weakly and would otherwise let it be collected.
      private InvalidationTracker.Observer observer;

      @Override
      protected List<RollMessage> compute() {
        // Registered once; any change to the table re-runs the query
        if(observer == null) {
          observer = new InvalidationTracker.Observer("rollmessage") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale, so compute() runs again and posts a fresh list.
              invalidate();
            }
          };
          // Registers for changes to rollmessage without the tracker keeping this LiveData
          // reachable.
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          // Sized from the row count, so an empty table gives an empty list, never null.
          final List<RollMessage> _result = new ArrayList<RollMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RollMessage _item;
            _item = new RollMessage();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setText(_cursor.getString(_cursorIndexOfText));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
