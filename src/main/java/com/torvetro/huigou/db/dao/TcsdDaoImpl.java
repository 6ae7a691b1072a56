/*
 * Stores and reads Tcsd rows in the tcsd table through Room. The constructor builds one insertion
 * adapter and one shared DELETE on the same RoomDatabase, which the write methods run in a
 * transaction marked successful only once the statement finishes. Each read method acquires a
 * pooled RoomSQLiteQuery, binds its arguments, runs it, maps columns by name into new Tcsd objects
 * or strings, and closes the cursor and releases the query in finally. findMain and findChildren
 * split an xmbh's rows on gq = '1'; findOptions matches tm and xmbh; the string queries return
 * distinct xmbh values by xmbh1.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Tcsd;

import java.util.ArrayList;
import java.util.List;

public class TcsdDaoImpl implements TcsdDao {
  /**
   * Every transaction, query and reusable statement in this class goes through this database,
   * which is also handed to the adapter and the shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by each insertAll call; it takes its SQL from
   * createQuery and fills it for each row through bind.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTcsd;

  /**
   * Holds the DELETE that deleteAll acquires and releases around each call, so the compiled
   * statement can be reused on later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TcsdDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTcsd = new EntityInsertionAdapter<Tcsd>(__db) {
      // an id of 0 is bound as NULL so that SQLite assigns a new row id
      @Override
      public String createQuery() {
        // The sixteen column names must stay in the same order as the bind indices below: position
        // 1 is id, 2 is xmbh, and so on through 16 for lbmc. OR ABORT makes a constraint conflict
        // throw, so insertAll's transaction is left unmarked and the rows already inserted in that
        // call are rolled back.
        return "INSERT OR ABORT INTO `Tcsd`(`id`,`xmbh`,`xmbh1`,`xmmc1`,`dw1`,`sl`,`tm`,`dj`,`sfxz`,`gq`,`bz`,`lbbm`,`xh`,`yhj`,`jyxmszTm`,`lbmc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tcsd value) {
        // id is bound with no null check; a nonzero id such as 7 passes through nullif unchanged
        // and is inserted as 7.
        stmt.bindLong(1, value.getId());
        // Every nullable field follows the same pattern: a null becomes SQL NULL, and any other
        // value is bound with the type-specific call, so a missing value is stored as NULL rather
        // than as an empty string or zero.
        if (value.getXmbh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXmbh());
        }
        if (value.getXmbh1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXmbh1());
        }
        if (value.getXmmc1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXmmc1());
        }
        if (value.getDw1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDw1());
        }
        if (value.getSl() == null) {
          stmt.bindNull(6);
        } else {
          // sl is bound as a double, while the read methods bring it back with getFloat into a
          // Float.
          stmt.bindDouble(6, value.getSl());
        }
        if (value.getTm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTm());
        }
        if (value.getDj() == null) {
          stmt.bindNull(8);
        } else {
          // dj takes the same path as sl: it is written with bindDouble and read back with
          // getFloat.
          stmt.bindDouble(8, value.getDj());
        }
        if (value.getSfxz() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSfxz());
        }
        if (value.getGq() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGq());
        }
        if (value.getBz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBz());
        }
        if (value.getLbbm() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLbbm());
        }
        if (value.getXh() == null) {
          stmt.bindNull(13);
        } else {
          // xh is bound as a long but read back with getInt.
          stmt.bindLong(13, value.getXh());
        }
        // yhj is reached as a field, not through an accessor, both here and in every mapper below.
        if (value.yhj == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.yhj);
        }
        if (value.getJyxmszTm() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJyxmszTm());
        }
        if (value.getLbmc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLbmc());
        }
      }
    };
    // Room creates this DELETE when it is first acquired and can hand the same compiled statement
    // back on later calls while it is not in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed. The lower-case tcsd names the same table as
        // `Tcsd` in the INSERT, because SQLite table names are not case sensitive.
        final String _query = "DELETE FROM tcsd";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Tcsd> tcsd) {
    // setTransactionSuccessful() is reached only when every row in the list was inserted, while
    // endTransaction() in finally runs even if an insert throws midway.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per list element, in list order. An
      // empty list commits a transaction that changes nothing.
      __insertionAdapterOfTcsd.insert(tcsd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before beginTransaction() and handed back in finally after
    // endTransaction(), so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded, so callers cannot tell an empty
      // table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Tcsd findMain(String name) {
    // The argument is matched against xmbh, and only rows whose gq is the text '1' qualify. LIMIT 1
    // without ORDER BY leaves the chosen row unspecified when several match.
    final String _sql = "SELECT * FROM tcsd WHERE gq = '1' AND xmbh = ? LIMIT 1";
    // The second argument is the number of bind slots. The query object comes from a shared pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and xmbh = NULL is never true in SQL, so a null name always
    // yields null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name because the query uses SELECT *. A column missing from the
      // table makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmbh1 = _cursor.getColumnIndexOrThrow("xmbh1");
      final int _cursorIndexOfXmmc1 = _cursor.getColumnIndexOrThrow("xmmc1");
      final int _cursorIndexOfDw1 = _cursor.getColumnIndexOrThrow("dw1");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfSfxz = _cursor.getColumnIndexOrThrow("sfxz");
      final int _cursorIndexOfGq = _cursor.getColumnIndexOrThrow("gq");
      final int _cursorIndexOfBz = _cursor.getColumnIndexOrThrow("bz");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfYhj = _cursor.getColumnIndexOrThrow("yhj");
      final int _cursorIndexOfJyxmszTm = _cursor.getColumnIndexOrThrow("jyxmszTm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final Tcsd _result;
      // moveToFirst returns false when no row matched, and that is the only path on which this
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Tcsd();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpXmbh;
        // getString yields null for a NULL column, so the string fields need no isNull test.
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _result.setXmbh(_tmpXmbh);
        final String _tmpXmbh1;
        _tmpXmbh1 = _cursor.getString(_cursorIndexOfXmbh1);
        _result.setXmbh1(_tmpXmbh1);
        final String _tmpXmmc1;
        _tmpXmmc1 = _cursor.getString(_cursorIndexOfXmmc1);
        _result.setXmmc1(_tmpXmmc1);
        final String _tmpDw1;
        _tmpDw1 = _cursor.getString(_cursorIndexOfDw1);
        _result.setDw1(_tmpDw1);
        final Float _tmpSl;
        // getFloat has no way to return null, so isNull is tested first to keep a NULL sl as null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _result.setSl(_tmpSl);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _result.setTm(_tmpTm);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _result.setDj(_tmpDj);
        final String _tmpSfxz;
        _tmpSfxz = _cursor.getString(_cursorIndexOfSfxz);
        _result.setSfxz(_tmpSfxz);
        final String _tmpGq;
        _tmpGq = _cursor.getString(_cursorIndexOfGq);
        _result.setGq(_tmpGq);
        final String _tmpBz;
        _tmpBz = _cursor.getString(_cursorIndexOfBz);
        _result.setBz(_tmpBz);
        final String _tmpLbbm;
        _tmpLbbm = _cursor.getString(_cursorIndexOfLbbm);
        _result.setLbbm(_tmpLbbm);
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _result.setXh(_tmpXh);
        // yhj gets the same isNull treatment as sl and dj but is assigned to the field directly.
        if (_cursor.isNull(_cursorIndexOfYhj)) {
          _result.yhj = null;
        } else {
          _result.yhj = _cursor.getFloat(_cursorIndexOfYhj);
        }
        final String _tmpJyxmszTm;
        _tmpJyxmszTm = _cursor.getString(_cursorIndexOfJyxmszTm);
        _result.setJyxmszTm(_tmpJyxmszTm);
        final String _tmpLbmc;
        _tmpLbmc = _cursor.getString(_cursorIndexOfLbmc);
        _result.setLbmc(_tmpLbmc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tcsd> findChildren(String category) {
    // The gq test is the complement of findMain's. IS NULL is needed because NULL != '1' is not
    // true and would drop rows with no gq. GROUP BY tm keeps one row per tm value, and SQLite
    // takes that row's other columns from an arbitrary member of the group.
    final String _sql = "SELECT * FROM tcsd WHERE (gq IS NULL OR gq != '1') AND xmbh = ? GROUP BY tm ORDER BY tm";
    // There is one bind slot, for category, and it is matched against xmbh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, which no xmbh = ? comparison matches, so the result is an empty
    // list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmbh1 = _cursor.getColumnIndexOrThrow("xmbh1");
      final int _cursorIndexOfXmmc1 = _cursor.getColumnIndexOrThrow("xmmc1");
      final int _cursorIndexOfDw1 = _cursor.getColumnIndexOrThrow("dw1");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfSfxz = _cursor.getColumnIndexOrThrow("sfxz");
      final int _cursorIndexOfGq = _cursor.getColumnIndexOrThrow("gq");
      final int _cursorIndexOfBz = _cursor.getColumnIndexOrThrow("bz");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfYhj = _cursor.getColumnIndexOrThrow("yhj");
      final int _cursorIndexOfJyxmszTm = _cursor.getColumnIndexOrThrow("jyxmszTm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      // getCount sizes the list to the number of groups the query produced.
      final List<Tcsd> _result = new ArrayList<Tcsd>(_cursor.getCount());
      // moveToNext starts before the first row, so every grouped row is visited in tm order. When
      // there are no rows the list stays empty, never null.
      while(_cursor.moveToNext()) {
        final Tcsd _item;
        _item = new Tcsd();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmbh1;
        _tmpXmbh1 = _cursor.getString(_cursorIndexOfXmbh1);
        _item.setXmbh1(_tmpXmbh1);
        final String _tmpXmmc1;
        _tmpXmmc1 = _cursor.getString(_cursorIndexOfXmmc1);
        _item.setXmmc1(_tmpXmmc1);
        final String _tmpDw1;
        _tmpDw1 = _cursor.getString(_cursorIndexOfDw1);
        _item.setDw1(_tmpDw1);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final String _tmpSfxz;
        _tmpSfxz = _cursor.getString(_cursorIndexOfSfxz);
        _item.setSfxz(_tmpSfxz);
        final String _tmpGq;
        _tmpGq = _cursor.getString(_cursorIndexOfGq);
        _item.setGq(_tmpGq);
        final String _tmpBz;
        _tmpBz = _cursor.getString(_cursorIndexOfBz);
        _item.setBz(_tmpBz);
        final String _tmpLbbm;
        _tmpLbbm = _cursor.getString(_cursorIndexOfLbbm);
        _item.setLbbm(_tmpLbbm);
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        if (_cursor.isNull(_cursorIndexOfYhj)) {
          _item.yhj = null;
        } else {
          _item.yhj = _cursor.getFloat(_cursorIndexOfYhj);
        }
        final String _tmpJyxmszTm;
        _tmpJyxmszTm = _cursor.getString(_cursorIndexOfJyxmszTm);
        _item.setJyxmszTm(_tmpJyxmszTm);
        final String _tmpLbmc;
        _tmpLbmc = _cursor.getString(_cursorIndexOfLbmc);
        _item.setLbmc(_tmpLbmc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tcsd> findOptions(String tm, String xmbh) {
    // This is an exact match on both tm and xmbh, and gq is not filtered. Rows with a
    // NULL xh come first, since SQLite sorts NULL lowest in ascending order.
    final String _sql = "SELECT * FROM tcsd WHERE tm = ? AND xmbh = ? ORDER BY xh";
    // There are two bind slots, filled in the order the placeholders appear: tm first, then xmbh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tm);
    }
    // Index 2 is the xmbh placeholder.
    _argIndex = 2;
    // If either argument is null, its comparison never holds, so the list comes back empty.
    if (xmbh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xmbh);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmbh1 = _cursor.getColumnIndexOrThrow("xmbh1");
      final int _cursorIndexOfXmmc1 = _cursor.getColumnIndexOrThrow("xmmc1");
      final int _cursorIndexOfDw1 = _cursor.getColumnIndexOrThrow("dw1");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfSfxz = _cursor.getColumnIndexOrThrow("sfxz");
      final int _cursorIndexOfGq = _cursor.getColumnIndexOrThrow("gq");
      final int _cursorIndexOfBz = _cursor.getColumnIndexOrThrow("bz");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfYhj = _cursor.getColumnIndexOrThrow("yhj");
      final int _cursorIndexOfJyxmszTm = _cursor.getColumnIndexOrThrow("jyxmszTm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final List<Tcsd> _result = new ArrayList<Tcsd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tcsd _item;
        _item = new Tcsd();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmbh1;
        _tmpXmbh1 = _cursor.getString(_cursorIndexOfXmbh1);
        _item.setXmbh1(_tmpXmbh1);
        final String _tmpXmmc1;
        _tmpXmmc1 = _cursor.getString(_cursorIndexOfXmmc1);
        _item.setXmmc1(_tmpXmmc1);
        final String _tmpDw1;
        _tmpDw1 = _cursor.getString(_cursorIndexOfDw1);
        _item.setDw1(_tmpDw1);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final String _tmpSfxz;
        _tmpSfxz = _cursor.getString(_cursorIndexOfSfxz);
        _item.setSfxz(_tmpSfxz);
        final String _tmpGq;
        _tmpGq = _cursor.getString(_cursorIndexOfGq);
        _item.setGq(_tmpGq);
        final String _tmpBz;
        _tmpBz = _cursor.getString(_cursorIndexOfBz);
        _item.setBz(_tmpBz);
        final String _tmpLbbm;
        _tmpLbbm = _cursor.getString(_cursorIndexOfLbbm);
        _item.setLbbm(_tmpLbbm);
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        if (_cursor.isNull(_cursorIndexOfYhj)) {
          _item.yhj = null;
        } else {
          _item.yhj = _cursor.getFloat(_cursorIndexOfYhj);
        }
        final String _tmpJyxmszTm;
        _tmpJyxmszTm = _cursor.getString(_cursorIndexOfJyxmszTm);
        _item.setJyxmszTm(_tmpJyxmszTm);
        final String _tmpLbmc;
        _tmpLbmc = _cursor.getString(_cursorIndexOfLbmc);
        _item.setLbmc(_tmpLbmc);
        _result.add(_item);
      }
      // Rows are added in the cursor's xh order. An empty match gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findMealNos(String text) {
    // GROUP BY xmbh returns each xmbh once: for example, rows (xmbh1 'A', xmbh 'M1'), ('A', 'M1')
    // and ('A', 'M2') give ['M1', 'M2']. There is no ORDER BY, so the order of the list is not
    // guaranteed. A null text matches nothing and gives an empty list.
    final String _sql = "SELECT xmbh FROM tcsd WHERE xmbh1 = ? GROUP BY xmbh";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only xmbh is selected, so it is column 0. A group of NULL xmbh values adds a null
        // element.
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
  public List<String> findMealNosBy21(String xmbh) {
    // The subquery filters on xmbh = ?, so it yields at most the argument itself. This therefore
    // equals findMealNos(xmbh) when a jyxmsz row with that xmbh and by21 = '1' exists, and is empty
    // otherwise.
    final String _sql = "SELECT xmbh FROM tcsd WHERE xmbh1 IN (SELECT xmbh FROM jyxmsz WHERE xmbh = ? AND by21 = '1') GROUP BY xmbh";
    // The xmbh argument is used only inside the subquery, where it selects from jyxmsz.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the subquery empty, so the result is an empty list.
    if (xmbh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xmbh);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the single selected xmbh.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
