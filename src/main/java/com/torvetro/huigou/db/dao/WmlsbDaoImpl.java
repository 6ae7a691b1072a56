/*
 * Maps Wmlsb objects to and from rows of the wmlsb table through the RoomDatabase given to the
 * constructor. Writes go through three entity adapters (insert, delete by id, full-row update) and
 * prepared delete statements, all built once in the constructor; the public write methods wrap
 * them in a beginTransaction, setTransactionSuccessful, endTransaction sequence. Reads acquire a
 * pooled RoomSQLiteQuery, run it, and copy all 53 columns of each row into a fresh Wmlsb,
 * repeating one column-to-setter mapping in every query method. The insert and update adapters
 * bind the same 53 columns in the same order, and the four date fields pass through
 * DateTimeConverters both ways. Adding or moving a column therefore means changing both bind
 * methods and every read loop together.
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
import com.torvetro.huigou.db.entry.Wmlsb;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state of its own: every field is final and set once in the constructor. Each
 * method acquires the helper it needs, runs it, and hands it back before returning. Read methods
 * build brand-new Wmlsb objects column by column, so a returned object or list is detached from
 * the table. Editing it changes nothing stored until it is passed back through update or
 * updateAll, which rewrite the row from the object's current field values.
 */
public class WmlsbDaoImpl implements WmlsbDao {
  /**
   * The single database handle behind every adapter, shared statement, transaction and cursor in
   * this class. The constructor passes it to each helper, so all writes and reads here run against
   * the same database, and transactions begun on it cover the adapter calls made between
   * beginTransaction and endTransaction.
   */
  private final RoomDatabase db;

  /**
   * Shared by insert and insertAll. It compiles the 53-column INSERT the first time it is acquired
   * and reuses that compiled statement on later calls, rebinding it from a fresh Wmlsb each time,
   * so the SQL text is parsed once rather than once per row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWmlsb;

  /**
   * Used by delete. Its statement is keyed on id alone, so every field of the passed entity except
   * id is ignored when deciding which row to remove; two objects with the same id delete the same
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWmlsb;

  /**
   * Used by update and updateAll. It overwrites all 53 columns of the row whose id matches. A
   * caller who means to change one field must pass an object whose other fields already hold the
   * stored values; otherwise those columns are replaced by whatever the object holds, nulls
   * included.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWmlsb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBy1;

  /**
   * Backs deleteAll. Its SQL takes no arguments, so acquiring it, executing it and releasing it is
   * all the setup needed; nothing is bound between acquire and executeUpdateDelete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs clear. Like the other shared statements, its SQL text is produced by createQuery and
   * compiled only when acquire is first called, not when this field is assigned in the
   * constructor.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithoutXh;

  /**
   * Only constructs helper objects; no SQL is compiled here, because each adapter and shared
   * statement calls its own createQuery lazily when first acquired. The db passed in must stay
   * usable for as long as this object is, since every later method call goes through it.
   */
  public WmlsbDaoImpl(RoomDatabase db) {
    this.db = db;
    // The anonymous adapter supplies two pieces: the SQL text and a bind method that fills that
    // SQL's placeholders from one Wmlsb. Placeholder n in the VALUES list is filled by the bind
    // call that uses index n. The column list and the bind indices must stay in step; a column
    // inserted in one and not the other shifts every later value into the wrong column.
    this.__insertionAdapterOfWmlsb = new EntityInsertionAdapter<Wmlsb>(db) {
      @Override
      public String createQuery() {
        // The VALUES list has 53 placeholders for the 53 listed columns. nullif(?, 0) turns a
        // bound id of 0 into NULL, while a nonzero id such as 5 is written as 5. OR ABORT makes a
        // constraint conflict, such as a repeated id, abort this statement and throw. The calling
        // method's endTransaction then runs without success having been set.
        return "INSERT OR ABORT INTO `Wmlsb`(`id`,`xh`,`wmdbh`,`xmbh`,`xmmc`,`tm`,`dw`,`sl`,`dj`,`xj`,`pz`,`tcbh`,`sfyxd`,`xszt`,`ftje`,`ysjg`,`sfzs`,`syyxm`,`sqrxm`,`zssj`,`dwsl`,`sfxs`,`by1`,`by2`,`by3`,`by4`,`by5`,`sjc`,`by6`,`by7`,`by8`,`by9`,`by10`,`by11`,`tcxmbh`,`by12`,`by13`,`pbjsjm`,`pbxh`,`by14`,`by15`,`by16`,`by17`,`by18`,`by19`,`by20`,`by21`,`by22`,`by23`,`by24`,`by25`,`isMain`,`mainId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field is tested before binding. bindLong and bindDouble take primitives, and
      // unboxing a null wrapper throws NullPointerException. The Android framework's bindString
      // rejects a null value with IllegalArgumentException. The bindNull branch is therefore the
      // only way a missing value reaches the table, and it stores SQL NULL rather than 0 or an
      // empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Wmlsb value) {
        // id is bound with no null test; the nullif in the SQL decides whether 0 reaches the
        // table. insert reports the resulting row id to its caller but nothing here writes it back
        // into the object, so the object still holds the id it was passed with.
        stmt.bindLong(1, value.getId());
        // xh decides which side of the xh IS NULL split the row lands on. An object with a null xh
        // becomes one of the rows getWmlsbList returns and clear deletes. Any value, even 0, puts
        // the row with getUploaded instead, because 0 is bound as an integer and is not NULL.
        if (value.getXh() == null) {
          stmt.bindNull(2);
        } else {
          // bindLong widens the integer value of xh to a long; the read loops narrow it back with
          // getInt into an Integer, so the values that round-trip unchanged are those that fit in
          // an int.
          stmt.bindLong(2, value.getXh());
        }
        if (value.getWmdbh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWmdbh());
        }
        if (value.getXmbh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXmmc());
        }
        if (value.getTm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTm());
        }
        if (value.getDw() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDw());
        }
        // sl is written with bindDouble, and the read loops rebuild it with getFloat into a Float.
        // A value such as 2.5 goes in as the double 2.5 and comes back as 2.5. Converting a float
        // to a double and back yields the same float, so nothing is lost on the round trip.
        if (value.getSl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSl());
        }
        if (value.getDj() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDj());
        }
        if (value.getXj() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getXj());
        }
        if (value.getPz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPz());
        }
        // tcbh is stored as text and is the column getByTcbh matches with plain equality. A null
        // here stores SQL NULL, and since tcbh = ? is never true for NULL, such a row never
        // appears in any getByTcbh result, whatever argument is passed.
        if (value.getTcbh() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTcbh());
        }
        if (value.getSfyxd() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSfyxd());
        }
        if (value.getXszt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getXszt());
        }
        if (value.getFtje() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getFtje());
        }
        if (value.getYsjg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getYsjg());
        }
        if (value.getSfzs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSfzs());
        }
        if (value.getSyyxm() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyyxm());
        }
        if (value.getSqrxm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSqrxm());
        }
        // zssj is turned into text by DateTimeConverters.dateTimeToString before binding. Whatever
        // string the converter returns is stored as is, and a null result becomes SQL NULL. The
        // read loops reverse this with stringToDateTime, so the stored text is only as readable as
        // that converter pair makes it.
        final String _tmp;
        _tmp = DateTimeConverters.dateTimeToString(value.getZssj());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp);
        }
        if (value.getDwsl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getDwsl());
        }
        if (value.getSfxs() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSfxs());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getBy3());
        }
        if (value.getBy4() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getBy4());
        }
        // by5 follows the same path as zssj, as do by11 and by20 further down. Each date field
        // gets its own temporary (_tmp, _tmp_1, _tmp_2, _tmp_3) holding the converted string, and
        // each applies the same null test to the converter's result rather than to the date object
        // itself.
        final String _tmp_1;
        _tmp_1 = DateTimeConverters.dateTimeToString(value.getBy5());
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_1);
        }
        if (value.getSjc() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSjc());
        }
        // by6 is the text column getComboMains and getByTcbh split on. Storing exactly "1" puts
        // the row in getComboMains. Any other text, and also null, leaves it on the getByTcbh
        // side. A value like "01" or "1 " therefore does not count as "1".
        if (value.getBy6() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBy6());
        }
        if (value.getBy7() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBy7());
        }
        if (value.getBy8() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBy8());
        }
        if (value.getBy9() == null) {
          stmt.bindNull(32);
        } else {
          // by9, like by3, by4 and by10, is a floating field bound as a double and read back as a
          // Float; the same null guard keeps a missing value as NULL instead of 0.0.
          stmt.bindDouble(32, value.getBy9());
        }
        if (value.getBy10() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getBy10());
        }
        final String _tmp_2;
        _tmp_2 = DateTimeConverters.dateTimeToString(value.getBy11());
        if (_tmp_2 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_2);
        }
        if (value.getTcxmbh() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTcxmbh());
        }
        if (value.getBy12() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBy12());
        }
        if (value.getBy13() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBy13());
        }
        if (value.getPbjsjm() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPbjsjm());
        }
        // pbxh is one of the three integer fields, with xh and by19. Each is bound through
        // bindLong after its null test and read back with getInt into an Integer, so the read
        // side's isNull check is what preserves the difference between null and 0.
        if (value.getPbxh() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getPbxh());
        }
        if (value.getBy14() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBy14());
        }
        if (value.getBy15() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBy15());
        }
        if (value.getBy16() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBy16());
        }
        if (value.getBy17() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBy17());
        }
        if (value.getBy18() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBy18());
        }
        // by19 is bound with bindLong like xh and pbxh, even though it sits among the by* text
        // columns; the read loops treat it as an Integer, not a String, so its column position and
        // type must stay together if the list is reordered.
        if (value.getBy19() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getBy19());
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverters.dateTimeToString(value.getBy20());
        if (_tmp_3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_3);
        }
        if (value.getBy21() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBy21());
        }
        if (value.getBy22() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBy22());
        }
        if (value.getBy23() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getBy23());
        }
        if (value.getBy24() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBy24());
        }
        if (value.getBy25() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBy25());
        }
        // isMain has no null branch. A true value is written as 1 and false as 0, and the read
        // loops turn any nonzero stored value back into true. The literal comparisons in
        // getMainLines and getByMainId select only the stored values 1 and 0.
        final int _tmp_4;
        _tmp_4 = value.isMain() ? 1 : 0;
        stmt.bindLong(52, _tmp_4);
        // mainId is bound with no null check; getByMainId matches rows by this value.
        stmt.bindLong(53, value.getMainId());
      }
    };
    // Binds only the id, so delete needs an object whose id matches the stored row. insert returns
    // the new key without writing it into the object. An object inserted with id 0 therefore still
    // holds 0 afterwards, and delete then looks for id 0 rather than the generated key. It removes
    // nothing unless the id was first copied from insert's result or the object was read back from
    // a query.
    this.__deletionAdapterOfWmlsb = new EntityDeletionOrUpdateAdapter<Wmlsb>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Wmlsb` WHERE `id` = ?";
      }

      // A single bind at index 1, matching the single placeholder in the DELETE; the rest of the
      // entity is never read here, so a partially filled object with the right id is enough.
      @Override
      public void bind(SupportSQLiteStatement stmt, Wmlsb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The SET list rewrites all 53 columns, including id itself, and the 54th placeholder in the
    // WHERE clause picks the row by its current id. Both id positions are bound from the same
    // getId call, so this adapter never changes a row's key. OR ABORT makes a constraint failure
    // throw rather than skip the row.
    this.__updateAdapterOfWmlsb = new EntityDeletionOrUpdateAdapter<Wmlsb>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Wmlsb` SET `id` = ?,`xh` = ?,`wmdbh` = ?,`xmbh` = ?,`xmmc` = ?,`tm` = ?,`dw` = ?,`sl` = ?,`dj` = ?,`xj` = ?,`pz` = ?,`tcbh` = ?,`sfyxd` = ?,`xszt` = ?,`ftje` = ?,`ysjg` = ?,`sfzs` = ?,`syyxm` = ?,`sqrxm` = ?,`zssj` = ?,`dwsl` = ?,`sfxs` = ?,`by1` = ?,`by2` = ?,`by3` = ?,`by4` = ?,`by5` = ?,`sjc` = ?,`by6` = ?,`by7` = ?,`by8` = ?,`by9` = ?,`by10` = ?,`by11` = ?,`tcxmbh` = ?,`by12` = ?,`by13` = ?,`pbjsjm` = ?,`pbxh` = ?,`by14` = ?,`by15` = ?,`by16` = ?,`by17` = ?,`by18` = ?,`by19` = ?,`by20` = ?,`by21` = ?,`by22` = ?,`by23` = ?,`by24` = ?,`by25` = ?,`isMain` = ?,`mainId` = ? WHERE `id` = ?";
      }

      // Indices 1 to 53 repeat the insert adapter's bind field for field, with the same null tests
      // and converter calls; only index 54 is new. The two bind methods must be kept identical
      // when a column is added or moved. If they differ, update writes values into different
      // columns than insert did, and the read loops then load them into the wrong fields.
      @Override
      public void bind(SupportSQLiteStatement stmt, Wmlsb value) {
        // Unlike the insert there is no nullif here: an object with id 0 sets the column to 0 and
        // looks for a row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getXh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getXh());
        }
        if (value.getWmdbh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWmdbh());
        }
        if (value.getXmbh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXmbh());
        }
        if (value.getXmmc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXmmc());
        }
        if (value.getTm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTm());
        }
        if (value.getDw() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDw());
        }
        if (value.getSl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSl());
        }
        if (value.getDj() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDj());
        }
        if (value.getXj() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getXj());
        }
        if (value.getPz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPz());
        }
        if (value.getTcbh() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTcbh());
        }
        if (value.getSfyxd() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSfyxd());
        }
        if (value.getXszt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getXszt());
        }
        if (value.getFtje() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getFtje());
        }
        if (value.getYsjg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getYsjg());
        }
        if (value.getSfzs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSfzs());
        }
        if (value.getSyyxm() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyyxm());
        }
        if (value.getSqrxm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSqrxm());
        }
        // Same converter call as the insert for zssj, so an update stores the date in the same
        // text form the insert did, and stringToDateTime in the read loops parses rows written
        // either way.
        final String _tmp;
        _tmp = DateTimeConverters.dateTimeToString(value.getZssj());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp);
        }
        if (value.getDwsl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getDwsl());
        }
        if (value.getSfxs() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSfxs());
        }
        if (value.getBy1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBy1());
        }
        if (value.getBy2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBy2());
        }
        if (value.getBy3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getBy3());
        }
        if (value.getBy4() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getBy4());
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverters.dateTimeToString(value.getBy5());
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_1);
        }
        if (value.getSjc() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSjc());
        }
        if (value.getBy6() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBy6());
        }
        if (value.getBy7() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBy7());
        }
        if (value.getBy8() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBy8());
        }
        if (value.getBy9() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getBy9());
        }
        if (value.getBy10() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getBy10());
        }
        final String _tmp_2;
        _tmp_2 = DateTimeConverters.dateTimeToString(value.getBy11());
        if (_tmp_2 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_2);
        }
        if (value.getTcxmbh() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTcxmbh());
        }
        if (value.getBy12() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBy12());
        }
        if (value.getBy13() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBy13());
        }
        if (value.getPbjsjm() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPbjsjm());
        }
        if (value.getPbxh() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getPbxh());
        }
        if (value.getBy14() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBy14());
        }
        if (value.getBy15() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBy15());
        }
        if (value.getBy16() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBy16());
        }
        if (value.getBy17() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBy17());
        }
        if (value.getBy18() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBy18());
        }
        if (value.getBy19() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getBy19());
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverters.dateTimeToString(value.getBy20());
        if (_tmp_3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_3);
        }
        if (value.getBy21() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBy21());
        }
        if (value.getBy22() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBy22());
        }
        if (value.getBy23() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getBy23());
        }
        if (value.getBy24() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBy24());
        }
        if (value.getBy25() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBy25());
        }
        // Same 1/0 encoding as the insert, so getMainLines and getByMainId see an updated row on
        // the same side as before unless isMain itself changed.
        final int _tmp_4;
        _tmp_4 = value.isMain() ? 1 : 0;
        stmt.bindLong(52, _tmp_4);
        // mainId is bound with bindLong and no null test, as in the insert; the read loops load it
        // with getLong, so an update keeps the row grouped under the same mainId only if the
        // object still carries it.
        stmt.bindLong(53, value.getMainId());
        // The WHERE value. For an object with id 7, index 1 and index 54 are both bound to 7, so
        // the statement rewrites row 7 in place. An object whose id matches no row updates zero
        // rows, and no exception is raised for that case.
        stmt.bindLong(54, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByBy1 = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wmlsb WHERE by1 = ?";
        return _query;
      }
    };
    // Backs deleteAll. With no WHERE clause this one statement empties the table; nothing is
    // bound, so the same compiled statement can be reused on every call without clearing bindings.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wmlsb";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWithoutXh = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // IS NULL is needed because xh = NULL is never true in SQL, so an equality test would
        // delete nothing. Rows whose xh holds any value, 0 included, are kept.
        final String _query = "DELETE FROM wmlsb WHERE xh IS NULL";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the new row. For an object whose id is 0, nullif writes
   * NULL and the returned value is the key the database picked. The caller must copy that key into
   * the object before passing it to delete or update, because this method leaves the object's id
   * as it was.
   */
  @Override
  public long insert(final Wmlsb orderLine) {
    // beginTransaction() runs before try, setTransactionSuccessful() is the last step inside try so
    // it runs only when the adapter call returned normally, and endTransaction() is in finally so
    // it runs on every path, including a thrown constraint error. New writes belong between the
    // adapter call and setTransactionSuccessful().
    this.db.beginTransaction();
    try {
      // The result is taken before setTransactionSuccessful() and returned only after
      // endTransaction() in finally has run.
      long _result = this.__insertionAdapterOfWmlsb.insertAndReturnId(orderLine);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Writes the elements in list order, rebinding one compiled statement per element. The generated
   * ids are not returned, so objects inserted with id 0 keep id 0 and must be reloaded before they
   * can be deleted or updated by key. An empty list runs no INSERT and commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final List<Wmlsb> orderLines) {
    this.db.beginTransaction();
    try {
      // One call covers the whole list inside a single beginTransaction()/endTransaction() pair. If
      // any element throws, for example on a repeated key, setTransactionSuccessful() is skipped
      // for the entire call.
      this.__insertionAdapterOfWmlsb.insert(orderLines);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals orderLine's id, inside its own transaction. The count of
   * removed rows is discarded, so the caller cannot tell a removed row from an id that was not in
   * the table.
   */
  @Override
  public void delete(final Wmlsb orderLine) {
    this.db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns the number of rows affected; that number
      // is dropped here, so a missing row is not reported.
      this.__deletionAdapterOfWmlsb.handle(orderLine);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has orderLine's id from every field of orderLine. If no row has
   * that id, nothing is written and no exception is raised, so update never creates a row; insert
   * is the only method here that adds one.
   */
  @Override
  public void update(final Wmlsb orderLine) {
    this.db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE touched, 0 or 1 for a unique id; the value is
      // discarded, which is why a missing row passes silently.
      this.__updateAdapterOfWmlsb.handle(orderLine);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Applies the same full-row rewrite as update to each element, in list order, with one compiled
   * statement. If two elements share an id, the later one wins, because its values are written
   * last over the same row.
   */
  @Override
  public void updateAll(final List<Wmlsb> orderLines) {
    this.db.beginTransaction();
    try {
      // One call covers every entity in the list; if any of them throws, setTransactionSuccessful()
      // is skipped for all of them.
      this.__updateAdapterOfWmlsb.handleMultiple(orderLines);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes every row of wmlsb.
  @Override
  public void deleteAll() {
    // The delete runs between its own beginTransaction() and endTransaction(). The statement is
    // taken before beginTransaction() and handed back by release(_stmt) only after
    // endTransaction(), on every path.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    // The transaction begins only after the statement was acquired, so a failure in acquire
    // happens before any transaction is open and needs no endTransaction.
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is dropped. On an empty
      // table it removes 0 rows and the transaction still commits normally.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the rows of wmlsb whose xh is null.
  @Override
  public void clear() {
    // Removes exactly the rows getWmlsbList returns. The statement is taken before
    // beginTransaction() and handed back after endTransaction() in finally, so it is returned even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteWithoutXh.acquire();
    // Same acquire, transaction, release pattern as deleteAll, with the xh IS NULL statement in
    // place of the unfiltered one; only the SQL text differs between the two methods.
    this.db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so callers get no report of how many rows had no xh;
      // rows with an xh of 0 or any other value survive.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteWithoutXh.release(_stmt);
    }
  }

  /**
   * Returns rows whose isMain column holds 1, as a new list of detached objects; an empty table or
   * one with no such rows yields an empty list, never null.
   */
  @Override
  public List<Wmlsb> getMainLines() {
    // Only rows whose isMain was written as true. The adapters store isMain as the integer 1 or 0,
    // and the literal '1' is compared against that stored value; getByMainId reads the other
    // side, isMain '0', for a single mainId.
    final String _sql = "SELECT * FROM wmlsb WHERE isMain = '1'";
    // acquire(sql, 0) takes a pooled query object sized for zero arguments. It must be handed back
    // with release once the cursor is done, which the finally block does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The SELECT runs without a transaction of its own. The cursor is created before the try, so
    // the finally block that closes it is entered only once the query has produced a cursor.
    final Cursor _cursor = this.db.query(_statement);
    try {
      // All 53 column positions are looked up once before the loop, so each row costs only
      // positional reads. getColumnIndexOrThrow throws IllegalArgumentException for a name missing
      // from the SELECT * result, which happens before any Wmlsb is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      // Presized from getCount so the list never has to grow. With no matching rows the loop body
      // never runs and an empty list is returned.
      final List<Wmlsb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wmlsb _item;
        _item = new Wmlsb();
        // id is read with getLong and no null test; it is set on the object directly, so the
        // object can be passed straight back to update or delete and will address this same row.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpXh;
        // The isNull test has to come before getInt. getInt on a NULL column returns 0, so without
        // the test a row with no xh would load with xh 0 and look the same as a row whose xh
        // really is 0. That would also move it across the split that getUploaded and getWmlsbList
        // use.
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        final String _tmpWmdbh;
        // Text columns need no isNull test because getString already returns null for a NULL
        // column, which maps straight back to the null the bind method stored through bindNull.
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _item.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _item.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _item.setDw(_tmpDw);
        final Float _tmpSl;
        // Same guard for the floating fields: getFloat on NULL returns 0.0, so the test keeps a
        // missing sl as null rather than turning it into a zero amount.
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _item.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _item.setPz(_tmpPz);
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _item.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _item.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _item.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _item.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _item.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _item.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _item.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _item.setSqrxm(_tmpSqrxm);
        // The stored zssj text goes straight to stringToDateTime. A NULL column reaches the
        // converter as a null string, and whatever the converter returns for that is what the
        // object receives.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _item.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _item.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _item.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _item.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _item.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _item.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _item.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _item.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _item.setSjc(_tmpSjc);
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _item.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _item.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _item.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _item.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _item.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _item.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _item.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _item.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _item.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _item.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _item.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _item.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _item.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _item.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _item.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _item.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _item.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _item.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _item.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _item.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _item.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _item.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _item.setBy25(_tmpBy25);
        // isMain has no null guard: getInt yields 0 for NULL, and 0 maps to false. Any nonzero
        // value maps to true, so an object built here reports true for every row the WHERE clause
        // selected.
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _item.setMain(_tmpIsMain);
        // mainId is read with getLong and no null test, so a NULL mainId would load as 0 and would
        // then match getByMainId(0).
        _item.setMainId(_cursor.getLong(_cursorIndexOfMainId));
        _result.add(_item);
      }
      // The list is complete before finally runs. The cursor and the query object are released
      // afterwards, and the returned objects hold no reference to either.
      return _result;
    } finally {
      // Both steps run on every path, including when a column lookup throws partway through, so
      // neither the cursor nor the pooled query object is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wmlsb> getByMainId(long mainId) {
    // isMain '0' picks rows stored with isMain false. A call with mainId 12 returns the rows whose
    // mainId column is 12 and whose isMain is 0. A row with mainId 12 and isMain 1 is left out, so
    // a main line is never listed among its own sub-lines here.
    final String _sql = "SELECT * FROM wmlsb WHERE isMain = '0' AND mainId = ?";
    // One argument slot for the single ? in the SQL; bind indices on RoomSQLiteQuery start at 1,
    // which is why _argIndex starts there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mainId is a primitive long, so there is no null case to bind; every call compares against a
    // concrete number.
    _statement.bindLong(_argIndex, mainId);
    final Cursor _cursor = this.db.query(_statement);
    try {
      // Same column lookup as getMainLines; a missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      // No ORDER BY in the SQL, so the lines come back in whatever order SQLite yields them;
      // callers that need a sequence must sort the list themselves.
      final List<Wmlsb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wmlsb _item;
        _item = new Wmlsb();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        final String _tmpWmdbh;
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _item.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _item.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _item.setDw(_tmpDw);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _item.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _item.setPz(_tmpPz);
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _item.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _item.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _item.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _item.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _item.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _item.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _item.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _item.setSqrxm(_tmpSqrxm);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _item.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _item.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _item.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _item.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _item.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _item.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _item.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _item.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _item.setSjc(_tmpSjc);
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _item.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _item.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _item.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _item.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _item.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _item.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _item.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _item.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _item.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _item.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _item.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _item.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _item.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _item.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _item.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _item.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _item.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _item.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _item.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _item.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _item.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _item.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _item.setBy25(_tmpBy25);
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _item.setMain(_tmpIsMain);
        // Each object here carries the mainId that was passed in, since the WHERE clause matched
        // on it.
        _item.setMainId(_cursor.getLong(_cursorIndexOfMainId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wmlsb> getComboMains() {
    // Matches rows whose by6 equals '1'; a NULL by6 never matches. Every row left out here passes
    // the by6 test in getByTcbh.
    final String _sql = "SELECT * FROM wmlsb WHERE by6 = '1'";
    // No arguments. Every row whose by6 text is exactly "1" is returned, in whatever order SQLite
    // yields them, since the SQL has no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      // Presized from getCount; when no row has by6 "1", the loop never runs and the method
      // returns an empty list.
      final List<Wmlsb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wmlsb _item;
        _item = new Wmlsb();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        final String _tmpWmdbh;
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _item.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _item.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _item.setDw(_tmpDw);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _item.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _item.setPz(_tmpPz);
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _item.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _item.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _item.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _item.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _item.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _item.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _item.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _item.setSqrxm(_tmpSqrxm);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _item.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _item.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _item.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _item.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _item.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _item.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _item.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _item.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _item.setSjc(_tmpSjc);
        // by6 is reloaded as stored text, so objects in this list carry the by6 value the WHERE
        // clause matched, and passing one back to update keeps it on the getComboMains side.
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _item.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _item.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _item.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _item.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _item.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _item.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _item.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _item.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _item.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _item.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _item.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _item.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _item.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _item.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _item.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _item.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _item.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _item.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _item.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _item.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _item.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _item.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _item.setBy25(_tmpBy25);
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _item.setMain(_tmpIsMain);
        _item.setMainId(_cursor.getLong(_cursorIndexOfMainId));
        _result.add(_item);
      }
      // The list holds only by6 "1" rows; pairing it with getByTcbh for each row's tcbh is how the
      // two reads cover the same table from both sides of the by6 test.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wmlsb> getByTcbh(String mainId) {
    // The explicit "by6 IS NULL" is needed because by6 != '1' evaluates to NULL, not true, when
    // by6 is NULL, and those rows would silently drop out. Together with getComboMains's by6 = '1',
    // every row falls on exactly one side of the by6 test; the tcbh filter then narrows this side
    // further.
    final String _sql = "SELECT * FROM wmlsb WHERE (by6 != '1' OR by6 IS NULL) AND tcbh = ?";
    // One argument slot for the tcbh value; the parameter is compared with the tcbh column, not
    // with mainId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than skipped. tcbh = NULL is never true, so
    // getByTcbh(null) returns an empty list, not the rows whose tcbh is null.
    if (mainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainId);
    }
    // The result has no ORDER BY, so callers must not rely on row order between calls.
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final List<Wmlsb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wmlsb _item;
        _item = new Wmlsb();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        final String _tmpWmdbh;
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _item.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _item.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _item.setDw(_tmpDw);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _item.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _item.setPz(_tmpPz);
        // tcbh comes back equal to the argument for the rows returned here, because the WHERE
        // clause compared it for equality with the bound text.
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _item.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _item.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _item.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _item.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _item.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _item.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _item.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _item.setSqrxm(_tmpSqrxm);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _item.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _item.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _item.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _item.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _item.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _item.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _item.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _item.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _item.setSjc(_tmpSjc);
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _item.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _item.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _item.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _item.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _item.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _item.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _item.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _item.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _item.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _item.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _item.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _item.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _item.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _item.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _item.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _item.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _item.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _item.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _item.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _item.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _item.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _item.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _item.setBy25(_tmpBy25);
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _item.setMain(_tmpIsMain);
        _item.setMainId(_cursor.getLong(_cursorIndexOfMainId));
        _result.add(_item);
      }
      // Rows are returned only when both conditions hold: by6 is not "1", or is NULL, and tcbh
      // equals the argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wmlsb> getAll() {
    // Reads the whole table with no filter and no ORDER BY; on an empty table it returns an empty
    // list.
    final String _sql = "SELECT * FROM wmlsb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      // The whole cursor is copied into memory before returning, one Wmlsb per row, so the list
      // size equals the table's row count at the moment of the query.
      final List<Wmlsb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wmlsb _item;
        _item = new Wmlsb();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        final String _tmpWmdbh;
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _item.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _item.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _item.setDw(_tmpDw);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _item.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _item.setPz(_tmpPz);
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _item.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _item.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _item.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _item.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _item.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _item.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _item.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _item.setSqrxm(_tmpSqrxm);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _item.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _item.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _item.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _item.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _item.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _item.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _item.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _item.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _item.setSjc(_tmpSjc);
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _item.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _item.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _item.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _item.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _item.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _item.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _item.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _item.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _item.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _item.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _item.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _item.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _item.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _item.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _item.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _item.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _item.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _item.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _item.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _item.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _item.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _item.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _item.setBy25(_tmpBy25);
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _item.setMain(_tmpIsMain);
        _item.setMainId(_cursor.getLong(_cursorIndexOfMainId));
        _result.add(_item);
      }
      // Every row appears once here, with both sides of each split present: main lines and
      // sub-lines, rows with and without xh, and rows with any by6.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wmlsb> getUploaded() {
    // xh IS NOT NULL is the exact complement of getWmlsbList and of the rows clear deletes.
    // getUploaded plus getWmlsbList together return every row, the same set getAll returns.
    final String _sql = "SELECT * FROM wmlsb WHERE xh IS NOT NULL";
    // No arguments. Rows whose xh holds any value, 0 included, are returned, because only SQL NULL
    // fails IS NOT NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final List<Wmlsb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wmlsb _item;
        _item = new Wmlsb();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        final String _tmpWmdbh;
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _item.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _item.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _item.setDw(_tmpDw);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _item.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _item.setPz(_tmpPz);
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _item.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _item.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _item.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _item.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _item.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _item.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _item.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _item.setSqrxm(_tmpSqrxm);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _item.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _item.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _item.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _item.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _item.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _item.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _item.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _item.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _item.setSjc(_tmpSjc);
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _item.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _item.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _item.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _item.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _item.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _item.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _item.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _item.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _item.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _item.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _item.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _item.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _item.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _item.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _item.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _item.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _item.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _item.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _item.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _item.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _item.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _item.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _item.setBy25(_tmpBy25);
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _item.setMain(_tmpIsMain);
        _item.setMainId(_cursor.getLong(_cursorIndexOfMainId));
        _result.add(_item);
      }
      // Each object here holds a non-null xh, since the WHERE clause excluded NULL and the isNull
      // guard only yields null for NULL columns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wmlsb> getWmlsbList() {
    // Same condition as the delete in clear, so these are exactly the rows that call
    // removes.
    final String _sql = "SELECT * FROM wmlsb WHERE xh IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      // An empty result means every row has xh set, and clear would then delete nothing.
      final List<Wmlsb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wmlsb _item;
        _item = new Wmlsb();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // On this path the isNull branch is taken for every row, because the WHERE clause selected
        // only rows whose xh is NULL; each returned object therefore has a null xh.
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _item.setXh(_tmpXh);
        final String _tmpWmdbh;
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _item.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _item.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _item.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _item.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _item.setDw(_tmpDw);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _item.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _item.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _item.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _item.setPz(_tmpPz);
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _item.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _item.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _item.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _item.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _item.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _item.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _item.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _item.setSqrxm(_tmpSqrxm);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _item.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _item.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _item.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _item.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _item.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _item.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _item.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _item.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _item.setSjc(_tmpSjc);
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _item.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _item.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _item.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _item.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _item.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _item.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _item.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _item.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _item.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _item.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _item.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _item.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _item.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _item.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _item.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _item.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _item.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _item.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _item.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _item.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _item.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _item.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _item.setBy25(_tmpBy25);
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _item.setMain(_tmpIsMain);
        _item.setMainId(_cursor.getLong(_cursorIndexOfMainId));
        _result.add(_item);
      }
      // The caller gets the rows clear would delete; passing them to update with an xh set moves
      // them to the getUploaded side and out of clear's reach.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Wmlsb getById(long id) {
    // LIMIT 1 stops after the first match. If several rows shared an id, the SQL does not fix
    // which one comes back.
    final String _sql = "SELECT * FROM wmlsb WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as a long with no nullif, unlike insert, so getById(0) looks for a stored id of
    // exactly 0.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfXh = _cursor.getColumnIndexOrThrow("xh");
      final int _cursorIndexOfWmdbh = _cursor.getColumnIndexOrThrow("wmdbh");
      final int _cursorIndexOfXmbh = _cursor.getColumnIndexOrThrow("xmbh");
      final int _cursorIndexOfXmmc = _cursor.getColumnIndexOrThrow("xmmc");
      final int _cursorIndexOfTm = _cursor.getColumnIndexOrThrow("tm");
      final int _cursorIndexOfDw = _cursor.getColumnIndexOrThrow("dw");
      final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
      final int _cursorIndexOfDj = _cursor.getColumnIndexOrThrow("dj");
      final int _cursorIndexOfXj = _cursor.getColumnIndexOrThrow("xj");
      final int _cursorIndexOfPz = _cursor.getColumnIndexOrThrow("pz");
      final int _cursorIndexOfTcbh = _cursor.getColumnIndexOrThrow("tcbh");
      final int _cursorIndexOfSfyxd = _cursor.getColumnIndexOrThrow("sfyxd");
      final int _cursorIndexOfXszt = _cursor.getColumnIndexOrThrow("xszt");
      final int _cursorIndexOfFtje = _cursor.getColumnIndexOrThrow("ftje");
      final int _cursorIndexOfYsjg = _cursor.getColumnIndexOrThrow("ysjg");
      final int _cursorIndexOfSfzs = _cursor.getColumnIndexOrThrow("sfzs");
      final int _cursorIndexOfSyyxm = _cursor.getColumnIndexOrThrow("syyxm");
      final int _cursorIndexOfSqrxm = _cursor.getColumnIndexOrThrow("sqrxm");
      final int _cursorIndexOfZssj = _cursor.getColumnIndexOrThrow("zssj");
      final int _cursorIndexOfDwsl = _cursor.getColumnIndexOrThrow("dwsl");
      final int _cursorIndexOfSfxs = _cursor.getColumnIndexOrThrow("sfxs");
      final int _cursorIndexOfBy1 = _cursor.getColumnIndexOrThrow("by1");
      final int _cursorIndexOfBy2 = _cursor.getColumnIndexOrThrow("by2");
      final int _cursorIndexOfBy3 = _cursor.getColumnIndexOrThrow("by3");
      final int _cursorIndexOfBy4 = _cursor.getColumnIndexOrThrow("by4");
      final int _cursorIndexOfBy5 = _cursor.getColumnIndexOrThrow("by5");
      final int _cursorIndexOfSjc = _cursor.getColumnIndexOrThrow("sjc");
      final int _cursorIndexOfBy6 = _cursor.getColumnIndexOrThrow("by6");
      final int _cursorIndexOfBy7 = _cursor.getColumnIndexOrThrow("by7");
      final int _cursorIndexOfBy8 = _cursor.getColumnIndexOrThrow("by8");
      final int _cursorIndexOfBy9 = _cursor.getColumnIndexOrThrow("by9");
      final int _cursorIndexOfBy10 = _cursor.getColumnIndexOrThrow("by10");
      final int _cursorIndexOfBy11 = _cursor.getColumnIndexOrThrow("by11");
      final int _cursorIndexOfTcxmbh = _cursor.getColumnIndexOrThrow("tcxmbh");
      final int _cursorIndexOfBy12 = _cursor.getColumnIndexOrThrow("by12");
      final int _cursorIndexOfBy13 = _cursor.getColumnIndexOrThrow("by13");
      final int _cursorIndexOfPbjsjm = _cursor.getColumnIndexOrThrow("pbjsjm");
      final int _cursorIndexOfPbxh = _cursor.getColumnIndexOrThrow("pbxh");
      final int _cursorIndexOfBy14 = _cursor.getColumnIndexOrThrow("by14");
      final int _cursorIndexOfBy15 = _cursor.getColumnIndexOrThrow("by15");
      final int _cursorIndexOfBy16 = _cursor.getColumnIndexOrThrow("by16");
      final int _cursorIndexOfBy17 = _cursor.getColumnIndexOrThrow("by17");
      final int _cursorIndexOfBy18 = _cursor.getColumnIndexOrThrow("by18");
      final int _cursorIndexOfBy19 = _cursor.getColumnIndexOrThrow("by19");
      final int _cursorIndexOfBy20 = _cursor.getColumnIndexOrThrow("by20");
      final int _cursorIndexOfBy21 = _cursor.getColumnIndexOrThrow("by21");
      final int _cursorIndexOfBy22 = _cursor.getColumnIndexOrThrow("by22");
      final int _cursorIndexOfBy23 = _cursor.getColumnIndexOrThrow("by23");
      final int _cursorIndexOfBy24 = _cursor.getColumnIndexOrThrow("by24");
      final int _cursorIndexOfBy25 = _cursor.getColumnIndexOrThrow("by25");
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow("isMain");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      // _result is assigned on both branches below, which is what allows it to be final.
      final Wmlsb _result;
      // moveToFirst returns false on an empty cursor, so an id with no row yields null rather than
      // an exception; callers must test the result for null before using it.
      if (_cursor.moveToFirst()) {
        _result = new Wmlsb();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpXh;
        if (_cursor.isNull(_cursorIndexOfXh)) {
          _tmpXh = null;
        } else {
          _tmpXh = _cursor.getInt(_cursorIndexOfXh);
        }
        _result.setXh(_tmpXh);
        final String _tmpWmdbh;
        _tmpWmdbh = _cursor.getString(_cursorIndexOfWmdbh);
        _result.setWmdbh(_tmpWmdbh);
        final String _tmpXmbh;
        _tmpXmbh = _cursor.getString(_cursorIndexOfXmbh);
        _result.setXmbh(_tmpXmbh);
        final String _tmpXmmc;
        _tmpXmmc = _cursor.getString(_cursorIndexOfXmmc);
        _result.setXmmc(_tmpXmmc);
        final String _tmpTm;
        _tmpTm = _cursor.getString(_cursorIndexOfTm);
        _result.setTm(_tmpTm);
        final String _tmpDw;
        _tmpDw = _cursor.getString(_cursorIndexOfDw);
        _result.setDw(_tmpDw);
        final Float _tmpSl;
        if (_cursor.isNull(_cursorIndexOfSl)) {
          _tmpSl = null;
        } else {
          _tmpSl = _cursor.getFloat(_cursorIndexOfSl);
        }
        _result.setSl(_tmpSl);
        final Float _tmpDj;
        if (_cursor.isNull(_cursorIndexOfDj)) {
          _tmpDj = null;
        } else {
          _tmpDj = _cursor.getFloat(_cursorIndexOfDj);
        }
        _result.setDj(_tmpDj);
        final Float _tmpXj;
        if (_cursor.isNull(_cursorIndexOfXj)) {
          _tmpXj = null;
        } else {
          _tmpXj = _cursor.getFloat(_cursorIndexOfXj);
        }
        _result.setXj(_tmpXj);
        final String _tmpPz;
        _tmpPz = _cursor.getString(_cursorIndexOfPz);
        _result.setPz(_tmpPz);
        final String _tmpTcbh;
        _tmpTcbh = _cursor.getString(_cursorIndexOfTcbh);
        _result.setTcbh(_tmpTcbh);
        final String _tmpSfyxd;
        _tmpSfyxd = _cursor.getString(_cursorIndexOfSfyxd);
        _result.setSfyxd(_tmpSfyxd);
        final String _tmpXszt;
        _tmpXszt = _cursor.getString(_cursorIndexOfXszt);
        _result.setXszt(_tmpXszt);
        final Float _tmpFtje;
        if (_cursor.isNull(_cursorIndexOfFtje)) {
          _tmpFtje = null;
        } else {
          _tmpFtje = _cursor.getFloat(_cursorIndexOfFtje);
        }
        _result.setFtje(_tmpFtje);
        final Float _tmpYsjg;
        if (_cursor.isNull(_cursorIndexOfYsjg)) {
          _tmpYsjg = null;
        } else {
          _tmpYsjg = _cursor.getFloat(_cursorIndexOfYsjg);
        }
        _result.setYsjg(_tmpYsjg);
        final String _tmpSfzs;
        _tmpSfzs = _cursor.getString(_cursorIndexOfSfzs);
        _result.setSfzs(_tmpSfzs);
        final String _tmpSyyxm;
        _tmpSyyxm = _cursor.getString(_cursorIndexOfSyyxm);
        _result.setSyyxm(_tmpSyyxm);
        final String _tmpSqrxm;
        _tmpSqrxm = _cursor.getString(_cursorIndexOfSqrxm);
        _result.setSqrxm(_tmpSqrxm);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfZssj);
        _result.setZssj(DateTimeConverters.stringToDateTime(_tmp));
        final Float _tmpDwsl;
        if (_cursor.isNull(_cursorIndexOfDwsl)) {
          _tmpDwsl = null;
        } else {
          _tmpDwsl = _cursor.getFloat(_cursorIndexOfDwsl);
        }
        _result.setDwsl(_tmpDwsl);
        final String _tmpSfxs;
        _tmpSfxs = _cursor.getString(_cursorIndexOfSfxs);
        _result.setSfxs(_tmpSfxs);
        final String _tmpBy1;
        _tmpBy1 = _cursor.getString(_cursorIndexOfBy1);
        _result.setBy1(_tmpBy1);
        final String _tmpBy2;
        _tmpBy2 = _cursor.getString(_cursorIndexOfBy2);
        _result.setBy2(_tmpBy2);
        final Float _tmpBy3;
        if (_cursor.isNull(_cursorIndexOfBy3)) {
          _tmpBy3 = null;
        } else {
          _tmpBy3 = _cursor.getFloat(_cursorIndexOfBy3);
        }
        _result.setBy3(_tmpBy3);
        final Float _tmpBy4;
        if (_cursor.isNull(_cursorIndexOfBy4)) {
          _tmpBy4 = null;
        } else {
          _tmpBy4 = _cursor.getFloat(_cursorIndexOfBy4);
        }
        _result.setBy4(_tmpBy4);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBy5);
        _result.setBy5(DateTimeConverters.stringToDateTime(_tmp_1));
        final String _tmpSjc;
        _tmpSjc = _cursor.getString(_cursorIndexOfSjc);
        _result.setSjc(_tmpSjc);
        final String _tmpBy6;
        _tmpBy6 = _cursor.getString(_cursorIndexOfBy6);
        _result.setBy6(_tmpBy6);
        final String _tmpBy7;
        _tmpBy7 = _cursor.getString(_cursorIndexOfBy7);
        _result.setBy7(_tmpBy7);
        final String _tmpBy8;
        _tmpBy8 = _cursor.getString(_cursorIndexOfBy8);
        _result.setBy8(_tmpBy8);
        final Float _tmpBy9;
        if (_cursor.isNull(_cursorIndexOfBy9)) {
          _tmpBy9 = null;
        } else {
          _tmpBy9 = _cursor.getFloat(_cursorIndexOfBy9);
        }
        _result.setBy9(_tmpBy9);
        final Float _tmpBy10;
        if (_cursor.isNull(_cursorIndexOfBy10)) {
          _tmpBy10 = null;
        } else {
          _tmpBy10 = _cursor.getFloat(_cursorIndexOfBy10);
        }
        _result.setBy10(_tmpBy10);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBy11);
        _result.setBy11(DateTimeConverters.stringToDateTime(_tmp_2));
        final String _tmpTcxmbh;
        _tmpTcxmbh = _cursor.getString(_cursorIndexOfTcxmbh);
        _result.setTcxmbh(_tmpTcxmbh);
        final String _tmpBy12;
        _tmpBy12 = _cursor.getString(_cursorIndexOfBy12);
        _result.setBy12(_tmpBy12);
        final String _tmpBy13;
        _tmpBy13 = _cursor.getString(_cursorIndexOfBy13);
        _result.setBy13(_tmpBy13);
        final String _tmpPbjsjm;
        _tmpPbjsjm = _cursor.getString(_cursorIndexOfPbjsjm);
        _result.setPbjsjm(_tmpPbjsjm);
        final Integer _tmpPbxh;
        if (_cursor.isNull(_cursorIndexOfPbxh)) {
          _tmpPbxh = null;
        } else {
          _tmpPbxh = _cursor.getInt(_cursorIndexOfPbxh);
        }
        _result.setPbxh(_tmpPbxh);
        final String _tmpBy14;
        _tmpBy14 = _cursor.getString(_cursorIndexOfBy14);
        _result.setBy14(_tmpBy14);
        final String _tmpBy15;
        _tmpBy15 = _cursor.getString(_cursorIndexOfBy15);
        _result.setBy15(_tmpBy15);
        final String _tmpBy16;
        _tmpBy16 = _cursor.getString(_cursorIndexOfBy16);
        _result.setBy16(_tmpBy16);
        final String _tmpBy17;
        _tmpBy17 = _cursor.getString(_cursorIndexOfBy17);
        _result.setBy17(_tmpBy17);
        final String _tmpBy18;
        _tmpBy18 = _cursor.getString(_cursorIndexOfBy18);
        _result.setBy18(_tmpBy18);
        final Integer _tmpBy19;
        if (_cursor.isNull(_cursorIndexOfBy19)) {
          _tmpBy19 = null;
        } else {
          _tmpBy19 = _cursor.getInt(_cursorIndexOfBy19);
        }
        _result.setBy19(_tmpBy19);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBy20);
        _result.setBy20(DateTimeConverters.stringToDateTime(_tmp_3));
        final String _tmpBy21;
        _tmpBy21 = _cursor.getString(_cursorIndexOfBy21);
        _result.setBy21(_tmpBy21);
        final String _tmpBy22;
        _tmpBy22 = _cursor.getString(_cursorIndexOfBy22);
        _result.setBy22(_tmpBy22);
        final String _tmpBy23;
        _tmpBy23 = _cursor.getString(_cursorIndexOfBy23);
        _result.setBy23(_tmpBy23);
        final String _tmpBy24;
        _tmpBy24 = _cursor.getString(_cursorIndexOfBy24);
        _result.setBy24(_tmpBy24);
        final String _tmpBy25;
        _tmpBy25 = _cursor.getString(_cursorIndexOfBy25);
        _result.setBy25(_tmpBy25);
        final boolean _tmpIsMain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMain);
        _tmpIsMain = _tmp_4 != 0;
        _result.setMain(_tmpIsMain);
        _result.setMainId(_cursor.getLong(_cursorIndexOfMainId));
      } else {
        _result = null;
      }
      // Returned after the object is fully populated; finally then closes the cursor and releases
      // the query, and the object keeps no reference to either.
      return _result;
    } finally {
      // Same cleanup order as the list queries, run on every path, including the null-result path
      // and a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
