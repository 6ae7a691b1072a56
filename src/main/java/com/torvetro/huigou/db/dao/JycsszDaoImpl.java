/*
 * Persists Jycssz rows through a RoomDatabase and reads them back three ways: getAll returns rows
 * with no fcsbh, getByParentCode returns rows whose fcsbh equals a given code, and observeAll
 * returns a LiveData holding the whole table. insertAll and deleteAll each run inside a
 * transaction, and because observeAll registers an invalidation observer on the jycssz table,
 * those writes make its LiveData reload. The three readers repeat the same cursor-to-entity
 * mapping, so a column added to the table must be handled in the insert binding and in all three
 * loops. Pooled statements and cursors are handed back in finally blocks, except the observeAll
 * query, which lives as long as its LiveData.
 */
package com.torvetro.huigou.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Jycssz;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class JycsszDaoImpl implements JycsszDao {
    private final RoomDatabase database;
    /**
     * Holds the compiled INSERT and its binding, reused for each row of every insertAll call.
     */
    private final EntityInsertionAdapter insertAdapter;
    /**
     * Wraps one DELETE statement that deleteAll borrows and hands back on each call.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public JycsszDaoImpl(RoomDatabase database) {
        this.database = database;
        // Positions 1 to 13 must match the column list in createQuery. Each boxed field is
        // null-checked first, since unboxing a null Float or Integer for bindDouble or bindLong
        // would throw.
        this.insertAdapter = new EntityInsertionAdapter<Jycssz>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Jycssz tradeSetting) {
                statement.bindLong(1, tradeSetting.getId());
                if (tradeSetting.getCsbh() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tradeSetting.getCsbh());
                }
                if (tradeSetting.getCsmc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tradeSetting.getCsmc());
                }
                if (tradeSetting.getFcsbh() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tradeSetting.getFcsbh());
                }
                if (tradeSetting.getZdxfje() == null) {
                    statement.bindNull(5);
                } else {
                    // zdxfje and fwjcf are Float fields widened to double here and narrowed back
                    // with getFloat on read, so 0.1f is stored as 0.10000000149011612 yet returns
                    // as 0.1f.
                    statement.bindDouble(5, tradeSetting.getZdxfje());
                }
                if (tradeSetting.getFwjcf() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, tradeSetting.getFwjcf());
                }
                if (tradeSetting.getJcsj() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, tradeSetting.getJcsj());
                }
                if (tradeSetting.getBm() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, tradeSetting.getBm());
                }
                if (tradeSetting.getMc() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, tradeSetting.getMc());
                }
                if (tradeSetting.getDyjmc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, tradeSetting.getDyjmc());
                }
                if (tradeSetting.getCzlxbm() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tradeSetting.getCzlxbm());
                }
                if (tradeSetting.getJcrs() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, tradeSetting.getJcrs());
                }
                if (tradeSetting.getSfwx() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, tradeSetting.getSfwx());
                }
            }

            @Override
            public String createQuery() {
                // nullif makes an id of 0 go in as NULL while other ids are written as given; with
                // OR ABORT a conflicting row throws, which insertAll turns into a rollback of the
                // whole batch.
                return "INSERT OR ABORT INTO `Jycssz`(`id`,`csbh`,`csmc`,`fcsbh`,`zdxfje`,`fwjcf`,`jcsj`,`bm`,`mc`,`dyjmc`,`czlxbm`,`jcrs`,`sfwx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Table names are case-insensitive in SQLite, so this empties the same table the
                // insert names `Jycssz`.
                return "DELETE FROM jycssz";
            }
        };
    }

    @Override
    public void insertAll(List<Jycssz> projectSettings) {
        this.database.beginTransaction();
        try {
            // A throwing row skips setTransactionSuccessful, so endTransaction rolls back every
            // row this call inserted.
            this.insertAdapter.insert(projectSettings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared DELETE is acquired before the transaction and released in the finally block
        // after it ends, so it goes back for reuse whether or not the delete succeeds.
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }
    }

    @Override
    public List<Jycssz> getAll() {
        // Only top-level rows: the filter drops every row that has a parent code in fcsbh, so this
        // is not the whole table; observeAll is the unfiltered read.
        final String _sql = "SELECT * FROM jycssz WHERE fcsbh IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs synchronously on the calling thread, so the method returns only after
        // every matching row has been mapped.
        final Cursor _cursor = this.database.query(_statement);
        try {
            // getColumnIndexOrThrow throws if the result lacks a column the entity expects, before
            // any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCsbh = _cursor.getColumnIndexOrThrow("csbh");
            final int _cursorIndexOfCsmc = _cursor.getColumnIndexOrThrow("csmc");
            final int _cursorIndexOfFcsbh = _cursor.getColumnIndexOrThrow("fcsbh");
            final int _cursorIndexOfZdxfje = _cursor.getColumnIndexOrThrow("zdxfje");
            final int _cursorIndexOfFwjcf = _cursor.getColumnIndexOrThrow("fwjcf");
            final int _cursorIndexOfJcsj = _cursor.getColumnIndexOrThrow("jcsj");
            final int _cursorIndexOfBm = _cursor.getColumnIndexOrThrow("bm");
            final int _cursorIndexOfMc = _cursor.getColumnIndexOrThrow("mc");
            final int _cursorIndexOfDyjmc = _cursor.getColumnIndexOrThrow("dyjmc");
            final int _cursorIndexOfCzlxbm = _cursor.getColumnIndexOrThrow("czlxbm");
            final int _cursorIndexOfJcrs = _cursor.getColumnIndexOrThrow("jcrs");
            final int _cursorIndexOfSfwx = _cursor.getColumnIndexOrThrow("sfwx");
            // Sized from the row count so the list does not grow while rows are added; no rows
            // give an empty list, never null.
            final List<Jycssz> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop once it returns false.
            while (_cursor.moveToNext()) {
                final Jycssz _item;
                _item = new Jycssz();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setCsbh(_cursor.getString(_cursorIndexOfCsbh));
                _item.setCsmc(_cursor.getString(_cursorIndexOfCsmc));
                _item.setFcsbh(_cursor.getString(_cursorIndexOfFcsbh));
                // getFloat would report NULL as 0, so NULL money fields and a NULL jcrs stay null
                // in the entity instead of becoming zero.
                if (_cursor.isNull(_cursorIndexOfZdxfje)) {
                    _item.setZdxfje(null);
                } else {
                    _item.setZdxfje(_cursor.getFloat(_cursorIndexOfZdxfje));
                }
                if (_cursor.isNull(_cursorIndexOfFwjcf)) {
                    _item.setFwjcf(null);
                } else {
                    _item.setFwjcf(_cursor.getFloat(_cursorIndexOfFwjcf));
                }
                _item.setJcsj(_cursor.getString(_cursorIndexOfJcsj));
                _item.setBm(_cursor.getString(_cursorIndexOfBm));
                _item.setMc(_cursor.getString(_cursorIndexOfMc));
                _item.setDyjmc(_cursor.getString(_cursorIndexOfDyjmc));
                _item.setCzlxbm(_cursor.getString(_cursorIndexOfCzlxbm));
                if (_cursor.isNull(_cursorIndexOfJcrs)) {
                    _item.setJcrs(null);
                } else {
                    _item.setJcrs(_cursor.getInt(_cursorIndexOfJcrs));
                }
                _item.setSfwx(_cursor.getString(_cursorIndexOfSfwx));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Jycssz> getByParentCode(final String parentCode) {
        // Equality never matches NULL in SQL, so a null parentCode is bound as NULL and returns an
        // empty list rather than the rows getAll finds; a parentCode of "A1" returns every row
        // whose fcsbh is A1.
        final String _sql = "SELECT * FROM jycssz WHERE fcsbh = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (parentCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, parentCode);
        }
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCsbh = _cursor.getColumnIndexOrThrow("csbh");
            final int _cursorIndexOfCsmc = _cursor.getColumnIndexOrThrow("csmc");
            final int _cursorIndexOfFcsbh = _cursor.getColumnIndexOrThrow("fcsbh");
            final int _cursorIndexOfZdxfje = _cursor.getColumnIndexOrThrow("zdxfje");
            final int _cursorIndexOfFwjcf = _cursor.getColumnIndexOrThrow("fwjcf");
            final int _cursorIndexOfJcsj = _cursor.getColumnIndexOrThrow("jcsj");
            final int _cursorIndexOfBm = _cursor.getColumnIndexOrThrow("bm");
            final int _cursorIndexOfMc = _cursor.getColumnIndexOrThrow("mc");
            final int _cursorIndexOfDyjmc = _cursor.getColumnIndexOrThrow("dyjmc");
            final int _cursorIndexOfCzlxbm = _cursor.getColumnIndexOrThrow("czlxbm");
            final int _cursorIndexOfJcrs = _cursor.getColumnIndexOrThrow("jcrs");
            final int _cursorIndexOfSfwx = _cursor.getColumnIndexOrThrow("sfwx");
            final List<Jycssz> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Jycssz _item;
                _item = new Jycssz();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setCsbh(_cursor.getString(_cursorIndexOfCsbh));
                _item.setCsmc(_cursor.getString(_cursorIndexOfCsmc));
                // fcsbh is copied into each item, so every returned entity carries the parentCode
                // that matched.
                _item.setFcsbh(_cursor.getString(_cursorIndexOfFcsbh));
                if (_cursor.isNull(_cursorIndexOfZdxfje)) {
                    _item.setZdxfje(null);
                } else {
                    _item.setZdxfje(_cursor.getFloat(_cursorIndexOfZdxfje));
                }
                if (_cursor.isNull(_cursorIndexOfFwjcf)) {
                    _item.setFwjcf(null);
                } else {
                    _item.setFwjcf(_cursor.getFloat(_cursorIndexOfFwjcf));
                }
                _item.setJcsj(_cursor.getString(_cursorIndexOfJcsj));
                _item.setBm(_cursor.getString(_cursorIndexOfBm));
                _item.setMc(_cursor.getString(_cursorIndexOfMc));
                _item.setDyjmc(_cursor.getString(_cursorIndexOfDyjmc));
                _item.setCzlxbm(_cursor.getString(_cursorIndexOfCzlxbm));
                if (_cursor.isNull(_cursorIndexOfJcrs)) {
                    _item.setJcrs(null);
                } else {
                    _item.setJcrs(_cursor.getInt(_cursorIndexOfJcrs));
                }
                _item.setSfwx(_cursor.getString(_cursorIndexOfSfwx));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Jycssz>> observeAll() {
        // Unlike getAll this reads every row, parents and children alike.
        final String _sql = "SELECT * FROM jycssz";
        // Acquired once and reused by every recompute of this LiveData, so it is released in
        // finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on a background executor the first time the LiveData
        // becomes active and again after each invalidate while it has observers, then posts the
        // list to them.
        return new ComputableLiveData<List<Jycssz>>() {
            // Created on the first compute and kept in this field because the tracker holds it
            // only weakly; once this object is collected the registration lapses.
            private InvalidationTracker.Observer observer;

            @Override
            protected List<Jycssz> compute() {
                return loadAll();
            }

            protected List<Jycssz> loadAll() {
                // Register once so that changes to the table recompute the data
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("jycssz") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to jycssz, including insertAll and deleteAll above,
                            // reaches here and marks the data stale so it is computed again.
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                // Each recompute runs the same statement again and gets a fresh cursor.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCsbh = _cursor.getColumnIndexOrThrow("csbh");
                    final int _cursorIndexOfCsmc = _cursor.getColumnIndexOrThrow("csmc");
                    final int _cursorIndexOfFcsbh = _cursor.getColumnIndexOrThrow("fcsbh");
                    final int _cursorIndexOfZdxfje = _cursor.getColumnIndexOrThrow("zdxfje");
                    final int _cursorIndexOfFwjcf = _cursor.getColumnIndexOrThrow("fwjcf");
                    final int _cursorIndexOfJcsj = _cursor.getColumnIndexOrThrow("jcsj");
                    final int _cursorIndexOfBm = _cursor.getColumnIndexOrThrow("bm");
                    final int _cursorIndexOfMc = _cursor.getColumnIndexOrThrow("mc");
                    final int _cursorIndexOfDyjmc = _cursor.getColumnIndexOrThrow("dyjmc");
                    final int _cursorIndexOfCzlxbm = _cursor.getColumnIndexOrThrow("czlxbm");
                    final int _cursorIndexOfJcrs = _cursor.getColumnIndexOrThrow("jcrs");
                    final int _cursorIndexOfSfwx = _cursor.getColumnIndexOrThrow("sfwx");
                    final List<Jycssz> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Jycssz _item;
                        _item = new Jycssz();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setCsbh(_cursor.getString(_cursorIndexOfCsbh));
                        _item.setCsmc(_cursor.getString(_cursorIndexOfCsmc));
                        _item.setFcsbh(_cursor.getString(_cursorIndexOfFcsbh));
                        if (_cursor.isNull(_cursorIndexOfZdxfje)) {
                            _item.setZdxfje(null);
                        } else {
                            _item.setZdxfje(_cursor.getFloat(_cursorIndexOfZdxfje));
                        }
                        if (_cursor.isNull(_cursorIndexOfFwjcf)) {
                            _item.setFwjcf(null);
                        } else {
                            _item.setFwjcf(_cursor.getFloat(_cursorIndexOfFwjcf));
                        }
                        _item.setJcsj(_cursor.getString(_cursorIndexOfJcsj));
                        _item.setBm(_cursor.getString(_cursorIndexOfBm));
                        _item.setMc(_cursor.getString(_cursorIndexOfMc));
                        _item.setDyjmc(_cursor.getString(_cursorIndexOfDyjmc));
                        _item.setCzlxbm(_cursor.getString(_cursorIndexOfCzlxbm));
                        if (_cursor.isNull(_cursorIndexOfJcrs)) {
                            _item.setJcrs(null);
                        } else {
                            _item.setJcrs(_cursor.getInt(_cursorIndexOfJcrs));
                        }
                        _item.setSfwx(_cursor.getString(_cursorIndexOfSfwx));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must stay acquired for the
                    // next recompute.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to the shared pool once the garbage collector reclaims this
                // object, which is when the LiveData can no longer recompute with it.
                _statement.release();
            }
        }.getLiveData();
    }
}
