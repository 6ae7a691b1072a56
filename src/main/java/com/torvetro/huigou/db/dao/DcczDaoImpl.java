/*
 * Implements DcczDao on Room for the dccz table. The constructor prepares an insertion adapter and
 * a shared DELETE, insert and deleteAll wrap them in a transaction, and getFirst reads at most one
 * row into a new Dccz. Bind indexes 1 to 8 follow the column list in the INSERT text, and getFirst
 * reads the same columns back by name, so the three must stay in step.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.converter.DateTimeConverters;
import com.torvetro.huigou.db.entry.Dccz;


@SuppressWarnings("unchecked")
public class DcczDaoImpl implements DcczDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfDccz;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DcczDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfDccz = new EntityInsertionAdapter<Dccz>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database can assign the key. OR ABORT raises an
        // exception on a constraint conflict, and that exception rolls back the transaction in
        // insert.
        return "INSERT OR ABORT INTO `Dccz`(`id`,`zh`,`yhmc`,`by1`,`by2`,`by3`,`by4`,`by5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dccz value) {
        // Only the id skips the null check; every other property is tested because bindString
        // rejects null and a null Float cannot be unboxed.
        stmt.bindLong(1, value.getId());
        if (value.getZh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZh());
        }
        if (value.getYhmc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYhmc());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(6);
        } else {
          // by3 and by4 are boxed Floats; they are widened to double here and narrowed back by
          // getFloat in getFirst.
          stmt.bindDouble(6, value.getBy3());
        }
        if (value.getBy4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBy4());
        }
        final String _tmp;
        // by5 is stored as the text that DateTimeConverters produces; a null result is written as
        // NULL.
        _tmp = DateTimeConverters.dateTimeToString(value.getBy5());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dccz";
        return _query;
      }
    };
  }

  @Override
  public void insert(Dccz dccz) {
    database.beginTransaction();
    try {
      // A single row is inserted in its own transaction; if setTransactionSuccessful is not
      // reached, the end call rolls the row back.
      __insertionAdapterOfDccz.insert(dccz);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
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
  public Dccz getFirst() {
    // There is no ORDER BY, so when several rows exist, the database decides which one comes
    // first.
    final String _sql = "SELECT * FROM dccz LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfZh = _cursor.getColumnIndexOrThrow("zh");
      final int _cursorIndexOfYhmc = _cursor.getColumnIndexOrThrow("yhmc");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final Dccz _result;
      // moveToFirst returns false on an empty table, which makes getFirst return null.
      if(_cursor.moveToFirst()) {
        _result = new Dccz();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setZh(_cursor.getString(_cursorIndexOfZh));
        _result.setYhmc(_cursor.getString(_cursorIndexOfYhmc));
        _result.setBy1(_cursor.getString(_cursorIndexOfBy1));
        _result.setBy2(_cursor.getString(_cursorIndexOfBy2));
        // A NULL in by3 or by4 stays null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _result.setBy3(null);
        } else {
          _result.setBy3(_cursor.getFloat(_cursorIndexOfBy3));
        }
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _result.setBy4(null);
        } else {
          _result.setBy4(_cursor.getFloat(_cursorIndexOfBy4));
        }
        _result.setBy5(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfBy5)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
