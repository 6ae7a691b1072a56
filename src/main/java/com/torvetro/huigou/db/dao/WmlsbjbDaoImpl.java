/*
 * Stores and loads Wmlsbjb records in a Room-managed SQLite table: `insert` adds one record and
 * returns its row id, `update` rewrites the row whose id matches, `deleteAll` empties the table,
 * and `getFirst` reads back one row or null. The constructor builds two entity adapters and one
 * shared delete statement; their SQL text and bind code fix the order of 46 columns that every
 * write follows. Each write runs inside its own transaction on the shared `database`, so a failure
 * rolls the change back. Reads map each cursor column back onto the entity, turning date strings
 * and nullable numbers back into objects.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.converter.DateTimeConverters;
import com.torvetro.huigou.db.entry.Wmlsbjb;

/**
 * The adapter fields below are declared without type parameters, so passing a Wmlsbjb through them
 * is an unchecked call; this annotation keeps those calls from raising warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class WmlsbjbDaoImpl implements WmlsbjbDao {
  // Every transaction, statement and query in this class goes through this one database, so all
  // four operations see the same connection state.
  private final RoomDatabase database;

  // Compiles the INSERT text from `createQuery` and fills it through `bind` for each record handed
  // to `insert`.
  private final EntityInsertionAdapter __insertionAdapterOfWmlsbjb;

  // Compiles the UPDATE text from its own `createQuery` and binds one record per call; `update`
  // relies on it to match rows by id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWmlsbjb;

  // Holds one compiled DELETE statement that is handed out by `acquire` and given back by
  // `release`, so repeated `deleteAll` calls can reuse it instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement here; none of their SQL runs until one of
  // the DAO methods is called.
  public WmlsbjbDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfWmlsbjb = new EntityInsertionAdapter<Wmlsbjb>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement instead
        // of replacing the row. nullif(?, 0) sends an id of 0 as NULL, so a record whose id was
        // never set does not store a literal 0 as its key. The 46 columns listed here must stay in
        // the same order as the bind indexes below.
        return "INSERT OR ABORT INTO `Wmlsbjb`(`id`,`wmdbh`,`xtbz`,`yhbh`,`zh`,`ys`,`jysj`,`sfyjz`,`ysje`,`hykh`,`jsj`,`qbdb`,`jcrs`,`zk`,`zr`,`bcwnjs`,`ss`,`hykdj`,`zkfs`,`jcfs`,`by1`,`by2`,`by3`,`by4`,`by5`,`jzbz`,`jskssj`,`jsjssj`,`djlsh`,`by6`,`by7`,`by8`,`by9`,`by10`,`by11`,`sffs`,`by12`,`by13`,`by14`,`by15`,`by16`,`by17`,`by18`,`by19`,`by20`,`order_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 46 in the order of the column list above; shifting one index would
      // write a value into its neighbour's column without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Wmlsbjb value) {
        // The id is bound without a null check, unlike every other field, because it is read with
        // getId and bound as a long on each call.
        stmt.bindLong(1, value.getId());
        // Object fields follow one pattern: a null value becomes SQL NULL through bindNull, and
        // anything else is bound with the method that matches its type.
        if (value.getWmdbh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWmdbh());
        }
        if (value.getXtbz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXtbz());
        }
        if (value.getYhbh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYhbh());
        }
        if (value.getZh() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZh());
        }
        // Nullable numbers are bound with bindDouble; a Float such as 12.5f is widened to 12.5
        // before it is stored.
        if (value.getYs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getYs());
        }
        // Date fields are turned into text by DateTimeConverters first; if the converter returns
        // null, the column is written as NULL rather than as an empty string.
        final String _tmp;
        _tmp = DateTimeConverters.dateTimeToString(value.getJysj());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getSfyjz() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSfyjz());
        }
        if (value.getYsje() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getYsje());
        }
        if (value.getHykh() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHykh());
        }
        if (value.getJsj() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJsj());
        }
        if (value.getQbdb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQbdb());
        }
        if (value.getJcrs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getJcrs());
        }
        if (value.getZk() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getZk());
        }
        if (value.getZr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getZr());
        }
        if (value.getBcwnjs() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getBcwnjs());
        }
        if (value.getSs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getSs());
        }
        if (value.getHykdj() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHykdj());
        }
        if (value.getZkfs() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZkfs());
        }
        if (value.getJcfs() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getJcfs());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getBy3());
        }
        if (value.getBy4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getBy4());
        }
        // The same converter handles the second date column, at position 25, so all date columns
        // in this table are stored in one text format.
        final String _tmp_1;
        _tmp_1 = DateTimeConverters.dateTimeToString(value.getBy5());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        if (value.getJzbz() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getJzbz());
        }
        final String _tmp_2;
        _tmp_2 = DateTimeConverters.dateTimeToString(value.getJskssj());
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverters.dateTimeToString(value.getJsjssj());
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_3);
        }
        // This number is bound as a long, while `getFirst` reads it back with getInt.
        if (value.getDjlsh() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDjlsh());
        }
        if (value.getBy6() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBy6());
        }
        if (value.getBy7() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBy7());
        }
        if (value.getBy8() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBy8());
        }
        if (value.getBy9() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getBy9());
        }
        if (value.getBy10() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getBy10());
        }
        // by11 is another date column; its string comes from the same converter as the other four.
        final String _tmp_4;
        _tmp_4 = DateTimeConverters.dateTimeToString(value.getBy11());
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_4);
        }
        if (value.getSffs() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSffs());
        }
        if (value.getBy12() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBy12());
        }
        if (value.getBy13() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBy13());
        }
        if (value.getBy14() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBy14());
        }
        if (value.getBy15() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBy15());
        }
        if (value.getBy16() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBy16());
        }
        if (value.getBy17() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBy17());
        }
        if (value.getBy18() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBy18());
        }
        if (value.getBy19() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindDouble(44, value.getBy19());
        }
        if (value.getBy20() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindDouble(45, value.getBy20());
        }
        // order_id is the 46th and last parameter, matching the final column and the final
        // placeholder of the VALUES list.
        if (value.getOrder_id() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getOrder_id());
        }
      }
    };
    this.__updateAdapterOfWmlsbjb = new EntityDeletionOrUpdateAdapter<Wmlsbjb>(database) {
      @Override
      public String createQuery() {
        // The statement has 47 placeholders: 46 for the SET list and a final one for the WHERE
        // key. The SET list also writes id, using the same value as the WHERE clause, so a row
        // keeps its key. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Wmlsbjb` SET `id` = ?,`wmdbh` = ?,`xtbz` = ?,`yhbh` = ?,`zh` = ?,`ys` = ?,`jysj` = ?,`sfyjz` = ?,`ysje` = ?,`hykh` = ?,`jsj` = ?,`qbdb` = ?,`jcrs` = ?,`zk` = ?,`zr` = ?,`bcwnjs` = ?,`ss` = ?,`hykdj` = ?,`zkfs` = ?,`jcfs` = ?,`by1` = ?,`by2` = ?,`by3` = ?,`by4` = ?,`by5` = ?,`jzbz` = ?,`jskssj` = ?,`jsjssj` = ?,`djlsh` = ?,`by6` = ?,`by7` = ?,`by8` = ?,`by9` = ?,`by10` = ?,`by11` = ?,`sffs` = ?,`by12` = ?,`by13` = ?,`by14` = ?,`by15` = ?,`by16` = ?,`by17` = ?,`by18` = ?,`by19` = ?,`by20` = ?,`order_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wmlsbjb value) {
        // Parameters 1 to 46 are bound exactly as in the insert adapter, so a column added or
        // moved must be changed in both bind methods and both query strings.
        stmt.bindLong(1, value.getId());
        if (value.getWmdbh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWmdbh());
        }
        if (value.getXtbz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXtbz());
        }
        if (value.getYhbh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYhbh());
        }
        if (value.getZh() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZh());
        }
        if (value.getYs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getYs());
        }
        final String _tmp;
        _tmp = DateTimeConverters.dateTimeToString(value.getJysj());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getSfyjz() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSfyjz());
        }
        if (value.getYsje() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getYsje());
        }
        if (value.getHykh() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHykh());
        }
        if (value.getJsj() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJsj());
        }
        if (value.getQbdb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQbdb());
        }
        if (value.getJcrs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getJcrs());
        }
        if (value.getZk() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getZk());
        }
        if (value.getZr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getZr());
        }
        if (value.getBcwnjs() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getBcwnjs());
        }
        if (value.getSs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getSs());
        }
        if (value.getHykdj() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHykdj());
        }
        if (value.getZkfs() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZkfs());
        }
        if (value.getJcfs() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getJcfs());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getBy3());
        }
        if (value.getBy4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getBy4());
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverters.dateTimeToString(value.getBy5());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        if (value.getJzbz() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getJzbz());
        }
        final String _tmp_2;
        _tmp_2 = DateTimeConverters.dateTimeToString(value.getJskssj());
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverters.dateTimeToString(value.getJsjssj());
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_3);
        }
        if (value.getDjlsh() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDjlsh());
        }
        if (value.getBy6() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBy6());
        }
        if (value.getBy7() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBy7());
        }
        if (value.getBy8() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBy8());
        }
        if (value.getBy9() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getBy9());
        }
        if (value.getBy10() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getBy10());
        }
        final String _tmp_4;
        _tmp_4 = DateTimeConverters.dateTimeToString(value.getBy11());
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_4);
        }
        if (value.getSffs() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSffs());
        }
        if (value.getBy12() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBy12());
        }
        if (value.getBy13() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBy13());
        }
        if (value.getBy14() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBy14());
        }
        if (value.getBy15() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBy15());
        }
        if (value.getBy16() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBy16());
        }
        if (value.getBy17() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBy17());
        }
        if (value.getBy18() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBy18());
        }
        if (value.getBy19() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindDouble(44, value.getBy19());
        }
        if (value.getBy20() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindDouble(45, value.getBy20());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getOrder_id());
        }
        // The 47th parameter feeds `WHERE id = ?`; it reuses getId, so the row chosen is the one
        // whose stored key equals the record's current id.
        stmt.bindLong(47, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM wmlsbjb";
        return _query;
      }
    };
  }

  @Override
  public long insert(Wmlsbjb wmlsbjb) {
    // Opens a transaction so the insert either commits as a whole or is rolled back if the adapter
    // throws.
    database.beginTransaction();
    try {
      // insertAndReturnId runs the INSERT and returns the new row id; with an id of 0 turned into
      // NULL by nullif, this is the way a caller learns which key was assigned.
      long _result = __insertionAdapterOfWmlsbjb.insertAndReturnId(wmlsbjb);
      // Marked successful only after the insert returns; if it throws, for example on an OR ABORT
      // conflict, the finally block ends the transaction without this mark and the change is
      // rolled back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(Wmlsbjb wmlsbjb) {
    // Same transaction pattern as `insert`: the update commits only if `handle` returns normally.
    database.beginTransaction();
    try {
      // handle binds the record and runs the UPDATE; the count of changed rows it may report is
      // not kept, so the caller cannot tell a matched row from a missing one.
      __updateAdapterOfWmlsbjb.handle(wmlsbjb);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction begins and returned only in the finally block,
    // so it is never handed to another caller while this delete is still running.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; the number of removed rows is not returned to the
      // caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction, on both the success and the failure path, so the shared
      // statement is always available for the next `deleteAll`.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Wmlsbjb getFirst() {
    // LIMIT 1 without ORDER BY leaves the choice of row to SQLite, so this returns some row, not
    // one with the lowest id or the newest date.
    final String _sql = "SELECT * FROM wmlsbjb LIMIT 1";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs directly on the database, outside any transaction opened by this class.
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up by name once before any row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks any of these 46 columns, even when it
      // is empty.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXtbz = _cursor.getColumnIndexOrThrow("xtbz");
      final int _cursorIndexOfYhbh = _cursor.getColumnIndexOrThrow("yhbh");
      final int _cursorIndexOfZh = _cursor.getColumnIndexOrThrow("zh");
      final int _cursorIndexOfYs = _cursor.getColumnIndexOrThrow("ys");
      final int _cursorIndexOfJysj = _cursor.getColumnIndexOrThrow("jysj");
      final int _cursorIndexOfSfyjz = _cursor.getColumnIndexOrThrow("sfyjz");
      final int _cursorIndexOfYsje = _cursor.getColumnIndexOrThrow("ysje");
      final int _cursorIndexOfHykh = _cursor.getColumnIndexOrThrow("hykh");
      final int _cursorIndexOfJsj = _cursor.getColumnIndexOrThrow("jsj");
      final int _cursorIndexOfQbdb = _cursor.getColumnIndexOrThrow("qbdb");
      final int _cursorIndexOfJcrs = _cursor.getColumnIndexOrThrow("jcrs");
      final int _cursorIndexOfZk = _cursor.getColumnIndexOrThrow("zk");
      final int _cursorIndexOfZr = _cursor.getColumnIndexOrThrow("zr");
      final int _cursorIndexOfBcwnjs = _cursor.getColumnIndexOrThrow("bcwnjs");
      final int _cursorIndexOfSs = _cursor.getColumnIndexOrThrow("ss");
      final int _cursorIndexOfHykdj = _cursor.getColumnIndexOrThrow("hykdj");
      final int _cursorIndexOfZkfs = _cursor.getColumnIndexOrThrow("zkfs");
      final int _cursorIndexOfJcfs = _cursor.getColumnIndexOrThrow("jcfs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfJzbz = _cursor.getColumnIndexOrThrow("jzbz");
      final int _cursorIndexOfJskssj = _cursor.getColumnIndexOrThrow("jskssj");
      final int _cursorIndexOfJsjssj = _cursor.getColumnIndexOrThrow("jsjssj");
      final int _cursorIndexOfDjlsh = _cursor.getColumnIndexOrThrow("djlsh");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfSffs = _cursor.getColumnIndexOrThrow("sffs");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final Wmlsbjb _result;
      // moveToFirst returns false on an empty result, which leads to the null return below instead
      // of an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new Wmlsbjb();
        // The id is read with getLong and set without a null check, matching the way it is
        // written.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // Text columns are copied straight from getString, which gives null for a NULL column, so
        // no isNull check is needed for them.
        _result.setWmdbh(_cursor.getString(_cursorIndexOfWmdbh));
        _result.setXtbz(_cursor.getString(_cursorIndexOfXtbz));
        _result.setYhbh(_cursor.getString(_cursorIndexOfYhbh));
        _result.setZh(_cursor.getString(_cursorIndexOfZh));
        // Numeric columns are checked with isNull first, because getFloat reports a NULL column as
        // 0 and would turn a missing value into a real zero.
        if (_cursor.isNull(_cursorIndexOfYs)) {
          _result.setYs(null);
        } else {
          // The value was stored with bindDouble and is read back with getFloat; for a value that
          // started as a Float, such as 12.5f stored as 12.5, narrowing gives back the same 12.5f.
          _result.setYs(_cursor.getFloat(_cursorIndexOfYs));
        }
        // The stored text goes back through stringToDateTime, the counterpart of the converter
        // used when binding, so both sides must agree on one format.
        _result.setJysj(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfJysj)));
        _result.setSfyjz(_cursor.getString(_cursorIndexOfSfyjz));
        if (_cursor.isNull(_cursorIndexOfYsje)) {
          _result.setYsje(null);
        } else {
          _result.setYsje(_cursor.getFloat(_cursorIndexOfYsje));
        }
        _result.setHykh(_cursor.getString(_cursorIndexOfHykh));
        _result.setJsj(_cursor.getString(_cursorIndexOfJsj));
        _result.setQbdb(_cursor.getString(_cursorIndexOfQbdb));
        if (_cursor.isNull(_cursorIndexOfJcrs)) {
          _result.setJcrs(null);
        } else {
          _result.setJcrs(_cursor.getFloat(_cursorIndexOfJcrs));
        }
        if (_cursor.isNull(_cursorIndexOfZk)) {
          _result.setZk(null);
        } else {
          _result.setZk(_cursor.getFloat(_cursorIndexOfZk));
        }
        if (_cursor.isNull(_cursorIndexOfZr)) {
          _result.setZr(null);
        } else {
          _result.setZr(_cursor.getFloat(_cursorIndexOfZr));
        }
        if (_cursor.isNull(_cursorIndexOfBcwnjs)) {
          _result.setBcwnjs(null);
        } else {
          _result.setBcwnjs(_cursor.getFloat(_cursorIndexOfBcwnjs));
        }
        if (_cursor.isNull(_cursorIndexOfSs)) {
          _result.setSs(null);
        } else {
          _result.setSs(_cursor.getFloat(_cursorIndexOfSs));
        }
        _result.setHykdj(_cursor.getString(_cursorIndexOfHykdj));
        _result.setZkfs(_cursor.getString(_cursorIndexOfZkfs));
        _result.setJcfs(_cursor.getString(_cursorIndexOfJcfs));
        _result.setBy1(_cursor.getString(_cursorIndexOfBy1));
        _result.setBy2(_cursor.getString(_cursorIndexOfBy2));
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _result.setBy3(null);
        } else {
          _result.setBy3(_cursor.getFloat(_cursorIndexOfBy3));
        }
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _result.setBy4(null);
        } else {
          _result.setBy4(_cursor.getFloat(_cursorIndexOfBy4));
        }
        _result.setBy5(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfBy5)));
        _result.setJzbz(_cursor.getString(_cursorIndexOfJzbz));
        // Both of these date columns are converted one at a time, in the same way as jysj and by5.
        _result.setJskssj(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfJskssj)));
        _result.setJsjssj(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfJsjssj)));
        // djlsh is written with bindLong but read here with getInt, so the entity receives an int.
        if (_cursor.isNull(_cursorIndexOfDjlsh)) {
          _result.setDjlsh(null);
        } else {
          _result.setDjlsh(_cursor.getInt(_cursorIndexOfDjlsh));
        }
        _result.setBy6(_cursor.getString(_cursorIndexOfBy6));
        _result.setBy7(_cursor.getString(_cursorIndexOfBy7));
        _result.setBy8(_cursor.getString(_cursorIndexOfBy8));
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _result.setBy9(null);
        } else {
          _result.setBy9(_cursor.getFloat(_cursorIndexOfBy9));
        }
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _result.setBy10(null);
        } else {
          _result.setBy10(_cursor.getFloat(_cursorIndexOfBy10));
        }
        // by11 is the last date column and is parsed by the same converter as the other four.
        _result.setBy11(DateTimeConverters.stringToDateTime(_cursor.getString(_cursorIndexOfBy11)));
        _result.setSffs(_cursor.getString(_cursorIndexOfSffs));
        _result.setBy12(_cursor.getString(_cursorIndexOfBy12));
        _result.setBy13(_cursor.getString(_cursorIndexOfBy13));
        _result.setBy14(_cursor.getString(_cursorIndexOfBy14));
        _result.setBy15(_cursor.getString(_cursorIndexOfBy15));
        _result.setBy16(_cursor.getString(_cursorIndexOfBy16));
        _result.setBy17(_cursor.getString(_cursorIndexOfBy17));
        _result.setBy18(_cursor.getString(_cursorIndexOfBy18));
        // The last two numeric columns keep the isNull check, so a stored NULL stays null on the
        // entity instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _result.setBy19(null);
        } else {
          _result.setBy19(_cursor.getFloat(_cursorIndexOfBy19));
        }
        if (_cursor.isNull(_cursorIndexOfBy20)) {
          _result.setBy20(null);
        } else {
          _result.setBy20(_cursor.getFloat(_cursorIndexOfBy20));
        }
        // order_id is the last of the 46 columns copied, which completes the entity before it is
        // returned.
        _result.setOrder_id(_cursor.getString(_cursorIndexOfOrderId));
      } else {
        // An empty table gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run in finally,
      // so they also happen when a column lookup throws.
      _cursor.close();
      // release returns the RoomSQLiteQuery to Room's pool; it must not be used after this point.
      _statement.release();
    }
  }
}
