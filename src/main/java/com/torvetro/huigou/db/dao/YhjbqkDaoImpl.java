/*
 * Writes and clears Yhjbqk rows through a Room database, using the same two-helper pattern as the
 * Mzszmxxx DAO. An insert adapter is prepared once and binds id, yhbh and yhmc in that order, and
 * a shared DELETE statement clears the table. Each bulk write and each wipe runs in its own
 * transaction.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.torvetro.huigou.db.entry.Yhjbqk;

import java.util.List;

@SuppressWarnings("unchecked")
public class YhjbqkDaoImpl implements YhjbqkDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfYhjbqk;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public YhjbqkDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfYhjbqk = new EntityInsertionAdapter<Yhjbqk>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite may assign the key. OR ABORT makes a
        // conflict throw, which rolls back the whole insertAll list.
        return "INSERT OR ABORT INTO `Yhjbqk`(`id`,`yhbh`,`yhmc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Yhjbqk value) {
        stmt.bindLong(1, value.getId());
        if (value.getYhbh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYhbh());
        }
        if (value.getYhmc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYhmc());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM yhjbqk";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Yhjbqk> yhjList) {
    database.beginTransaction();
    try {
      __insertionAdapterOfYhjbqk.insert(yhjList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is released in finally after endTransaction, so a failed delete still hands
    // back the shared statement.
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
}
