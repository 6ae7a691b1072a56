/*
 * Writes Dmkwdydp rows to SQLite through a RoomDatabase and empties the table. The constructor
 * builds two reusable statements on the same database, an insert adapter and a shared DELETE. Each
 * public method runs its statement inside its own transaction on that database. Calling deleteAll
 * and then insertAll replaces the table's contents, but the two steps commit separately.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.torvetro.huigou.db.entry.Dmkwdydp;

import java.util.List;

@SuppressWarnings("unchecked")
public class DmkwdydpDaoImpl implements DmkwdydpDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfDmkwdydp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DmkwdydpDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfDmkwdydp = new EntityInsertionAdapter<Dmkwdydp>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, so SQLite assigns a new row id; any other id is
        // written as given. OR ABORT makes a constraint failure throw instead of skipping the row.
        return "INSERT OR ABORT INTO `Dmkwdydp`(`id`,`pzbm`,`xmbh`,`xmmc`,`dw`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dmkwdydp value) {
        stmt.bindLong(1, value.getId());
        if (value.getPzbm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPzbm());
        }
        if (value.getXmbh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXmmc());
        }
        if (value.getDw() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDw());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dmkwdydp";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Dmkwdydp> list) {
    // With every insert in one transaction, a failure on the third row of a list also rolls back
    // the first two rows. An empty list commits nothing.
    database.beginTransaction();
    try {
      __insertionAdapterOfDmkwdydp.insert(list);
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
}
