/*
 * Stores Jyxmsz item rows in SQLite through a RoomDatabase and looks them up by tm, by xmbh, by
 * category lbbm and by the by1 group value. Writes use an insert adapter and a shared DELETE, both
 * built once in the constructor, and each write runs inside its own transaction. Every read hands
 * its SQL and one string argument to queryList. queryList maps all 68 columns of each row onto a
 * new Jyxmsz, then frees the cursor and query. Single-row lookups return the list's first element
 * or null, and each lbbm or by1 query has a variant that also requires by21 = '1'.
 */
package com.torvetro.huigou.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torvetro.huigou.db.entry.Jyxmsz;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class JyxmszDaoImpl implements JyxmszDao {
  /**
   * Every statement and query below runs on this database, and insertAll and deleteAll open their
   * transactions on it.
   */
  private final RoomDatabase database;

  /**
   * Binds all 68 columns of one Jyxmsz per row. The same adapter serves every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfJyxmsz;

  /**
   * One compiled DELETE, reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JyxmszDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfJyxmsz = new EntityInsertionAdapter<Jyxmsz>(database) {
      @Override
      public String createQuery() {
        // The column order fixes the bind index of each field below: xmbh is 2, xsjg 9, tczxgs 16,
        // by1 35 and by21 68. Adding or moving a column means changing this text, the bind indexes
        // and queryList together. An id of 0 becomes NULL so SQLite assigns a row id, and OR ABORT
        // makes a constraint failure throw.
        return "INSERT OR ABORT INTO `Jyxmsz`(`id`,`xmbh`,`xmmc`,`py`,`tm`,`dw`,`lbbm`,`lbmc`,`xsjg`,`zkd`,`hyzk`,`sfjf`,`sftc`,`gq`,`dyjbh`,`tczxgs`,`sfyhq`,`yhj`,`hyj`,`cbjg`,`ysjg`,`sfqx`,`sfsc`,`bcyzddz`,`xl`,`hyj2`,`hyj3`,`hyj4`,`hyj5`,`hyj6`,`hyj7`,`hyj8`,`hyj9`,`hlbmmc`,`by1`,`by2`,`by3`,`by4`,`by5`,`by6`,`by7`,`by8`,`by9`,`gg`,`sfmrpc`,`sfmzpc`,`sfmypc`,`wbzdw`,`nbzdw`,`wndwzhl`,`dwzhl`,`sfjg`,`ckjg`,`dqkcsl`,`gysbh`,`by10`,`by11`,`by12`,`by13`,`by14`,`by15`,`by16`,`bmbh`,`by17`,`by18`,`by19`,`by20`,`by21`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Jyxmsz value) {
        // id is bound without a null check, unlike every other field.
        stmt.bindLong(1, value.getId());
        if (value.getXmbh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXmmc());
        }
        if (value.getPy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPy());
        }
        if (value.getTm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTm());
        }
        if (value.getDw() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDw());
        }
        if (value.getLbbm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLbbm());
        }
        if (value.getLbmc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLbmc());
        }
        // Prices and ratios such as xsjg, zkd and hyzk are written as REAL with bindDouble and
        // read back with getFloat in queryList, so they keep only float precision. A null field is
        // stored as NULL, not as 0.
        if (value.getXsjg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getXsjg());
        }
        if (value.getZkd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getZkd());
        }
        if (value.getHyzk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getHyzk());
        }
        if (value.getSfjf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSfjf());
        }
        if (value.getSftc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSftc());
        }
        // Fields such as sfjf, sftc and gq are stored as text, so they keep whatever strings the
        // caller sets.
        if (value.getGq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGq());
        }
        if (value.getDyjbh() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDyjbh());
        }
        // tczxgs is the one integer field: it is bound with bindLong and read back with getInt.
        if (value.getTczxgs() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTczxgs());
        }
        if (value.getSfyhq() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSfyhq());
        }
        if (value.getYhj() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getYhj());
        }
        // hyj and hyj2 to hyj9 are nine numeric fields, bound at index 19 and at indexes 26 to 33.
        if (value.getHyj() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getHyj());
        }
        if (value.getCbjg() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getCbjg());
        }
        if (value.getYsjg() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getYsjg());
        }
        if (value.getSfqx() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSfqx());
        }
        if (value.getSfsc() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSfsc());
        }
        if (value.getBcyzddz() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBcyzddz());
        }
        if (value.getXl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getXl());
        }
        if (value.getHyj2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getHyj2());
        }
        if (value.getHyj3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getHyj3());
        }
        if (value.getHyj4() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getHyj4());
        }
        if (value.getHyj5() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getHyj5());
        }
        if (value.getHyj6() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getHyj6());
        }
        if (value.getHyj7() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getHyj7());
        }
        if (value.getHyj8() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getHyj8());
        }
        if (value.getHyj9() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getHyj9());
        }
        if (value.getHlbmmc() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getHlbmmc());
        }
        // by1 at index 35 is the group key used by findSingles, findGroupHeads and
        // findGroupMembers. An empty string and NULL both count as no group in the category
        // queries.
        if (value.getBy1() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBy3());
        }
        if (value.getBy4() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBy4());
        }
        // by5, by6 and by7 are the only numeric by fields; the rest of by1 to by21 are text.
        if (value.getBy5() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getBy5());
        }
        if (value.getBy6() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindDouble(40, value.getBy6());
        }
        if (value.getBy7() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindDouble(41, value.getBy7());
        }
        if (value.getBy8() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBy8());
        }
        if (value.getBy9() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBy9());
        }
        // Indexes 44 to 49 are all text fields; the numeric run resumes at 50 with wndwzhl and
        // dwzhl.
        if (value.getGg() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getGg());
        }
        if (value.getSfmrpc() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSfmrpc());
        }
        if (value.getSfmzpc() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSfmzpc());
        }
        if (value.getSfmypc() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSfmypc());
        }
        if (value.getWbzdw() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getWbzdw());
        }
        if (value.getNbzdw() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getNbzdw());
        }
        if (value.getWndwzhl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindDouble(50, value.getWndwzhl());
        }
        if (value.getDwzhl() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindDouble(51, value.getDwzhl());
        }
        if (value.getSfjg() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getSfjg());
        }
        // ckjg and dqkcsl at indexes 53 and 54 are REAL. gysbh at 55 starts a run of text fields
        // that lasts to by21 at 68.
        if (value.getCkjg() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindDouble(53, value.getCkjg());
        }
        if (value.getDqkcsl() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindDouble(54, value.getDqkcsl());
        }
        if (value.getGysbh() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getGysbh());
        }
        if (value.getBy10() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getBy10());
        }
        if (value.getBy11() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getBy11());
        }
        if (value.getBy12() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getBy12());
        }
        if (value.getBy13() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getBy13());
        }
        if (value.getBy14() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getBy14());
        }
        if (value.getBy15() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getBy15());
        }
        if (value.getBy16() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getBy16());
        }
        // bmbh sits between by16 and by17, so the by fields do not occupy one unbroken range of
        // indexes.
        if (value.getBmbh() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getBmbh());
        }
        if (value.getBy17() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getBy17());
        }
        if (value.getBy18() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getBy18());
        }
        if (value.getBy19() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getBy19());
        }
        if (value.getBy20() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getBy20());
        }
        // by21 at index 68 is the last column. The By21 queries match only rows where it equals
        // the text '1'.
        if (value.getBy21() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getBy21());
        }
      }
    };
    // DELETE without WHERE removes every row but keeps the table itself.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jyxmsz";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Jyxmsz> tradeSettings) {
    // All rows of the list go in under one transaction. A failure on any row rolls back the whole
    // list, and an empty list commits nothing.
    database.beginTransaction();
    try {
      __insertionAdapterOfJyxmsz.insert(tradeSettings);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after it ends, so the shared
    // statement is not handed out again mid-delete.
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
  public Jyxmsz findFirstByCode(String code) {
    // code is a scanned bar code, kept in tm.
    final String _sql = "SELECT * FROM jyxmsz WHERE tm = ? LIMIT 1";
    // queryList returns a list, never null, so isEmpty decides between null and the single row. A
    // null code binds NULL and always gives null here.
    final List<Jyxmsz> _result = queryList(_sql, code);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Jyxmsz findByXmbh(String xmbh) {
    // This follows the same pattern as the tm lookup. With duplicate xmbh values, LIMIT 1 without
    // ORDER BY leaves open which row comes back.
    final String _sql = "SELECT * FROM jyxmsz WHERE xmbh = ? LIMIT 1";
    final List<Jyxmsz> _result = queryList(_sql, xmbh);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Jyxmsz> findSingles(String lbbm) {
    // Items that belong to no single group.
    final String _sql = "SELECT * FROM jyxmsz WHERE lbbm = ? AND (by1 IS NULL OR by1 = '')";
    // Each item of category lbbm is either listed here or, if it has a non-empty by1, represented
    // by one head row from findGroupHeads.
    return queryList(_sql, lbbm);
  }

  @Override
  public List<Jyxmsz> findSinglesBy21(String lbbm) {
    // Adds by21 = '1' to the findSingles filter, so a row with a NULL by21 or any other text in
    // by21 is left out.
    final String _sql = "SELECT * FROM jyxmsz WHERE lbbm = ? AND (by1 IS NULL OR by1 = '') AND by21 = '1'";
    return queryList(_sql, lbbm);
  }

  @Override
  public List<Jyxmsz> findGroupHeads(String lbbm) {
    // One item per single group (by1) of the category.
    final String _sql = "SELECT * FROM jyxmsz WHERE lbbm = ? AND by1 IS NOT NULL AND by1 != '' GROUP BY by1";
    // SELECT * with GROUP BY by1 keeps one row per distinct by1, and SQLite takes the other
    // columns from some row of that group, not a chosen one. Example: four items in the category
    // with by1 values G1, G1, G1 and G2 give two rows, one of the G1 rows and the G2 row.
    return queryList(_sql, lbbm);
  }

  @Override
  public List<Jyxmsz> findGroupHeadsBy21(String lbbm) {
    // by21 = '1' is applied before grouping. A group therefore appears only if at least one of its
    // rows has by21 '1', and the returned row is one of those.
    final String _sql = "SELECT * FROM jyxmsz WHERE lbbm = ? AND by1 IS NOT NULL AND by1 != '' AND by21 = '1' GROUP BY by1";
    return queryList(_sql, lbbm);
  }

  @Override
  public List<Jyxmsz> findGroupMembers(String by1) {
    // The query is not limited by category, so every row with this by1 is returned, whatever its
    // lbbm. A NULL argument matches nothing, while '' matches every ungrouped row.
    final String _sql = "SELECT * FROM jyxmsz WHERE by1 = ?";
    return queryList(_sql, by1);
  }

  @Override
  public List<Jyxmsz> findGroupMembersBy21(String by1) {
    // Returns members of group by1 whose by21 is '1'; rows with a NULL by21 are excluded.
    final String _sql = "SELECT * FROM jyxmsz WHERE by1 = ? AND by21 = '1'";
    return queryList(_sql, by1);
  }

  /**
   * Runs a SELECT * FROM jyxmsz query with one String argument and reads every row.
   */
  private List<Jyxmsz> queryList(String _sql, String arg) {
    // The SQL passed in must contain exactly one ? placeholder and return every jyxmsz column,
    // because the mapping below looks each column up by name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since column = NULL is never true in SQL, every query here
    // then returns no rows.
    if (arg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // All 68 column positions are resolved by name once, before the loop. getColumnIndexOrThrow
      // throws if the result lacks a column, which is why each caller selects *.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfPy = _cursor.getColumnIndexOrThrow("py");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfLbbm = _cursor.getColumnIndexOrThrow("lbbm");
      final int _cursorIndexOfLbmc = _cursor.getColumnIndexOrThrow("lbmc");
      final int _cursorIndexOfXsjg = _cursor.getColumnIndexOrThrow("xsjg");
      final int _cursorIndexOfZkd = _cursor.getColumnIndexOrThrow("zkd");
      final int _cursorIndexOfHyzk = _cursor.getColumnIndexOrThrow("hyzk");
      final int _cursorIndexOfSfjf = _cursor.getColumnIndexOrThrow("sfjf");
      final int _cursorIndexOfSftc = _cursor.getColumnIndexOrThrow("sftc");
      final int _cursorIndexOfGq = _cursor.getColumnIndexOrThrow("gq");
      final int _cursorIndexOfDyjbh = _cursor.getColumnIndexOrThrow("dyjbh");
      final int _cursorIndexOfTczxgs = _cursor.getColumnIndexOrThrow("tczxgs");
      final int _cursorIndexOfSfyhq = _cursor.getColumnIndexOrThrow("sfyhq");
      final int _cursorIndexOfYhj = _cursor.getColumnIndexOrThrow("yhj");
      final int _cursorIndexOfHyj = _cursor.getColumnIndexOrThrow("hyj");
      final int _cursorIndexOfCbjg = _cursor.getColumnIndexOrThrow("cbjg");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfqx = _cursor.getColumnIndexOrThrow("sfqx");
      final int _cursorIndexOfSfsc = _cursor.getColumnIndexOrThrow("sfsc");
      final int _cursorIndexOfBcyzddz = _cursor.getColumnIndexOrThrow("bcyzddz");
      final int _cursorIndexOfXl = _cursor.getColumnIndexOrThrow("xl");
      final int _cursorIndexOfHyj2 = _cursor.getColumnIndexOrThrow("hyj2");
      final int _cursorIndexOfHyj3 = _cursor.getColumnIndexOrThrow("hyj3");
      final int _cursorIndexOfHyj4 = _cursor.getColumnIndexOrThrow("hyj4");
      final int _cursorIndexOfHyj5 = _cursor.getColumnIndexOrThrow("hyj5");
      final int _cursorIndexOfHyj6 = _cursor.getColumnIndexOrThrow("hyj6");
      final int _cursorIndexOfHyj7 = _cursor.getColumnIndexOrThrow("hyj7");
      final int _cursorIndexOfHyj8 = _cursor.getColumnIndexOrThrow("hyj8");
      final int _cursorIndexOfHyj9 = _cursor.getColumnIndexOrThrow("hyj9");
      final int _cursorIndexOfHlbmmc = _cursor.getColumnIndexOrThrow("hlbmmc");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfGg = _cursor.getColumnIndexOrThrow("gg");
      final int _cursorIndexOfSfmrpc = _cursor.getColumnIndexOrThrow("sfmrpc");
      final int _cursorIndexOfSfmzpc = _cursor.getColumnIndexOrThrow("sfmzpc");
      final int _cursorIndexOfSfmypc = _cursor.getColumnIndexOrThrow("sfmypc");
      final int _cursorIndexOfWbzdw = _cursor.getColumnIndexOrThrow("wbzdw");
      final int _cursorIndexOfNbzdw = _cursor.getColumnIndexOrThrow("nbzdw");
      final int _cursorIndexOfWndwzhl = _cursor.getColumnIndexOrThrow("wndwzhl");
      final int _cursorIndexOfDwzhl = _cursor.getColumnIndexOrThrow("dwzhl");
      final int _cursorIndexOfSfjg = _cursor.getColumnIndexOrThrow("sfjg");
      final int _cursorIndexOfCkjg = _cursor.getColumnIndexOrThrow("ckjg");
      final int _cursorIndexOfDqkcsl = _cursor.getColumnIndexOrThrow("dqkcsl");
      final int _cursorIndexOfGysbh = _cursor.getColumnIndexOrThrow("gysbh");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBmbh = _cursor.getColumnIndexOrThrow("bmbh");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      // by21 is the last column looked up, matching the end of the INSERT column list.
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      // getCount presizes the list to the number of matched rows. No match gives an empty list,
      // which the single-row lookups turn into null.
      final List<Jyxmsz> _result = new ArrayList<Jyxmsz>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final Jyxmsz _item = new Jyxmsz();
        // id is read with getLong and no null check, matching how it is bound.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Text columns use getString, which gives null for a NULL column, so absent text fields
        // stay null.
        _item.setXmbh(_cursor.getString(_cursorIndexOfXmbh));
        _item.setXmmc(_cursor.getString(_cursorIndexOfXmmc));
        _item.setPy(_cursor.getString(_cursorIndexOfPy));
        _item.setTm(_cursor.getString(_cursorIndexOfTm));
        _item.setDw(_cursor.getString(_cursorIndexOfDw));
        _item.setLbbm(_cursor.getString(_cursorIndexOfLbbm));
        _item.setLbmc(_cursor.getString(_cursorIndexOfLbmc));
        // Each nullable numeric column is tested with isNull first, so a NULL xsjg ends up as null
        // on the item rather than as a number.
        if (_cursor.isNull(_cursorIndexOfXsjg)) {
          _item.setXsjg(null);
        } else {
          _item.setXsjg(_cursor.getFloat(_cursorIndexOfXsjg));
        }
        // zkd and hyzk are read the same way. Each isNull/getFloat pair must use the same index,
        // or a value would land in the wrong field without any error, since all these fields are
        // floats.
        if (_cursor.isNull(_cursorIndexOfZkd)) {
          _item.setZkd(null);
        } else {
          _item.setZkd(_cursor.getFloat(_cursorIndexOfZkd));
        }
        if (_cursor.isNull(_cursorIndexOfHyzk)) {
          _item.setHyzk(null);
        } else {
          _item.setHyzk(_cursor.getFloat(_cursorIndexOfHyzk));
        }
        _item.setSfjf(_cursor.getString(_cursorIndexOfSfjf));
        _item.setSftc(_cursor.getString(_cursorIndexOfSftc));
        _item.setGq(_cursor.getString(_cursorIndexOfGq));
        _item.setDyjbh(_cursor.getString(_cursorIndexOfDyjbh));
        // tczxgs is the only column read with getInt; every other number here uses getFloat.
        if (_cursor.isNull(_cursorIndexOfTczxgs)) {
          _item.setTczxgs(null);
        } else {
          _item.setTczxgs(_cursor.getInt(_cursorIndexOfTczxgs));
        }
        _item.setSfyhq(_cursor.getString(_cursorIndexOfSfyhq));
        if (_cursor.isNull(_cursorIndexOfYhj)) {
          _item.setYhj(null);
        } else {
          _item.setYhj(_cursor.getFloat(_cursorIndexOfYhj));
        }
        if (_cursor.isNull(_cursorIndexOfHyj)) {
          _item.setHyj(null);
        } else {
          _item.setHyj(_cursor.getFloat(_cursorIndexOfHyj));
        }
        if (_cursor.isNull(_cursorIndexOfCbjg)) {
          _item.setCbjg(null);
        } else {
          _item.setCbjg(_cursor.getFloat(_cursorIndexOfCbjg));
        }
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _item.setYsjg(null);
        } else {
          _item.setYsjg(_cursor.getFloat(_cursorIndexOfYsjg));
        }
        _item.setSfqx(_cursor.getString(_cursorIndexOfSfqx));
        _item.setSfsc(_cursor.getString(_cursorIndexOfSfsc));
        _item.setBcyzddz(_cursor.getString(_cursorIndexOfBcyzddz));
        if (_cursor.isNull(_cursorIndexOfXl)) {
          _item.setXl(null);
        } else {
          _item.setXl(_cursor.getFloat(_cursorIndexOfXl));
        }
        if (_cursor.isNull(_cursorIndexOfHyj2)) {
          _item.setHyj2(null);
        } else {
          _item.setHyj2(_cursor.getFloat(_cursorIndexOfHyj2));
        }
        if (_cursor.isNull(_cursorIndexOfHyj3)) {
          _item.setHyj3(null);
        } else {
          _item.setHyj3(_cursor.getFloat(_cursorIndexOfHyj3));
        }
        if (_cursor.isNull(_cursorIndexOfHyj4)) {
          _item.setHyj4(null);
        } else {
          _item.setHyj4(_cursor.getFloat(_cursorIndexOfHyj4));
        }
        if (_cursor.isNull(_cursorIndexOfHyj5)) {
          _item.setHyj5(null);
        } else {
          _item.setHyj5(_cursor.getFloat(_cursorIndexOfHyj5));
        }
        if (_cursor.isNull(_cursorIndexOfHyj6)) {
          _item.setHyj6(null);
        } else {
          _item.setHyj6(_cursor.getFloat(_cursorIndexOfHyj6));
        }
        if (_cursor.isNull(_cursorIndexOfHyj7)) {
          _item.setHyj7(null);
        } else {
          _item.setHyj7(_cursor.getFloat(_cursorIndexOfHyj7));
        }
        if (_cursor.isNull(_cursorIndexOfHyj8)) {
          _item.setHyj8(null);
        } else {
          _item.setHyj8(_cursor.getFloat(_cursorIndexOfHyj8));
        }
        if (_cursor.isNull(_cursorIndexOfHyj9)) {
          _item.setHyj9(null);
        } else {
          _item.setHyj9(_cursor.getFloat(_cursorIndexOfHyj9));
        }
        _item.setHlbmmc(_cursor.getString(_cursorIndexOfHlbmmc));
        // by1 is read as text, so group keys stored as '' and as NULL reach the caller as '' and
        // null.
        _item.setBy1(_cursor.getString(_cursorIndexOfBy1));
        _item.setBy2(_cursor.getString(_cursorIndexOfBy2));
        _item.setBy3(_cursor.getString(_cursorIndexOfBy3));
        _item.setBy4(_cursor.getString(_cursorIndexOfBy4));
        if (_cursor.isNull(_cursorIndexOfBy5)) {
          _item.setBy5(null);
        } else {
          _item.setBy5(_cursor.getFloat(_cursorIndexOfBy5));
        }
        if (_cursor.isNull(_cursorIndexOfBy6)) {
          _item.setBy6(null);
        } else {
          _item.setBy6(_cursor.getFloat(_cursorIndexOfBy6));
        }
        if (_cursor.isNull(_cursorIndexOfBy7)) {
          _item.setBy7(null);
        } else {
          _item.setBy7(_cursor.getFloat(_cursorIndexOfBy7));
        }
        _item.setBy8(_cursor.getString(_cursorIndexOfBy8));
        _item.setBy9(_cursor.getString(_cursorIndexOfBy9));
        _item.setGg(_cursor.getString(_cursorIndexOfGg));
        _item.setSfmrpc(_cursor.getString(_cursorIndexOfSfmrpc));
        _item.setSfmzpc(_cursor.getString(_cursorIndexOfSfmzpc));
        _item.setSfmypc(_cursor.getString(_cursorIndexOfSfmypc));
        _item.setWbzdw(_cursor.getString(_cursorIndexOfWbzdw));
        _item.setNbzdw(_cursor.getString(_cursorIndexOfNbzdw));
        if (_cursor.isNull(_cursorIndexOfWndwzhl)) {
          _item.setWndwzhl(null);
        } else {
          _item.setWndwzhl(_cursor.getFloat(_cursorIndexOfWndwzhl));
        }
        if (_cursor.isNull(_cursorIndexOfDwzhl)) {
          _item.setDwzhl(null);
        } else {
          _item.setDwzhl(_cursor.getFloat(_cursorIndexOfDwzhl));
        }
        _item.setSfjg(_cursor.getString(_cursorIndexOfSfjg));
        if (_cursor.isNull(_cursorIndexOfCkjg)) {
          _item.setCkjg(null);
        } else {
          _item.setCkjg(_cursor.getFloat(_cursorIndexOfCkjg));
        }
        if (_cursor.isNull(_cursorIndexOfDqkcsl)) {
          _item.setDqkcsl(null);
        } else {
          _item.setDqkcsl(_cursor.getFloat(_cursorIndexOfDqkcsl));
        }
        _item.setGysbh(_cursor.getString(_cursorIndexOfGysbh));
        _item.setBy10(_cursor.getString(_cursorIndexOfBy10));
        _item.setBy11(_cursor.getString(_cursorIndexOfBy11));
        _item.setBy12(_cursor.getString(_cursorIndexOfBy12));
        _item.setBy13(_cursor.getString(_cursorIndexOfBy13));
        _item.setBy14(_cursor.getString(_cursorIndexOfBy14));
        _item.setBy15(_cursor.getString(_cursorIndexOfBy15));
        _item.setBy16(_cursor.getString(_cursorIndexOfBy16));
        _item.setBmbh(_cursor.getString(_cursorIndexOfBmbh));
        _item.setBy17(_cursor.getString(_cursorIndexOfBy17));
        _item.setBy18(_cursor.getString(_cursorIndexOfBy18));
        _item.setBy19(_cursor.getString(_cursorIndexOfBy19));
        _item.setBy20(_cursor.getString(_cursorIndexOfBy20));
        // by21 comes back as text, the same form the By21 queries compare against '1'.
        _item.setBy21(_cursor.getString(_cursorIndexOfBy21));
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the cursor is closed only after
      // every row has been copied into the objects.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, which still runs when a
      // column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
