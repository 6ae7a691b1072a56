/*
 * Stores Fxhyksz rows in SQLite through a RoomDatabase and reads the zkfs value for a given hykdj.
 * The insert adapter and the full DELETE are built once in the constructor, and each runs inside
 * its own transaction. getPriceLevel runs a pooled one-argument query that selects only zkfs. The
 * xgsj field is turned into text by DateTimeConverters before it is bound.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.converter.DateTimeConverters;
import com.torvetro.huigou.db.entry.Fxhyksz;

import java.util.List;

@SuppressWarnings("unchecked")
public class FxhyksszDaoImpl implements FxhyksszDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfFxhyksz;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FxhyksszDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfFxhyksz = new EntityInsertionAdapter<Fxhyksz>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Fxhyksz`(`id`,`hykgs`,`hykdj`,`zkbl`,`zkfs`,`sfqx`,`xgsj`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fxhyksz value) {
        stmt.bindLong(1, value.getId());
        if (value.getHykgs() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHykgs());
        }
        if (value.getHykdj() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHykdj());
        }
        // zkbl is bound as a REAL with bindDouble, and a null zkbl stays NULL.
        if (value.getZkbl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getZkbl());
        }
        if (value.getZkfs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZkfs());
        }
        if (value.getSfqx() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSfqx());
        }
        // xgsj is not bound directly. The converter's string is what the column holds, and a null
        // string from the converter is stored as NULL.
        final String _tmp;
        _tmp = DateTimeConverters.dateTimeToString(value.getXgsj());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fxhyksz";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Fxhyksz> list) {
    database.beginTransaction();
    try {
      __insertionAdapterOfFxhyksz.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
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
  public String getPriceLevel(String hykdj) {
    // Only zkfs is selected, so its value sits at cursor column 0 and no lookup by name is needed.
    final String _sql = "SELECT zkfs FROM fxhyksz WHERE hykdj = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hykdj is bound as NULL, which never equals any hykdj, so the result is null.
    if (hykdj == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hykdj);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      // null comes back both when no row matches and when the first matching row has a NULL zkfs;
      // the return value does not tell these cases apart. If several rows share one hykdj, LIMIT 1
      // without ORDER BY leaves open which one is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
