/*
 * Implements DmjyxmsslbDao on Room for the dmjyxmsslb table. The constructor prepares an insertion
 * adapter and a shared DELETE, and insertAll and deleteAll run them inside a transaction.
 * findCategories returns every row with a given flbbm, sorted by xl, and findByName returns one
 * row whose lbmc matches exactly, or null. Each lookup binds its own argument, reads columns by
 * name, and closes the cursor and releases the statement in a finally block.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Dmjyxmsslb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DmjyxmsslbDaoImpl implements DmjyxmsslbDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapterOfDmjyxmsslb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DmjyxmsslbDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfDmjyxmsslb = new EntityInsertionAdapter<Dmjyxmsslb>(database) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL so the database picks the key. The nine placeholders
        // match bind indexes 1 to 9; every column is bound as text except id and xl.
        return "INSERT OR ABORT INTO `Dmjyxmsslb`(`id`,`lbbm`,`lbmc`,`py`,`flbbm`,`lblx`,`sfxs`,`sfty`,`xl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dmjyxmsslb value) {
        stmt.bindLong(1, value.getId());
        if (value.getLbbm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLbbm());
        }
        if (value.getLbmc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLbmc());
        }
        if (value.getPy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPy());
        }
        if (value.getFlbbm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlbbm());
        }
        if (value.getLblx() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLblx());
        }
        if (value.getSfxs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSfxs());
        }
        if (value.getSfty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSfty());
        }
        if (value.getXl() == null) {
          stmt.bindNull(9);
        } else {
          // xl is a boxed Float: it is checked for null before unboxing and widened to double, and
          // findCategories sorts on this numeric value.
          stmt.bindDouble(9, value.getXl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dmjyxmsslb";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Dmjyxmsslb> list) {
    database.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failing row, such as an OR ABORT conflict,
      // also undoes the rows inserted before it.
      __insertionAdapterOfDmjyxmsslb.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired outside the transaction and released after it ends, even
    // when the delete fails.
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
  public List<Dmjyxmsslb> findCategories(String flbbm) {
    // Rows are sorted by the numeric value of xl, so 2 comes before 10. Rows with a NULL xl come
    // first, because SQLite orders NULL below every number, and rows with equal xl have no fixed
    // order.
    final String _sql = "SELECT * FROM dmjyxmsslb WHERE flbbm = ? ORDER BY xl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flbbm binds NULL, and flbbm = NULL is never true, so the result is an empty list, not
    // the rows whose flbbm is NULL.
    if (flbbm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flbbm);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final int _cursorIndexOfPy = _cursor.getColumnIndexOrThrow("py");
      final int _cursorIndexOfFlbbm = _cursor.getColumnIndexOrThrow("flbbm");
      final int _cursorIndexOfLblx = _cursor.getColumnIndexOrThrow("lblx");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfSfty = _cursor.getColumnIndexOrThrow("sfty");
      final int _cursorIndexOfXl = _cursor.getColumnIndexOrThrow("xl");
      // The list is presized from getCount; when nothing matches, the result is an empty list
      // rather than null.
      final List<Dmjyxmsslb> _result = new ArrayList<Dmjyxmsslb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dmjyxmsslb _item = new Dmjyxmsslb();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setLbbm(_cursor.getString(_cursorIndexOfLbbm));
        _item.setLbmc(_cursor.getString(_cursorIndexOfLbmc));
        _item.setPy(_cursor.getString(_cursorIndexOfPy));
        _item.setFlbbm(_cursor.getString(_cursorIndexOfFlbbm));
        _item.setLblx(_cursor.getString(_cursorIndexOfLblx));
        _item.setSfxs(_cursor.getString(_cursorIndexOfSfxs));
        _item.setSfty(_cursor.getString(_cursorIndexOfSfty));
        // isNull keeps a NULL xl as null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfXl)) {
          _item.setXl(null);
        } else {
          _item.setXl(_cursor.getFloat(_cursorIndexOfXl));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Dmjyxmsslb findByName(String lbmc) {
    // Matches lbmc exactly; with LIMIT 1 and no ORDER BY, the database chooses the row when
    // several rows share a name.
    final String _sql = "SELECT * FROM dmjyxmsslb WHERE lbmc = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the method returns null.
    if (lbmc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lbmc);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final int _cursorIndexOfPy = _cursor.getColumnIndexOrThrow("py");
      final int _cursorIndexOfFlbbm = _cursor.getColumnIndexOrThrow("flbbm");
      final int _cursorIndexOfLblx = _cursor.getColumnIndexOrThrow("lblx");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfSfty = _cursor.getColumnIndexOrThrow("sfty");
      final int _cursorIndexOfXl = _cursor.getColumnIndexOrThrow("xl");
      final Dmjyxmsslb _result;
      // moveToFirst returns false when nothing matches, which gives a null result.
      if(_cursor.moveToFirst()) {
        _result = new Dmjyxmsslb();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setLbbm(_cursor.getString(_cursorIndexOfLbbm));
        _result.setLbmc(_cursor.getString(_cursorIndexOfLbmc));
        _result.setPy(_cursor.getString(_cursorIndexOfPy));
        _result.setFlbbm(_cursor.getString(_cursorIndexOfFlbbm));
        _result.setLblx(_cursor.getString(_cursorIndexOfLblx));
        _result.setSfxs(_cursor.getString(_cursorIndexOfSfxs));
        _result.setSfty(_cursor.getString(_cursorIndexOfSfty));
        if (_cursor.isNull(_cursorIndexOfXl)) {
          _result.setXl(null);
        } else {
          _result.setXl(_cursor.getFloat(_cursorIndexOfXl));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
