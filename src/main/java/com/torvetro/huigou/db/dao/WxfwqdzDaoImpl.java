/*
 * Stores and reads Wxfwqdz rows in the wxfwqdz table through Room. The constructor builds one
 * insertion adapter for the ten columns and one shared DELETE, both on the same RoomDatabase.
 * insertAll and deleteAll run these inside a transaction that commits only if the statement
 * finishes. getFirst reads one row with SELECT *, maps each column by name into a new Wxfwqdz, and
 * returns null when the table is empty.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Wxfwqdz;

import java.util.List;

public class WxfwqdzDaoImpl implements WxfwqdzDao {
  /**
   * This database is shared by the adapter, the DELETE statement, both transactions and getFirst's
   * query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWxfwqdz;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WxfwqdzDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Created once and reused by each insertAll call; createQuery supplies the SQL and bind fills
    // it for each row.
    this.__insertionAdapterOfWxfwqdz = new EntityInsertionAdapter<Wxfwqdz>(__db) {
      // an id of 0 is bound as NULL so that SQLite assigns a new row id
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row throw rather than replace an existing one, and
        // insertAll's finally block still runs endTransaction().
        return "INSERT OR ABORT INTO `Wxfwqdz`(`id`,`sip`,`wxgzh`,`ysid`,`bmbh`,`storeid`,`weid`,`by1`,`by2`,`by3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wxfwqdz value) {
        // id is bound without a null check; a nonzero value passes through nullif and is inserted
        // as given.
        stmt.bindLong(1, value.getId());
        // Each remaining column is text: a null field is bound as NULL and any other value as a
        // string, in the same order as the column list.
        if (value.getSip() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSip());
        }
        if (value.getWxgzh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWxgzh());
        }
        if (value.getYsid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYsid());
        }
        if (value.getBmbh() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBmbh());
        }
        if (value.getStoreid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStoreid());
        }
        if (value.getWeid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeid());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBy3());
        }
      }
    };
    // acquire() and release() in deleteAll let Room reuse this compiled DELETE across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row goes. The lower-case name matches `Wxfwqdz` in the
        // INSERT because SQLite table names ignore case.
        final String _query = "DELETE FROM wxfwqdz";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Wxfwqdz> wxfwqdzList) {
    // setTransactionSuccessful() is skipped if any row fails, while endTransaction() in finally
    // always runs.
    __db.beginTransaction();
    try {
      // Rows are inserted one by one in list order. An empty list commits a transaction that
      // leaves the table unchanged.
      __insertionAdapterOfWxfwqdz.insert(wxfwqdzList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is handed back after endTransaction() in finally, so it is returned even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Wxfwqdz getFirst() {
    // LIMIT 1 without ORDER BY leaves the returned row unspecified when the table holds more than
    // one.
    final String _sql = "SELECT * FROM wxfwqdz LIMIT 1";
    // The query has no bind arguments, hence 0. It is pooled and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are resolved by name from SELECT *, and a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSip = _cursor.getColumnIndexOrThrow("sip");
      final int _cursorIndexOfWxgzh = _cursor.getColumnIndexOrThrow("wxgzh");
      final int _cursorIndexOfYsid = _cursor.getColumnIndexOrThrow("ysid");
      final int _cursorIndexOfBmbh = _cursor.getColumnIndexOrThrow("bmbh");
      final int _cursorIndexOfStoreid = _cursor.getColumnIndexOrThrow("storeid");
      final int _cursorIndexOfWeid = _cursor.getColumnIndexOrThrow("weid");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final Wxfwqdz _result;
      // An empty table makes moveToFirst return false, and only then is null returned.
      if(_cursor.moveToFirst()) {
        _result = new Wxfwqdz();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSip;
        // getString returns null for a NULL column, so these text fields need no isNull test.
        _tmpSip = _cursor.getString(_cursorIndexOfSip);
        _result.setSip(_tmpSip);
        final String _tmpWxgzh;
        _tmpWxgzh = _cursor.getString(_cursorIndexOfWxgzh);
        _result.setWxgzh(_tmpWxgzh);
        final String _tmpYsid;
        _tmpYsid = _cursor.getString(_cursorIndexOfYsid);
        _result.setYsid(_tmpYsid);
        final String _tmpBmbh;
        _tmpBmbh = _cursor.getString(_cursorIndexOfBmbh);
        _result.setBmbh(_tmpBmbh);
        final String _tmpStoreid;
        _tmpStoreid = _cursor.getString(_cursorIndexOfStoreid);
        _result.setStoreid(_tmpStoreid);
        final String _tmpWeid;
        _tmpWeid = _cursor.getString(_cursorIndexOfWeid);
        _result.setWeid(_tmpWeid);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _result.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _result.setBy2(_tmpBy2);
        final String _tmpBy3;
        _tmpBy3 = _cursor.getString(_cursorIndexOfBy3);
        _result.setBy3(_tmpBy3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
