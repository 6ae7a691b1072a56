/*
 * Implements CxdmxxxDao on Room by binding each Cxdmxxx property to a column of the cxdmxxx table
 * and reading rows back into new Cxdmxxx objects. The constructor prepares an insertion adapter
 * and a shared DELETE statement, which insertAll and deleteAll run inside a database transaction.
 * getAll and findOne only build and bind a RoomSQLiteQuery and then pass it to readAll, which runs
 * it, maps every row, and closes the cursor and releases the statement. The column order in the
 * INSERT text, the bind indexes and the readAll mapping must change together, or values end up in
 * the wrong columns.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.converter.DateTimeConverters;
import com.torvetro.huigou.db.entry.Cxdmxxx;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked suppression covers the raw-typed EntityInsertionAdapter field, whose insert calls
 * receive a typed list without generic checks.
 */
@SuppressWarnings("unchecked")
public class CxdmxxxDaoImpl implements CxdmxxxDao {
  /**
   * Shared by every statement in this class; it supplies the transactions and runs the queries.
   */
  private final RoomDatabase database;

  /**
   * Raw-typed adapter created once in the constructor; for each entity it writes, it uses the
   * INSERT text from createQuery and fills the placeholders through bind.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCxdmxxx;

  /**
   * Reusable DELETE statement; every acquire must be paired with a release, as deleteAll does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both statement holders are created here, so insertAll and deleteAll need no further setup; the
   * anonymous classes only describe the SQL text and how values are bound.
   */
  public CxdmxxxDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfCxdmxxx = new EntityInsertionAdapter<Cxdmxxx>(database) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so a new entity with id 0 gets a key chosen by SQLite
        // when id is the integer primary key, while an id of 42 is stored as 42. With OR ABORT, a
        // constraint conflict fails the statement with an exception instead of replacing or
        // skipping the row. The 51 placeholders map in order to bind indexes 1 to 51.
        return "INSERT OR ABORT INTO `Cxdmxxx`(`id`,`xh`,`cxdh`,`kssj`,`jssj`,`ksrq`,`jsrq`,`xgsj`,`xmbh`,`xmmc`,`dw`,`lbbm`,`lbmc`,`xsjg`,`xsjgzkl`,`xsjgzhj`,`hyj`,`hyjzkl`,`hyjzhj`,`hyj2`,`hyj2zkl`,`hyj2zhj`,`hyj3`,`hyj3zkl`,`hyj3zhj`,`hyj4`,`hyj4zkl`,`hyj4zhj`,`hyj5`,`hyj5zkl`,`hyj5zhj`,`hyj6`,`hyj6zkl`,`hyj6zhj`,`hyj7`,`hyj7zkl`,`hyj7zhj`,`hyj8`,`hyj8zkl`,`hyj8zhj`,`hyj9`,`hyj9zkl`,`hyj9zhj`,`bz`,`z1`,`z2`,`z3`,`z4`,`z5`,`z6`,`z7`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cxdmxxx value) {
        // The id is the only column bound without a null check; a value of 0 becomes NULL through
        // the nullif in the INSERT text.
        stmt.bindLong(1, value.getId());
        // Each nullable property is tested first because bindString does not accept null; a null
        // property is stored as SQL NULL.
        if (value.getXh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXh());
        }
        if (value.getCxdh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCxdh());
        }
        final String _tmp;
        // Time, date and date-time properties pass through DateTimeConverters and are stored as
        // text. The converter's result is what gets null-checked, so any null it returns is
        // written as NULL. findOne depends on this text form when it compares ranges.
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
        final String _tmp_4;
        _tmp_4 = DateTimeConverters.dateTimeToString(value.getXgsj());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getXmbh() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getXmmc());
        }
        if (value.getDw() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDw());
        }
        if (value.getLbbm() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLbbm());
        }
        if (value.getLbmc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLbmc());
        }
        // Boxed Float properties are checked before unboxing, because passing a null Float to
        // bindDouble would throw NullPointerException.
        if (value.getXsjg() == null) {
          stmt.bindNull(14);
        } else {
          // The float is widened to double for binding, and readAll narrows it back with getFloat.
          // A stored 0.1f therefore comes back as 0.1f, even though the column holds its double
          // form 0.10000000149011612.
          stmt.bindDouble(14, value.getXsjg());
        }
        if (value.getXsjgzkl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getXsjgzkl());
        }
        if (value.getXsjgzhj() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getXsjgzhj());
        }
        if (value.getHyj() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getHyj());
        }
        if (value.getHyjzkl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getHyjzkl());
        }
        if (value.getHyjzhj() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getHyjzhj());
        }
        if (value.getHyj2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getHyj2());
        }
        if (value.getHyj2zkl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getHyj2zkl());
        }
        if (value.getHyj2zhj() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getHyj2zhj());
        }
        if (value.getHyj3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getHyj3());
        }
        if (value.getHyj3zkl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getHyj3zkl());
        }
        if (value.getHyj3zhj() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getHyj3zhj());
        }
        if (value.getHyj4() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getHyj4());
        }
        if (value.getHyj4zkl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getHyj4zkl());
        }
        if (value.getHyj4zhj() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getHyj4zhj());
        }
        if (value.getHyj5() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getHyj5());
        }
        if (value.getHyj5zkl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getHyj5zkl());
        }
        if (value.getHyj5zhj() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getHyj5zhj());
        }
        if (value.getHyj6() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getHyj6());
        }
        if (value.getHyj6zkl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getHyj6zkl());
        }
        if (value.getHyj6zhj() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getHyj6zhj());
        }
        if (value.getHyj7() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getHyj7());
        }
        if (value.getHyj7zkl() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getHyj7zkl());
        }
        if (value.getHyj7zhj() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getHyj7zhj());
        }
        if (value.getHyj8() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getHyj8());
        }
        if (value.getHyj8zkl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getHyj8zkl());
        }
        if (value.getHyj8zhj() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindDouble(40, value.getHyj8zhj());
        }
        if (value.getHyj9() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindDouble(41, value.getHyj9());
        }
        if (value.getHyj9zkl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindDouble(42, value.getHyj9zkl());
        }
        if (value.getHyj9zhj() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindDouble(43, value.getHyj9zhj());
        }
        // The text columns bz and z1 to z7 follow the same null-to-NULL rule as the other strings.
        if (value.getBz() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBz());
        }
        if (value.getZ1() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getZ1());
        }
        if (value.getZ2() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getZ2());
        }
        if (value.getZ3() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getZ3());
        }
        if (value.getZ4() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getZ4());
        }
        if (value.getZ5() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getZ5());
        }
        if (value.getZ6() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getZ6());
        }
        if (value.getZ7() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getZ7());
        }
      }
    };
    // The DELETE has no WHERE clause, so it empties the whole table and takes no arguments. SQLite
    // matches table names regardless of case, so cxdmxxx here is the same table as `Cxdmxxx` in
    // the INSERT.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cxdmxxx";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Cxdmxxx> list) {
    // The whole list is written in one transaction. If any insert throws, for example on an OR
    // ABORT conflict at the fifth of ten rows, the four rows before it are rolled back as well.
    database.beginTransaction();
    try {
      __insertionAdapterOfCxdmxxx.insert(list);
      // Reached only when every insert has succeeded; without this mark, endTransaction rolls the
      // batch back.
      database.setTransactionSuccessful();
    } finally {
      // Runs on both the success and the failure path and either commits or rolls back, so no
      // transaction is left open.
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after it ends. No other caller gets it while it is in use, and it is handed back even
    // when the delete throws.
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
  public List<Cxdmxxx> getAll() {
    final String _sql = "SELECT * FROM cxdmxxx";
    // No argument slots are reserved because the query has no placeholders; readAll takes
    // ownership of the statement and releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readAll(_statement);
  }

  @Override
  public Cxdmxxx findOne(String xmbh, String date, String time) {
    // The promotion of item xmbh whose date range holds date ("yyyy-MM-dd") and whose time range
    // holds time ("HH:mm:ss"); dates and times are stored as text in the same formats, so they
    // compare as text.
    final String _sql = "SELECT * FROM cxdmxxx WHERE xmbh = ? AND ksrq <= ? AND jsrq >= ? AND kssj <= ? AND jssj >= ? LIMIT 1";
    // Five slots match the five placeholders. date and time are each bound twice because the same
    // value is compared against both ends of a range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (xmbh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xmbh);
    }
    _argIndex = 2;
    // A null date binds NULL, and no comparison with NULL is true, so no row matches and findOne
    // returns null; a null xmbh or time gives the same result.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    // For the time 09:30:00, a row with kssj 08:00:00 and jssj 18:00:00 matches, because the text
    // is compared character by character. A row whose kssj is later than its jssj matches no time.
    _argIndex = 5;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    // readAll runs the query and releases the statement. LIMIT 1 keeps the list to zero or one
    // element, and because there is no ORDER BY, the database chooses the row when several ranges
    // overlap.
    final List<Cxdmxxx> _result = readAll(_statement);
    // An empty list becomes null, so callers must handle the no-match case.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Runs the query and reads every row; releases the statement.
   */
  private List<Cxdmxxx> readAll(RoomSQLiteQuery _statement) {
    // readAll takes ownership of the statement it receives: the caller must not reuse it
    // afterwards, because the finally block hands it back to Room.
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up by name once, so the row loop does no name lookups.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, which fails
      // the whole read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfCxdh = _cursor.getColumnIndexOrThrow("cxdh");
      final int _cursorIndexOfKssj = _cursor.getColumnIndexOrThrow("kssj");
      final int _cursorIndexOfJssj = _cursor.getColumnIndexOrThrow("jssj");
      final int _cursorIndexOfKsrq = _cursor.getColumnIndexOrThrow("ksrq");
      final int _cursorIndexOfJsrq = _cursor.getColumnIndexOrThrow("jsrq");
      final int _cursorIndexOfXgsj = _cursor.getColumnIndexOrThrow("xgsj");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final int _cursorIndexOfXsjg = _cursor.getColumnIndexOrThrow("xsjg");
      final int _cursorIndexOfXsjgzkl = _cursor.getColumnIndexOrThrow("xsjgzkl");
      final int _cursorIndexOfXsjgzhj = _cursor.getColumnIndexOrThrow("xsjgzhj");
      final int _cursorIndexOfHyj = _cursor.getColumnIndexOrThrow("hyj");
      final int _cursorIndexOfHyjzkl = _cursor.getColumnIndexOrThrow("hyjzkl");
      final int _cursorIndexOfHyjzhj = _cursor.getColumnIndexOrThrow("hyjzhj");
      final int _cursorIndexOfHyj2 = _cursor.getColumnIndexOrThrow("hyj2");
      final int _cursorIndexOfHyj2zkl = _cursor.getColumnIndexOrThrow("hyj2zkl");
      final int _cursorIndexOfHyj2zhj = _cursor.getColumnIndexOrThrow("hyj2zhj");
      final int _cursorIndexOfHyj3 = _cursor.getColumnIndexOrThrow("hyj3");
      final int _cursorIndexOfHyj3zkl = _cursor.getColumnIndexOrThrow("hyj3zkl");
      final int _cursorIndexOfHyj3zhj = _cursor.getColumnIndexOrThrow("hyj3zhj");
      final int _cursorIndexOfHyj4 = _cursor.getColumnIndexOrThrow("hyj4");
      final int _cursorIndexOfHyj4zkl = _cursor.getColumnIndexOrThrow("hyj4zkl");
      final int _cursorIndexOfHyj4zhj = _cursor.getColumnIndexOrThrow("hyj4zhj");
      final int _cursorIndexOfHyj5 = _cursor.getColumnIndexOrThrow("hyj5");
      final int _cursorIndexOfHyj5zkl = _cursor.getColumnIndexOrThrow("hyj5zkl");
      final int _cursorIndexOfHyj5zhj = _cursor.getColumnIndexOrThrow("hyj5zhj");
      final int _cursorIndexOfHyj6 = _cursor.getColumnIndexOrThrow("hyj6");
      final int _cursorIndexOfHyj6zkl = _cursor.getColumnIndexOrThrow("hyj6zkl");
      final int _cursorIndexOfHyj6zhj = _cursor.getColumnIndexOrThrow("hyj6zhj");
      final int _cursorIndexOfHyj7 = _cursor.getColumnIndexOrThrow("hyj7");
      final int _cursorIndexOfHyj7zkl = _cursor.getColumnIndexOrThrow("hyj7zkl");
      final int _cursorIndexOfHyj7zhj = _cursor.getColumnIndexOrThrow("hyj7zhj");
      final int _cursorIndexOfHyj8 = _cursor.getColumnIndexOrThrow("hyj8");
      final int _cursorIndexOfHyj8zkl = _cursor.getColumnIndexOrThrow("hyj8zkl");
      final int _cursorIndexOfHyj8zhj = _cursor.getColumnIndexOrThrow("hyj8zhj");
      final int _cursorIndexOfHyj9 = _cursor.getColumnIndexOrThrow("hyj9");
      final int _cursorIndexOfHyj9zkl = _cursor.getColumnIndexOrThrow("hyj9zkl");
      final int _cursorIndexOfHyj9zhj = _cursor.getColumnIndexOrThrow("hyj9zhj");
      final int _cursorIndexOfBz = _cursor.getColumnIndexOrThrow("bz");
      final int _cursorIndexOfZ1 = _cursor.getColumnIndexOrThrow("z1");
      final int _cursorIndexOfZ2 = _cursor.getColumnIndexOrThrow("z2");
      final int _cursorIndexOfZ3 = _cursor.getColumnIndexOrThrow("z3");
      final int _cursorIndexOfZ4 = _cursor.getColumnIndexOrThrow("z4");
      final int _cursorIndexOfZ5 = _cursor.getColumnIndexOrThrow("z5");
      final int _cursorIndexOfZ6 = _cursor.getColumnIndexOrThrow("z6");
      final int _cursorIndexOfZ7 = _cursor.getColumnIndexOrThrow("z7");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<Cxdmxxx> _result = new ArrayList<Cxdmxxx>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final Cxdmxxx _item = new Cxdmxxx();
        // id is read with getLong and no isNull check.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // getString already returns null for a NULL column, so text columns need no isNull check.
        _item.setXh(_cursor.getString(_cursorIndexOfXh));
        _item.setCxdh(_cursor.getString(_cursorIndexOfCxdh));
        // The stored text goes back through the matching DateTimeConverters parse method, which
        // reverses the conversion done in bind.
        _item.setKssj(DateTimeConverters.stringToLocalTime(_cursor.getString(_cursorIndexOfKssj)));
        _item.setJssj(DateTimeConverters.stringToLocalTime(_cursor.getString(_cursorIndexOfJssj)));
        _item.setKsrq(DateTimeConverters.stringToLocalDate(_cursor.getString(_cursorIndexOfKsrq)));
        _item.setJsrq(DateTimeConverters.stringToLocalDate(_cursor.getString(_cursorIndexOfJsrq)));
        _item.setXgsj(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfXgsj)));
        _item.setXmbh(_cursor.getString(_cursorIndexOfXmbh));
        _item.setXmmc(_cursor.getString(_cursorIndexOfXmmc));
        _item.setDw(_cursor.getString(_cursorIndexOfDw));
        _item.setLbbm(_cursor.getString(_cursorIndexOfLbbm));
        _item.setLbmc(_cursor.getString(_cursorIndexOfLbmc));
        // Float columns are tested with isNull first, so a NULL is restored as null rather than as
        // whatever number getFloat would return.
        if (_cursor.isNull(_cursorIndexOfXsjg)) {
          _item.setXsjg(null);
        } else {
          _item.setXsjg(_cursor.getFloat(_cursorIndexOfXsjg));
        }
        if (_cursor.isNull(_cursorIndexOfXsjgzkl)) {
          _item.setXsjgzkl(null);
        } else {
          _item.setXsjgzkl(_cursor.getFloat(_cursorIndexOfXsjgzkl));
        }
        if (_cursor.isNull(_cursorIndexOfXsjgzhj)) {
          _item.setXsjgzhj(null);
        } else {
          _item.setXsjgzhj(_cursor.getFloat(_cursorIndexOfXsjgzhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj)) {
          _item.setHyj(null);
        } else {
          _item.setHyj(_cursor.getFloat(_cursorIndexOfHyj));
        }
        if (_cursor.isNull(_cursorIndexOfHyjzkl)) {
          _item.setHyjzkl(null);
        } else {
          _item.setHyjzkl(_cursor.getFloat(_cursorIndexOfHyjzkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyjzhj)) {
          _item.setHyjzhj(null);
        } else {
          _item.setHyjzhj(_cursor.getFloat(_cursorIndexOfHyjzhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj2)) {
          _item.setHyj2(null);
        } else {
          _item.setHyj2(_cursor.getFloat(_cursorIndexOfHyj2));
        }
        if (_cursor.isNull(_cursorIndexOfHyj2zkl)) {
          _item.setHyj2zkl(null);
        } else {
          _item.setHyj2zkl(_cursor.getFloat(_cursorIndexOfHyj2zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj2zhj)) {
          _item.setHyj2zhj(null);
        } else {
          _item.setHyj2zhj(_cursor.getFloat(_cursorIndexOfHyj2zhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj3)) {
          _item.setHyj3(null);
        } else {
          _item.setHyj3(_cursor.getFloat(_cursorIndexOfHyj3));
        }
        if (_cursor.isNull(_cursorIndexOfHyj3zkl)) {
          _item.setHyj3zkl(null);
        } else {
          _item.setHyj3zkl(_cursor.getFloat(_cursorIndexOfHyj3zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj3zhj)) {
          _item.setHyj3zhj(null);
        } else {
          _item.setHyj3zhj(_cursor.getFloat(_cursorIndexOfHyj3zhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj4)) {
          _item.setHyj4(null);
        } else {
          _item.setHyj4(_cursor.getFloat(_cursorIndexOfHyj4));
        }
        if (_cursor.isNull(_cursorIndexOfHyj4zkl)) {
          _item.setHyj4zkl(null);
        } else {
          _item.setHyj4zkl(_cursor.getFloat(_cursorIndexOfHyj4zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj4zhj)) {
          _item.setHyj4zhj(null);
        } else {
          _item.setHyj4zhj(_cursor.getFloat(_cursorIndexOfHyj4zhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj5)) {
          _item.setHyj5(null);
        } else {
          _item.setHyj5(_cursor.getFloat(_cursorIndexOfHyj5));
        }
        if (_cursor.isNull(_cursorIndexOfHyj5zkl)) {
          _item.setHyj5zkl(null);
        } else {
          _item.setHyj5zkl(_cursor.getFloat(_cursorIndexOfHyj5zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj5zhj)) {
          _item.setHyj5zhj(null);
        } else {
          _item.setHyj5zhj(_cursor.getFloat(_cursorIndexOfHyj5zhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj6)) {
          _item.setHyj6(null);
        } else {
          _item.setHyj6(_cursor.getFloat(_cursorIndexOfHyj6));
        }
        if (_cursor.isNull(_cursorIndexOfHyj6zkl)) {
          _item.setHyj6zkl(null);
        } else {
          _item.setHyj6zkl(_cursor.getFloat(_cursorIndexOfHyj6zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj6zhj)) {
          _item.setHyj6zhj(null);
        } else {
          _item.setHyj6zhj(_cursor.getFloat(_cursorIndexOfHyj6zhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj7)) {
          _item.setHyj7(null);
        } else {
          _item.setHyj7(_cursor.getFloat(_cursorIndexOfHyj7));
        }
        if (_cursor.isNull(_cursorIndexOfHyj7zkl)) {
          _item.setHyj7zkl(null);
        } else {
          _item.setHyj7zkl(_cursor.getFloat(_cursorIndexOfHyj7zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj7zhj)) {
          _item.setHyj7zhj(null);
        } else {
          _item.setHyj7zhj(_cursor.getFloat(_cursorIndexOfHyj7zhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj8)) {
          _item.setHyj8(null);
        } else {
          _item.setHyj8(_cursor.getFloat(_cursorIndexOfHyj8));
        }
        if (_cursor.isNull(_cursorIndexOfHyj8zkl)) {
          _item.setHyj8zkl(null);
        } else {
          _item.setHyj8zkl(_cursor.getFloat(_cursorIndexOfHyj8zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj8zhj)) {
          _item.setHyj8zhj(null);
        } else {
          _item.setHyj8zhj(_cursor.getFloat(_cursorIndexOfHyj8zhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj9)) {
          _item.setHyj9(null);
        } else {
          _item.setHyj9(_cursor.getFloat(_cursorIndexOfHyj9));
        }
        if (_cursor.isNull(_cursorIndexOfHyj9zkl)) {
          _item.setHyj9zkl(null);
        } else {
          _item.setHyj9zkl(_cursor.getFloat(_cursorIndexOfHyj9zkl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj9zhj)) {
          _item.setHyj9zhj(null);
        } else {
          _item.setHyj9zhj(_cursor.getFloat(_cursorIndexOfHyj9zhj));
        }
        // bz and z1 to z7 come back as stored text, or null where the column is NULL.
        _item.setBz(_cursor.getString(_cursorIndexOfBz));
        _item.setZ1(_cursor.getString(_cursorIndexOfZ1));
        _item.setZ2(_cursor.getString(_cursorIndexOfZ2));
        _item.setZ3(_cursor.getString(_cursorIndexOfZ3));
        _item.setZ4(_cursor.getString(_cursorIndexOfZ4));
        _item.setZ5(_cursor.getString(_cursorIndexOfZ5));
        _item.setZ6(_cursor.getString(_cursorIndexOfZ6));
        _item.setZ7(_cursor.getString(_cursorIndexOfZ7));
        _result.add(_item);
      }
      // The return value is fixed before the finally block runs, so the cursor is closed and the
      // statement released before the caller sees the list.
      return _result;
    } finally {
      // The cursor is closed first and the statement released second; both steps run even when a
      // column lookup or a converter throws.
      _cursor.close();
      // Releasing returns the RoomSQLiteQuery to Room's pool, where a later acquire may reuse it
      // and overwrite its bindings.
      _statement.release();
    }
  }
}
