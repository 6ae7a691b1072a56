/*
 * Stores, clears and reads back Mzszjbxx rows in one Room database table. The constructor builds
 * two reusable statements on the given database: an insertion adapter and a shared delete
 * statement. The adapter binds the 27 fields of each entity, turning the four time and date fields
 * and xgsj into strings through DateTimeConverters. getAll runs a fresh query each call and
 * reverses those conversions column by column. insertAll and deleteAll each run inside a
 * transaction that is ended in a finally block, so an exception before it is marked successful
 * leaves the table as it was.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.converter.DateTimeConverters;
import com.torvetro.huigou.db.entry.Mzszjbxx;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MzszjbxxDaoImpl implements MzszjbxxDao {
  /**
   * The database shared by every statement here; both write methods open and end their
   * transactions on it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfMzszjbxx;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MzszjbxxDaoImpl(RoomDatabase database) {
    this.database = database;
    // Built once and reused for every insertAll call; it compiles the INSERT below and calls bind
    // once per entity.
    this.__insertionAdapterOfMzszjbxx = new EntityInsertionAdapter<Mzszjbxx>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets a key from the
        // database while a nonzero id is stored as given. OR ABORT makes a conflicting row fail
        // the statement and throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `Mzszjbxx`(`id`,`bm`,`mc`,`kssj`,`jssj`,`ksrq`,`jsrq`,`xmbh`,`xmmc`,`dw`,`lbbm`,`lbmc`,`z1`,`z2`,`z3`,`z4`,`z5`,`z6`,`z7`,`xgr`,`xgsj`,`jbby1`,`jbby2`,`jbby3`,`jbby4`,`jbby5`,`bz`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mzszjbxx value) {
        // Each parameter index matches the position of its column in createQuery, from id at 1 to
        // bz at 27. Adding or moving a column means changing the query and every later index
        // together.
        stmt.bindLong(1, value.getId());
        if (value.getBm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBm());
        }
        if (value.getMc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMc());
        }
        final String _tmp;
        // The converter's result decides the binding: a null string is bound as SQL NULL, anything
        // else as text. The null check stays because bindString is not used for null values here.
        _tmp = DateTimeConverters.localTimeToString(value.getKssj());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverters.localTimeToString(value.getJssj());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        // The start and end dates use the date converter, not the time converter, so the stored
        // text format differs between kssj/jssj and ksrq/jsrq.
        _tmp_2 = DateTimeConverters.localDateToString(value.getKsrq());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverters.localDateToString(value.getJsrq());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getXmbh() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getXmmc());
        }
        if (value.getDw() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDw());
        }
        if (value.getLbbm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLbbm());
        }
        if (value.getLbmc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLbmc());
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
        if (value.getXgr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getXgr());
        }
        final String _tmp_4;
        // xgsj is the only field converted with the date-time converter; getAll reads it back with
        // stringToDateTime, which must accept this same format.
        _tmp_4 = DateTimeConverters.dateTimeToString(value.getXgsj());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        if (value.getJbby1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getJbby1());
        }
        if (value.getJbby2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getJbby2());
        }
        if (value.getJbby3() == null) {
          stmt.bindNull(24);
        } else {
          // jbby3 and jbby4 are bound as doubles but read back with getFloat in getAll, so a value
          // comes back with float precision only.
          stmt.bindDouble(24, value.getJbby3());
        }
        if (value.getJbby4() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getJbby4());
        }
        if (value.getJbby5() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getJbby5());
        }
        if (value.getBz() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBz());
        }
      }
    };
    // Compiled once and handed out through acquire/release. Each acquire must be paired with a
    // release, as deleteAll does in its finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this lowercase name refers to the
        // same table as the `Mzszjbxx` insert.
        final String _query = "DELETE FROM mzszjbxx";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Mzszjbxx> mzszjbxxes) {
    // One transaction covers the whole list. If the third of five entities aborts, the exception
    // skips setTransactionSuccessful and endTransaction rolls back the first two. An empty list
    // commits nothing.
    database.beginTransaction();
    try {
      __insertionAdapterOfMzszjbxx.insert(mzszjbxxes);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded; an empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Mzszjbxx> getAll() {
    final String _sql = "SELECT * FROM mzszjbxx";
    // The query takes no bind arguments, hence the count of 0. The pooled query object is released
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Every column index is looked up once, before the loop. If a column is missing from the
      // result, getColumnIndexOrThrow throws before any entity is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBm = _cursor.getColumnIndexOrThrow("bm");
      final int _cursorIndexOfMc = _cursor.getColumnIndexOrThrow("mc");
      final int _cursorIndexOfKssj = _cursor.getColumnIndexOrThrow("kssj");
      final int _cursorIndexOfJssj = _cursor.getColumnIndexOrThrow("jssj");
      final int _cursorIndexOfKsrq = _cursor.getColumnIndexOrThrow("ksrq");
      final int _cursorIndexOfJsrq = _cursor.getColumnIndexOrThrow("jsrq");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final int _cursorIndexOfZ1 = _cursor.getColumnIndexOrThrow("z1");
      final int _cursorIndexOfZ2 = _cursor.getColumnIndexOrThrow("z2");
      final int _cursorIndexOfZ3 = _cursor.getColumnIndexOrThrow("z3");
      final int _cursorIndexOfZ4 = _cursor.getColumnIndexOrThrow("z4");
      final int _cursorIndexOfZ5 = _cursor.getColumnIndexOrThrow("z5");
      final int _cursorIndexOfZ6 = _cursor.getColumnIndexOrThrow("z6");
      final int _cursorIndexOfZ7 = _cursor.getColumnIndexOrThrow("z7");
      final int _cursorIndexOfXgr = _cursor.getColumnIndexOrThrow("xgr");
      final int _cursorIndexOfXgsj = _cursor.getColumnIndexOrThrow("xgsj");
      final int _cursorIndexOfJbby1 = _cursor.getColumnIndexOrThrow("jbby1");
      final int _cursorIndexOfJbby2 = _cursor.getColumnIndexOrThrow("jbby2");
      final int _cursorIndexOfJbby3 = _cursor.getColumnIndexOrThrow("jbby3");
      final int _cursorIndexOfJbby4 = _cursor.getColumnIndexOrThrow("jbby4");
      final int _cursorIndexOfJbby5 = _cursor.getColumnIndexOrThrow("jbby5");
      final int _cursorIndexOfBz = _cursor.getColumnIndexOrThrow("bz");
      // The list is sized to the row count up front. An empty table returns an empty list, not
      // null.
      final List<Mzszjbxx> _result = new ArrayList<Mzszjbxx>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mzszjbxx _item = new Mzszjbxx();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBm(_cursor.getString(_cursorIndexOfBm));
        _item.setMc(_cursor.getString(_cursorIndexOfMc));
        // A NULL column gives a null string here, and the converter receives that null unchanged.
        _item.setKssj(DateTimeConverters.stringToLocalTime(_cursor.getString(_cursorIndexOfKssj)));
        _item.setJssj(DateTimeConverters.stringToLocalTime(_cursor.getString(_cursorIndexOfJssj)));
        _item.setKsrq(DateTimeConverters.stringToLocalDate(_cursor.getString(_cursorIndexOfKsrq)));
        _item.setJsrq(DateTimeConverters.stringToLocalDate(_cursor.getString(_cursorIndexOfJsrq)));
        _item.setXmbh(_cursor.getString(_cursorIndexOfXmbh));
        _item.setXmmc(_cursor.getString(_cursorIndexOfXmmc));
        _item.setDw(_cursor.getString(_cursorIndexOfDw));
        _item.setLbbm(_cursor.getString(_cursorIndexOfLbbm));
        _item.setLbmc(_cursor.getString(_cursorIndexOfLbmc));
        _item.setZ1(_cursor.getString(_cursorIndexOfZ1));
        _item.setZ2(_cursor.getString(_cursorIndexOfZ2));
        _item.setZ3(_cursor.getString(_cursorIndexOfZ3));
        _item.setZ4(_cursor.getString(_cursorIndexOfZ4));
        _item.setZ5(_cursor.getString(_cursorIndexOfZ5));
        _item.setZ6(_cursor.getString(_cursorIndexOfZ6));
        _item.setZ7(_cursor.getString(_cursorIndexOfZ7));
        _item.setXgr(_cursor.getString(_cursorIndexOfXgr));
        _item.setXgsj(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfXgsj)));
        _item.setJbby1(_cursor.getString(_cursorIndexOfJbby1));
        _item.setJbby2(_cursor.getString(_cursorIndexOfJbby2));
        // The NULL check keeps a stored NULL from being read as a number through getFloat, so a
        // null jbby3 or jbby4 round-trips as null.
        if (_cursor.isNull(_cursorIndexOfJbby3)) {
          _item.setJbby3(null);
        } else {
          _item.setJbby3(_cursor.getFloat(_cursorIndexOfJbby3));
        }
        if (_cursor.isNull(_cursorIndexOfJbby4)) {
          _item.setJbby4(null);
        } else {
          _item.setJbby4(_cursor.getFloat(_cursorIndexOfJbby4));
        }
        _item.setJbby5(_cursor.getString(_cursorIndexOfJbby5));
        _item.setBz(_cursor.getString(_cursorIndexOfBz));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is closed and the query is
      // returned to its pool in either case.
      _cursor.close();
      _statement.release();
    }
  }
}
