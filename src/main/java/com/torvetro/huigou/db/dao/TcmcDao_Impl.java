/*
 * Implements TcmcDao over Room with hand-written SQL for a 24-column Tcmc table. The insert
 * adapter binds each field by position and turns the four LocalDateTime fields into ISO strings
 * through DateTimeConverters. getByCategory reverses that mapping, parsing those strings back and
 * keeping NULL floats as null. Bulk insert and delete-all each run in one transaction.
 * getCategories and getByCategory use pooled queries that are released after the cursor is read.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.converter.DateTimeConverters;
import com.torvetro.huigou.db.entry.Tcmc;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TcmcDao_Impl implements TcmcDao {
  /**
   * Every method uses this database, and the adapter and statement below are bound to it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  public TcmcDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Tcmc>(database) {
      @Override
      public String createQuery() {
        // The 24 columns and placeholders match the bind calls below by position. nullif(?, 0)
        // makes an id of 0 insert as NULL so SQLite assigns one, and a duplicate nonzero id aborts
        // the statement.
        return "INSERT OR ABORT INTO `Tcmc`(`id`,`xmbh`,`xmmc`,`lbmc`,`xl`,`tm`,`by1`,`by2`,`by3`,`by4`,`by5`,`py`,`z1`,`z2`,`z3`,`z4`,`z5`,`z6`,`z7`,`kssj`,`jssj`,`ksrq`,`sfwx`,`by6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tcmc value) {
        // Each nullable field is bound as NULL when its getter returns null. Otherwise it is bound
        // by type: strings as text, and xl and by5 as doubles.
        stmt.bindLong(1, value.getId());
        if (value.getXmbh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXmmc());
        }
        if (value.getLbmc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLbmc());
        }
        if (value.getXl() == null) {
          stmt.bindNull(5);
        } else {
          // The float is widened to double because the statement has no float binder.
          stmt.bindDouble(5, value.getXl());
        }
        if (value.getTm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTm());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBy3());
        }
        // by4 is stored as ISO-8601 text through dateTimeToString, and a null date-time gives a
        // null string and so a NULL column.
        final String _tmp;
        _tmp = DateTimeConverters.dateTimeToString(value.getBy4());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getBy5() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getBy5());
        }
        if (value.getPy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPy());
        }
        if (value.getZ1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZ1());
        }
        if (value.getZ2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZ2());
        }
        if (value.getZ3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZ3());
        }
        if (value.getZ4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZ4());
        }
        if (value.getZ5() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZ5());
        }
        if (value.getZ6() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZ6());
        }
        if (value.getZ7() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZ7());
        }
        final String _tmp_1;
        // kssj, jssj and ksrq all use the same LocalDateTime conversion as by4, not the date or
        // time formats in DateTimeConverters.
        _tmp_1 = DateTimeConverters.dateTimeToString(value.getKssj());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateTimeConverters.dateTimeToString(value.getJssj());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverters.dateTimeToString(value.getKsrq());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        if (value.getSfwx() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSfwx());
        }
        if (value.getBy6() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBy6());
        }
      }
    };
    // Built once in the constructor, then acquired and released by each deleteAll call.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every Tcmc row.
        String query = "DELETE FROM tcmc";
        return query;
      }
    };
  }

  @Override
  public void insertAll(List<Tcmc> list) {
    // All rows of the list go in one transaction, so a failure leaves the table as it was before
    // the call.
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
      // Runs the DELETE, and the row count it returns is not used.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(stmt);
    }
  }

  @Override
  public List<String> getCategories() {
    // Each distinct lbmc appears once, sorted ascending. If any row has a NULL lbmc, SQLite sorts
    // it first and the list starts with null.
    final String _sql = "SELECT DISTINCT lbmc FROM tcmc ORDER BY lbmc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Presized from the row count, so no rows give an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column the query selects.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tcmc> getByCategory(String lbmc) {
    final String _sql = "SELECT * FROM tcmc WHERE lbmc = ?";
    // The query has one placeholder, so the pooled query is acquired with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null category binds NULL, and lbmc = NULL is never true in SQL, so no rows match and the
    // list is empty.
    if (lbmc == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, lbmc);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are resolved by name once, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final int _cursorIndexOfXl = _cursor.getColumnIndexOrThrow("xl");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfPy = _cursor.getColumnIndexOrThrow("py");
      final int _cursorIndexOfZ1 = _cursor.getColumnIndexOrThrow("z1");
      final int _cursorIndexOfZ2 = _cursor.getColumnIndexOrThrow("z2");
      final int _cursorIndexOfZ3 = _cursor.getColumnIndexOrThrow("z3");
      final int _cursorIndexOfZ4 = _cursor.getColumnIndexOrThrow("z4");
      final int _cursorIndexOfZ5 = _cursor.getColumnIndexOrThrow("z5");
      final int _cursorIndexOfZ6 = _cursor.getColumnIndexOrThrow("z6");
      final int _cursorIndexOfZ7 = _cursor.getColumnIndexOrThrow("z7");
      final int _cursorIndexOfKssj = _cursor.getColumnIndexOrThrow("kssj");
      final int _cursorIndexOfJssj = _cursor.getColumnIndexOrThrow("jssj");
      final int _cursorIndexOfKsrq = _cursor.getColumnIndexOrThrow("ksrq");
      final int _cursorIndexOfSfwx = _cursor.getColumnIndexOrThrow("sfwx");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      // Presized from the row count, so a category with no rows gives an empty list.
      final List<Tcmc> _result = new ArrayList<Tcmc>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tcmc _item;
        _item = new Tcmc();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setXmbh(_cursor.getString(_cursorIndexOfXmbh));
        _item.setXmmc(_cursor.getString(_cursorIndexOfXmmc));
        _item.setLbmc(_cursor.getString(_cursorIndexOfLbmc));
        final Float _tmpXl;
        // The isNull check keeps a stored NULL as null, which getFloat alone would not return.
        if (_cursor.isNull(_cursorIndexOfXl)) {
          _tmpXl = null;
        } else {
          _tmpXl = _cursor.getFloat(_cursorIndexOfXl);
        }
        _item.setXl(_tmpXl);
        _item.setTm(_cursor.getString(_cursorIndexOfTm));
        _item.setBy1(_cursor.getString(_cursorIndexOfBy1));
        _item.setBy2(_cursor.getString(_cursorIndexOfBy2));
        _item.setBy3(_cursor.getString(_cursorIndexOfBy3));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBy4);
        // stringToDateTime turns NULL or empty text into null. Text that is not a valid ISO
        // date-time throws and ends the read.
        _item.setBy4(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpBy5;
        // Same NULL handling as xl.
        if (_cursor.isNull(_cursorIndexOfBy5)) {
          _tmpBy5 = null;
        } else {
          _tmpBy5 = _cursor.getFloat(_cursorIndexOfBy5);
        }
        _item.setBy5(_tmpBy5);
        _item.setPy(_cursor.getString(_cursorIndexOfPy));
        _item.setZ1(_cursor.getString(_cursorIndexOfZ1));
        _item.setZ2(_cursor.getString(_cursorIndexOfZ2));
        _item.setZ3(_cursor.getString(_cursorIndexOfZ3));
        _item.setZ4(_cursor.getString(_cursorIndexOfZ4));
        _item.setZ5(_cursor.getString(_cursorIndexOfZ5));
        _item.setZ6(_cursor.getString(_cursorIndexOfZ6));
        _item.setZ7(_cursor.getString(_cursorIndexOfZ7));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfKssj);
        // kssj, jssj and ksrq are parsed the same way as by4.
        _item.setKssj(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfJssj);
        _item.setJssj(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfKsrq);
        _item.setKsrq(DateTimeConverters.stringToDateTime(_tmp_3));
        _item.setSfwx(_cursor.getString(_cursorIndexOfSfwx));
        _item.setBy6(_cursor.getString(_cursorIndexOfBy6));
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed and _statement.release() runs even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
