/*
 * Stores and reads Jgsz rows through a RoomDatabase: insertAll writes a batch with one prepared
 * INSERT, deleteAll empties the table, and getFirst maps one row back into an entity. Both writes
 * run inside a transaction that commits only when setTransactionSuccessful is reached, so a
 * failure leaves the table as it was. Each statement or cursor a method takes is handed back in a
 * finally block, so the pooled statements stay usable for later calls.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Jgsz;

import java.util.List;

public class JgszDaoImpl implements JgszDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public JgszDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds one entity per execution, and parameter positions 1 to 6 follow the column order
        // in createQuery, so a new column means changing both together. Nullable fields are
        // checked first because unboxing a null Integer for bindLong would throw.
        this.insertAdapter = new EntityInsertionAdapter<Jgsz>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Jgsz jgsz) {
                //id,bmmc,by66,by14,by22,by57
                statement.bindLong(1, jgsz.getId());
                if (jgsz.getBmmc() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, jgsz.getBmmc());
                }
                if (jgsz.getBy66() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, jgsz.getBy66());
                }
                if (jgsz.getBy14() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, jgsz.getBy14());
                }
                if (jgsz.getBy22() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, jgsz.getBy22());
                }
                if (jgsz.getBy57() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, jgsz.getBy57());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL and passes any other id through unchanged; OR
                // ABORT makes a constraint conflict, such as a repeated id, throw and abandon the
                // statement.
                return "INSERT OR ABORT INTO `Jgsz`(`id`,`bmmc`,`by66`,`by14`,`by22`,`by57`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so this clears the same table
                // the insert writes to as `Jgsz`.
                return "DELETE FROM jgsz";
            }
        };
    }

    @Override
    public void insertAll(List<Jgsz> jgszs) {
        this.database.beginTransaction();
        try {
            // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // the rows already inserted in this call, so the list is stored entirely or not at
            // all.
            this.insertAdapter.insert(jgszs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Handing the statement back lets the next deleteAll reuse the one compiled DELETE.
            this.deleteAdapter.release(stmt);
        }
    }

    @Override
    public Jgsz getFirst() {
        // LIMIT 1 with no ORDER BY means SQLite picks which row comes back when the table holds
        // several; an empty table makes moveToFirst fail and the method return null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jgsz LIMIT 1", 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBmmc = _cursor.getColumnIndexOrThrow("bmmc");
            final int _cursorIndexOfBy66 = _cursor.getColumnIndexOrThrow("by66");
            final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
            final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
            final int _cursorIndexOfBy57 = _cursor.getColumnIndexOrThrow("by57");
            final Jgsz _result;
            if (_cursor.moveToFirst()) {
                _result = new Jgsz();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setBmmc(_cursor.getString(_cursorIndexOfBmmc));
                // getInt would report NULL as 0, so the NULL check keeps an absent by66 as null
                // rather than zero; by14 below is handled the same way.
                if (_cursor.isNull(_cursorIndexOfBy66)) {
                    _result.setBy66(null);
                } else {
                    _result.setBy66(_cursor.getInt(_cursorIndexOfBy66));
                }
                if (_cursor.isNull(_cursorIndexOfBy14)) {
                    _result.setBy14(null);
                } else {
                    _result.setBy14(_cursor.getInt(_cursorIndexOfBy14));
                }
                _result.setBy22(_cursor.getString(_cursorIndexOfBy22));
                _result.setBy57(_cursor.getString(_cursorIndexOfBy57));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, returning the query to the
            // shared pool only once nothing reads from it.
            _cursor.close();
            _statement.release();
        }
    }
}
