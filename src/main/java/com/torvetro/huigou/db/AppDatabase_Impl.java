/*
 * Implements AppDatabase on the android.arch Room library. It supplies the callbacks that create,
 * drop and check 22 entity tables, an invalidation tracker over those tables, a bulk clear, and
 * one lazily built DAO for each table except Auth. createOpenHelper wraps a
 * RoomOpenHelper.Delegate in a RoomOpenHelper. The library calls that delegate to build the schema
 * on a new file, to drop it, to check it after a version change, and to set this object up each
 * time the file opens. Each DAO getter passes this instance to its DAO, so all DAOs work through
 * the helper built here. The 22 table names are listed five times, in create, drop, validate,
 * tracker and clear, and those lists must agree.
 */
package com.torvetro.huigou.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.torvetro.huigou.db.dao.CxdmxxxDao;
import com.torvetro.huigou.db.dao.CxdmxxxDaoImpl;
import com.torvetro.huigou.db.dao.DcczDao;
import com.torvetro.huigou.db.dao.DcczDaoImpl;
import com.torvetro.huigou.db.dao.DmjyxmsslbDao;
import com.torvetro.huigou.db.dao.DmjyxmsslbDaoImpl;
import com.torvetro.huigou.db.dao.DmkwdydpDao;
import com.torvetro.huigou.db.dao.DmkwdydpDaoImpl;
import com.torvetro.huigou.db.dao.DmpzsdDao;
import com.torvetro.huigou.db.dao.DmpzsdDaoImpl;
import com.torvetro.huigou.db.dao.DpzszDao;
import com.torvetro.huigou.db.dao.DpzszDaoImpl;
import com.torvetro.huigou.db.dao.FxhyksszDao;
import com.torvetro.huigou.db.dao.FxhyksszDaoImpl;
import com.torvetro.huigou.db.dao.GklxDao;
import com.torvetro.huigou.db.dao.GklxDaoImpl;
import com.torvetro.huigou.db.dao.JgszDao;
import com.torvetro.huigou.db.dao.JgszDaoImpl;
import com.torvetro.huigou.db.dao.JycsszDao;
import com.torvetro.huigou.db.dao.JycsszDaoImpl;
import com.torvetro.huigou.db.dao.JyxmszDao;
import com.torvetro.huigou.db.dao.JyxmszDaoImpl;
import com.torvetro.huigou.db.dao.MzszjbxxDao;
import com.torvetro.huigou.db.dao.MzszjbxxDaoImpl;
import com.torvetro.huigou.db.dao.MzszmxxxDao;
import com.torvetro.huigou.db.dao.MzszmxxxDaoImpl;
import com.torvetro.huigou.db.dao.PaySetDao;
import com.torvetro.huigou.db.dao.PaySetDao_Impl;
import com.torvetro.huigou.db.dao.RollMessageDao;
import com.torvetro.huigou.db.dao.RollMessageDao_Impl;
import com.torvetro.huigou.db.dao.TcmcDao;
import com.torvetro.huigou.db.dao.TcmcDao_Impl;
import com.torvetro.huigou.db.dao.TcsdDao;
import com.torvetro.huigou.db.dao.TcsdDaoImpl;
import com.torvetro.huigou.db.dao.WmlsbDao;
import com.torvetro.huigou.db.dao.WmlsbDaoImpl;
import com.torvetro.huigou.db.dao.WmlsbjbDao;
import com.torvetro.huigou.db.dao.WmlsbjbDaoImpl;
import com.torvetro.huigou.db.dao.WxfwqdzDao;
import com.torvetro.huigou.db.dao.WxfwqdzDaoImpl;
import com.torvetro.huigou.db.dao.YhjbqkDao;
import com.torvetro.huigou.db.dao.YhjbqkDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The concrete database class. It overrides the open-helper and tracker factories, clearAllTables
 * and 21 abstract DAO getters of AppDatabase. It also uses the inherited mDatabase and mCallbacks
 * fields, writing the first and reading the second from inside the delegate.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO for Dmjyxmsslb, null until getDmjyxmsslbDao() first runs. volatile lets the
   * getter's unlocked null check see an instance written by another thread only once that instance
   * is fully built. Every DAO field below follows the same rule.
   */
  private volatile DmjyxmsslbDao dmjyxmsslbDao;
  
  /**
   * Set once by getJyxmszDao(), then handed to every later caller.
   */
  private volatile JyxmszDao jyxmszDao;
  
  /**
   * Set once by getTcmcDao(), which builds a TcmcDao_Impl.
   */
  private volatile TcmcDao tcmcDao;
  
  /**
   * Set once by getTcsdDao(); null before the first call.
   */
  private volatile TcsdDao tcsdDao;
  
  /**
   * Set once by getDpzszDao(); null before the first call.
   */
  private volatile DpzszDao dpzszDao;
  
  /**
   * Set once by getDmpzsdDao(); null before the first call.
   */
  private volatile DmpzsdDao dmpzsdDao;
  
  /**
   * Set once by getDmkwdydpDao(); null before the first call.
   */
  private volatile DmkwdydpDao dmkwdydpDao;
  
  /**
   * Set once by getYhjbqkDao(); null before the first call.
   */
  private volatile YhjbqkDao yhjbqkDao;
  
  /**
   * Set once by getWmlsbjbDao(); null before the first call.
   */
  private volatile WmlsbjbDao wmlsbjbDao;
  
  /**
   * Set once by getWmlsbDao(); null before the first call.
   */
  private volatile WmlsbDao wmlsbDao;
  
  /**
   * Set once by getFxhyksszDao(); null before the first call.
   */
  private volatile FxhyksszDao fxhyksszDao;
  
  /**
   * Set once by getWxfwqdzDao(); null before the first call.
   */
  private volatile WxfwqdzDao wxfwqdzDao;
  
  /**
   * Set once by getJgszDao(); null before the first call.
   */
  private volatile JgszDao jgszDao;
  
  /**
   * Set once by getCxdmxxxDao(); null before the first call.
   */
  private volatile CxdmxxxDao cxdmxxxDao;
  
  /**
   * Set once by getMzszjbxxDao(); null before the first call.
   */
  private volatile MzszjbxxDao mzszjbxxDao;
  
  /**
   * Set once by getMzszmxxxDao(); null before the first call.
   */
  private volatile MzszmxxxDao mzszmxxxDao;
  
  /**
   * Set once by getJycsszDao(); null before the first call.
   */
  private volatile JycsszDao jycsszDao;
  
  /**
   * Set once by getGklxDao(); null before the first call.
   */
  private volatile GklxDao gklxDao;
  
  /**
   * Set once by getPaySetDao(), which builds a PaySetDao_Impl.
   */
  private volatile PaySetDao paySetDao;
  
  /**
   * Set once by getRollMessageDao(), which builds a RollMessageDao_Impl.
   */
  private volatile RollMessageDao rollMessageDao;
  
  /**
   * Set once by getDcczDao(). No field exists for Auth, because no getter here returns a DAO for
   * that table.
   */
  private volatile DcczDao dcczDao;
  
  /**
   * Builds the open helper that creates, drops and validates the schema, then hands it on with two
   * values taken from configuration. The callbacks inside must stay in step with each other: every
   * table created in createAllTables(_db) is dropped in dropAllTables(_db) and described in
   * validateMigration(_db).
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 112 and the hash literal passed as the last argument are handed to RoomOpenHelper
    // together with the callbacks below. The same hash literal is also written into
    // room_master_table, so any change to one literal has to be made to the other as well.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(112) {
      // Creates the 22 entity tables and then the bookkeeping table. Every statement uses IF NOT
      // EXISTS, so a table that already exists keeps whatever columns it has and this call does
      // not change it. Each table except Auth gets an INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
      // id. Apart from the ids and Wmlsb's isMain and mainId, every column accepts NULL.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Dmjyxmsslb has nine columns: the id, seven TEXT columns and the REAL xl.
        // validateMigration(_db) expects exactly these nine with the same types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dmjyxmsslb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lbbm` TEXT, `lbmc` TEXT, `py` TEXT, `flbbm` TEXT, `lblx` TEXT, `sfxs` TEXT, `sfty` TEXT, `xl` REAL)");
        // Jyxmsz is the widest table, with 68 columns. Its column list and types must match the 68
        // entries described in validateMigration(_db) name for name; by3 here is TEXT while by5 to
        // by7 are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Jyxmsz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmbh` TEXT, `xmmc` TEXT, `py` TEXT, `tm` TEXT, `dw` TEXT, `lbbm` TEXT, `lbmc` TEXT, `xsjg` REAL, `zkd` REAL, `hyzk` REAL, `sfjf` TEXT, `sftc` TEXT, `gq` TEXT, `dyjbh` TEXT, `tczxgs` INTEGER, `sfyhq` TEXT, `yhj` REAL, `hyj` REAL, `cbjg` REAL, `ysjg` REAL, `sfqx` TEXT, `sfsc` TEXT, `bcyzddz` TEXT, `xl` REAL, `hyj2` REAL, `hyj3` REAL, `hyj4` REAL, `hyj5` REAL, `hyj6` REAL, `hyj7` REAL, `hyj8` REAL, `hyj9` REAL, `hlbmmc` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `by4` TEXT, `by5` REAL, `by6` REAL, `by7` REAL, `by8` TEXT, `by9` TEXT, `gg` TEXT, `sfmrpc` TEXT, `sfmzpc` TEXT, `sfmypc` TEXT, `wbzdw` TEXT, `nbzdw` TEXT, `wndwzhl` REAL, `dwzhl` REAL, `sfjg` TEXT, `ckjg` REAL, `dqkcsl` REAL, `gysbh` TEXT, `by10` TEXT, `by11` TEXT, `by12` TEXT, `by13` TEXT, `by14` TEXT, `by15` TEXT, `by16` TEXT, `bmbh` TEXT, `by17` TEXT, `by18` TEXT, `by19` TEXT, `by20` TEXT, `by21` TEXT)");
        // Tcmc has 24 columns. Only xl and by5 are REAL; every other column apart from the id is
        // TEXT, including the z1 to z7 run and by6 at the end.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tcmc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmbh` TEXT, `xmmc` TEXT, `lbmc` TEXT, `xl` REAL, `tm` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `by4` TEXT, `by5` REAL, `py` TEXT, `z1` TEXT, `z2` TEXT, `z3` TEXT, `z4` TEXT, `z5` TEXT, `z6` TEXT, `z7` TEXT, `kssj` TEXT, `jssj` TEXT, `ksrq` TEXT, `sfwx` TEXT, `by6` TEXT)");
        // Tcsd has 16 columns. sl, dj and yhj are REAL and xh is INTEGER. The name jyxmszTm is
        // mixed case, and the backquotes keep it exactly as written, which the check compares by
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tcsd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmbh` TEXT, `xmbh1` TEXT, `xmmc1` TEXT, `dw1` TEXT, `sl` REAL, `tm` TEXT, `dj` REAL, `sfxz` TEXT, `gq` TEXT, `bz` TEXT, `lbbm` TEXT, `xh` INTEGER, `yhj` REAL, `jyxmszTm` TEXT, `lbmc` TEXT)");
        // Dpzsz has eight columns; by3 is its only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dpzsz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bm` TEXT, `nr` TEXT, `fxhj` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` TEXT)");
        // Dmpzsd has nine columns; pxh is its only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dmpzsd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pzbm` TEXT, `nr` TEXT, `py` TEXT, `dycp` TEXT, `pxh` REAL, `zdbz` TEXT, `dejj` TEXT, `lx` TEXT)");
        // Dmkwdydp has five columns, all TEXT apart from the id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dmkwdydp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pzbm` TEXT, `xmbh` TEXT, `xmmc` TEXT, `dw` TEXT)");
        // Yhjbqk has three columns: the id plus two TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Yhjbqk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `yhbh` TEXT, `yhmc` TEXT)");
        // Wmlsbjb has 46 columns, of which 13 are REAL and djlsh is INTEGER. The last column,
        // order_id, is written with an underscore and must be spelled the same way in the expected
        // description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Wmlsbjb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wmdbh` TEXT, `xtbz` TEXT, `yhbh` TEXT, `zh` TEXT, `ys` REAL, `jysj` TEXT, `sfyjz` TEXT, `ysje` REAL, `hykh` TEXT, `jsj` TEXT, `qbdb` TEXT, `jcrs` REAL, `zk` REAL, `zr` REAL, `bcwnjs` REAL, `ss` REAL, `hykdj` TEXT, `zkfs` TEXT, `jcfs` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` REAL, `by5` TEXT, `jzbz` TEXT, `jskssj` TEXT, `jsjssj` TEXT, `djlsh` INTEGER, `by6` TEXT, `by7` TEXT, `by8` TEXT, `by9` REAL, `by10` REAL, `by11` TEXT, `sffs` TEXT, `by12` TEXT, `by13` TEXT, `by14` TEXT, `by15` TEXT, `by16` TEXT, `by17` TEXT, `by18` TEXT, `by19` REAL, `by20` REAL, `order_id` TEXT)");
        // Wmlsb has 53 columns. isMain and mainId are the only non-key columns in the schema
        // declared NOT NULL, and they have no DEFAULT, so an INSERT that leaves either out fails
        // with a constraint error. xh, pbxh and by19 are nullable INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Wmlsb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xh` INTEGER, `wmdbh` TEXT, `xmbh` TEXT, `xmmc` TEXT, `tm` TEXT, `dw` TEXT, `sl` REAL, `dj` REAL, `xj` REAL, `pz` TEXT, `tcbh` TEXT, `sfyxd` TEXT, `xszt` TEXT, `ftje` REAL, `ysjg` REAL, `sfzs` TEXT, `syyxm` TEXT, `sqrxm` TEXT, `zssj` TEXT, `dwsl` REAL, `sfxs` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` REAL, `by5` TEXT, `sjc` TEXT, `by6` TEXT, `by7` TEXT, `by8` TEXT, `by9` REAL, `by10` REAL, `by11` TEXT, `tcxmbh` TEXT, `by12` TEXT, `by13` TEXT, `pbjsjm` TEXT, `pbxh` INTEGER, `by14` TEXT, `by15` TEXT, `by16` TEXT, `by17` TEXT, `by18` TEXT, `by19` INTEGER, `by20` TEXT, `by21` TEXT, `by22` TEXT, `by23` TEXT, `by24` TEXT, `by25` TEXT, `isMain` INTEGER NOT NULL, `mainId` INTEGER NOT NULL)");
        // Fxhyksz has seven columns; zkbl is its only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Fxhyksz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hykgs` TEXT, `hykdj` TEXT, `zkbl` REAL, `zkfs` TEXT, `sfqx` TEXT, `xgsj` TEXT)");
        // Wxfwqdz has ten columns, all TEXT apart from the id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Wxfwqdz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sip` TEXT, `wxgzh` TEXT, `ysid` TEXT, `bmbh` TEXT, `storeid` TEXT, `weid` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT)");
        // Jgsz has six columns; by66 and by14 are INTEGER. Jyxmsz also has a by14, but as TEXT.
        // Each table is checked on its own, so a name can carry a different type in each table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Jgsz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bmmc` TEXT, `by66` INTEGER, `by14` INTEGER, `by22` TEXT, `by57` TEXT)");
        // Cxdmxxx has 51 columns. xsjg and each of hyj, hyj2 to hyj9 are followed by a zkl and a
        // zhj column, giving 10 groups of 3 = 30 REAL columns. The id, 12 TEXT columns before
        // those groups and 8 after make up the total: 1 + 12 + 30 + 8 = 51.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cxdmxxx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xh` TEXT, `cxdh` TEXT, `kssj` TEXT, `jssj` TEXT, `ksrq` TEXT, `jsrq` TEXT, `xgsj` TEXT, `xmbh` TEXT, `xmmc` TEXT, `dw` TEXT, `lbbm` TEXT, `lbmc` TEXT, `xsjg` REAL, `xsjgzkl` REAL, `xsjgzhj` REAL, `hyj` REAL, `hyjzkl` REAL, `hyjzhj` REAL, `hyj2` REAL, `hyj2zkl` REAL, `hyj2zhj` REAL, `hyj3` REAL, `hyj3zkl` REAL, `hyj3zhj` REAL, `hyj4` REAL, `hyj4zkl` REAL, `hyj4zhj` REAL, `hyj5` REAL, `hyj5zkl` REAL, `hyj5zhj` REAL, `hyj6` REAL, `hyj6zkl` REAL, `hyj6zhj` REAL, `hyj7` REAL, `hyj7zkl` REAL, `hyj7zhj` REAL, `hyj8` REAL, `hyj8zkl` REAL, `hyj8zhj` REAL, `hyj9` REAL, `hyj9zkl` REAL, `hyj9zhj` REAL, `bz` TEXT, `z1` TEXT, `z2` TEXT, `z3` TEXT, `z4` TEXT, `z5` TEXT, `z6` TEXT, `z7` TEXT)");
        // Mzszjbxx has 27 columns; jbby3 and jbby4 are its only REAL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Mzszjbxx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bm` TEXT, `mc` TEXT, `kssj` TEXT, `jssj` TEXT, `ksrq` TEXT, `jsrq` TEXT, `xmbh` TEXT, `xmmc` TEXT, `dw` TEXT, `lbbm` TEXT, `lbmc` TEXT, `z1` TEXT, `z2` TEXT, `z3` TEXT, `z4` TEXT, `z5` TEXT, `z6` TEXT, `z7` TEXT, `xgr` TEXT, `xgsj` TEXT, `jbby1` TEXT, `jbby2` TEXT, `jbby3` REAL, `jbby4` REAL, `jbby5` TEXT, `bz` TEXT)");
        // Mzszmxxx has 16 columns; sl, mxby3, mxby4 and xsjg are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Mzszmxxx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xh` TEXT, `bm` TEXT, `lbbm` TEXT, `lbmc` TEXT, `xmbh` TEXT, `xmmc` TEXT, `sl` REAL, `dw` TEXT, `mxby1` TEXT, `mxby2` TEXT, `mxby3` REAL, `mxby4` REAL, `mxby5` TEXT, `bz` TEXT, `xsjg` REAL)");
        // Jycssz has 13 columns. Here jcrs is INTEGER, while Wmlsbjb declares its own jcrs as
        // REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Jycssz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `csbh` TEXT, `csmc` TEXT, `fcsbh` TEXT, `zdxfje` REAL, `fwjcf` REAL, `jcsj` TEXT, `bm` TEXT, `mc` TEXT, `dyjmc` TEXT, `czlxbm` TEXT, `jcrs` INTEGER, `sfwx` TEXT)");
        // Gklx has seven columns, one of them named gklx like the table; by4 is the only REAL
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gklx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gklx` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `by4` REAL, `by5` TEXT)");
        // PaySet lists by7 before by6. The expected columns are kept in a map keyed by name, and
        // map equality ignores order, so column order does not affect the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaySet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `fwqdz` TEXT, `by7` TEXT, `by6` TEXT)");
        // RollMessage has only the id and one TEXT column named text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RollMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
        // Dccz has eight columns; by3 and by4 are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dccz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zh` TEXT, `yhmc` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` REAL, `by5` TEXT)");
        // Auth declares its key in a separate PRIMARY KEY(`id`) clause and has no AUTOINCREMENT.
        // SQLite then gives a new row one more than the largest id present, so ids freed by
        // deletes can be reused; an empty table starts again at 1. The check still expects id as
        // INTEGER, not null, key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Auth` (`id` INTEGER NOT NULL, `packageX` TEXT, `code` TEXT, `isforver` TEXT, `closedate` TEXT, `authdate` TEXT, `auther` TEXT, PRIMARY KEY(`id`))");
        // This bookkeeping table is created after the entity tables. It is not dropped in
        // dropAllTables(_db) and not listed in createInvalidationTracker().
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running this twice overwrites
        // the row instead of adding a second one. The hash literal must equal the one passed as
        // the last argument to the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3fab945fdc43f11a885799476d8793f9\")");
      }

      // Drops each of the 22 tables created in createAllTables(_db) and leaves room_master_table
      // alone. Any table added to createAllTables(_db) has to be added here too, or it survives the
      // drop.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter: none of the CREATE statements declare REFERENCES, and every
        // foreign-key set in validateMigration(_db) is empty.
        _db.execSQL("DROP TABLE IF EXISTS `Dmjyxmsslb`");
        _db.execSQL("DROP TABLE IF EXISTS `Jyxmsz`");
        _db.execSQL("DROP TABLE IF EXISTS `Tcmc`");
        _db.execSQL("DROP TABLE IF EXISTS `Tcsd`");
        _db.execSQL("DROP TABLE IF EXISTS `Dpzsz`");
        _db.execSQL("DROP TABLE IF EXISTS `Dmpzsd`");
        _db.execSQL("DROP TABLE IF EXISTS `Dmkwdydp`");
        _db.execSQL("DROP TABLE IF EXISTS `Yhjbqk`");
        _db.execSQL("DROP TABLE IF EXISTS `Wmlsbjb`");
        _db.execSQL("DROP TABLE IF EXISTS `Wmlsb`");
        _db.execSQL("DROP TABLE IF EXISTS `Fxhyksz`");
        _db.execSQL("DROP TABLE IF EXISTS `Wxfwqdz`");
        _db.execSQL("DROP TABLE IF EXISTS `Jgsz`");
        _db.execSQL("DROP TABLE IF EXISTS `Cxdmxxx`");
        _db.execSQL("DROP TABLE IF EXISTS `Mzszjbxx`");
        _db.execSQL("DROP TABLE IF EXISTS `Mzszmxxx`");
        _db.execSQL("DROP TABLE IF EXISTS `Jycssz`");
        _db.execSQL("DROP TABLE IF EXISTS `Gklx`");
        _db.execSQL("DROP TABLE IF EXISTS `PaySet`");
        _db.execSQL("DROP TABLE IF EXISTS `RollMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `Dccz`");
        // Auth is dropped with the rest even though no DAO getter in this class reads or writes
        // it.
        _db.execSQL("DROP TABLE IF EXISTS `Auth`");
      }

      // Calls onCreate(_db) on each callback in mCallbacks. A null list is skipped, so this does
      // nothing when no elements were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is inherited and may be null when no callback was registered; the check keeps
        // the loop from dereferencing it.
        if(AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so the loop visits exactly the callbacks
          // present when it starts.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores _db in mDatabase and calls internalInitInvalidationTracker(_db) before calling
      // onOpen(_db) on each callback in mCallbacks. Each callback's onOpen(_db) therefore runs
      // after the field has been set.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        // The tracker is set up with the same _db just stored, before any user callback can run
        // queries that the tracker should observe.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks all 22 tables in the order createAllTables(_db) creates them. For each table it
      // builds the expected TableInfo from a name-to-Column map plus empty foreign-key and index
      // sets, reads the live table with TableInfo.read, and compares the two with equals. The
      // first mismatch throws IllegalStateException, and the tables after it are not checked.
      // Column arguments are name, declared type, whether NOT NULL, and position in the primary
      // key, where 0 means not part of the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The constructor argument is only an initial capacity. Here it equals the nine columns
        // put below, and a different number would change sizing, not the outcome of the check.
        final HashMap<String, TableInfo.Column> _columnsDmjyxmsslb = new HashMap<String, TableInfo.Column>(9);
        // true and 1 describe id as NOT NULL and first in the primary key. Every other column in
        // this map is false and 0, which means nullable and outside the key.
        _columnsDmjyxmsslb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDmjyxmsslb.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("py", new TableInfo.Column("py", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("flbbm", new TableInfo.Column("flbbm", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("lblx", new TableInfo.Column("lblx", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("sfxs", new TableInfo.Column("sfxs", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("sfty", new TableInfo.Column("sfty", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("xl", new TableInfo.Column("xl", "REAL", false, 0));
        // Empty because no CREATE statement declares a REFERENCES clause.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDmjyxmsslb = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because createAllTables(_db) creates no indexes.
        final HashSet<TableInfo.Index> _indicesDmjyxmsslb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDmjyxmsslb = new TableInfo("Dmjyxmsslb", _columnsDmjyxmsslb, _foreignKeysDmjyxmsslb, _indicesDmjyxmsslb);
        // Reads the table as it now exists in _db, after any migrations, so the comparison is
        // against the real file.
        final TableInfo _existingDmjyxmsslb = TableInfo.read(_db, "Dmjyxmsslb");
        // A column added to the CREATE statement without a matching put above, or put with another
        // type or nullability, makes this comparison fail.
        if (! _infoDmjyxmsslb.equals(_existingDmjyxmsslb)) {
          // The message prints both descriptions one after the other, so a mismatch can be found
          // by comparing the Expected and Found blocks.
          throw new IllegalStateException("Migration didn't properly handle Dmjyxmsslb(com.torvetro.huigou.db.entry.Dmjyxmsslb).\n"
                  + " Expected:\n" + _infoDmjyxmsslb + "\n"
                  + " Found:\n" + _existingDmjyxmsslb);
        }
        // The expected Jyxmsz columns: 68 puts for the 68 columns in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsJyxmsz = new HashMap<String, TableInfo.Column>(68);
        _columnsJyxmsz.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsJyxmsz.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsJyxmsz.put("xmmc", new TableInfo.Column("xmmc", "TEXT", false, 0));
        _columnsJyxmsz.put("py", new TableInfo.Column("py", "TEXT", false, 0));
        _columnsJyxmsz.put("tm", new TableInfo.Column("tm", "TEXT", false, 0));
        _columnsJyxmsz.put("dw", new TableInfo.Column("dw", "TEXT", false, 0));
        _columnsJyxmsz.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0));
        _columnsJyxmsz.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0));
        _columnsJyxmsz.put("xsjg", new TableInfo.Column("xsjg", "REAL", false, 0));
        _columnsJyxmsz.put("zkd", new TableInfo.Column("zkd", "REAL", false, 0));
        _columnsJyxmsz.put("hyzk", new TableInfo.Column("hyzk", "REAL", false, 0));
        _columnsJyxmsz.put("sfjf", new TableInfo.Column("sfjf", "TEXT", false, 0));
        _columnsJyxmsz.put("sftc", new TableInfo.Column("sftc", "TEXT", false, 0));
        _columnsJyxmsz.put("gq", new TableInfo.Column("gq", "TEXT", false, 0));
        _columnsJyxmsz.put("dyjbh", new TableInfo.Column("dyjbh", "TEXT", false, 0));
        // tczxgs is the only Jyxmsz column besides the id declared INTEGER, and the expected type
        // must stay INTEGER to match.
        _columnsJyxmsz.put("tczxgs", new TableInfo.Column("tczxgs", "INTEGER", false, 0));
        _columnsJyxmsz.put("sfyhq", new TableInfo.Column("sfyhq", "TEXT", false, 0));
        _columnsJyxmsz.put("yhj", new TableInfo.Column("yhj", "REAL", false, 0));
        _columnsJyxmsz.put("hyj", new TableInfo.Column("hyj", "REAL", false, 0));
        _columnsJyxmsz.put("cbjg", new TableInfo.Column("cbjg", "REAL", false, 0));
        _columnsJyxmsz.put("ysjg", new TableInfo.Column("ysjg", "REAL", false, 0));
        _columnsJyxmsz.put("sfqx", new TableInfo.Column("sfqx", "TEXT", false, 0));
        _columnsJyxmsz.put("sfsc", new TableInfo.Column("sfsc", "TEXT", false, 0));
        _columnsJyxmsz.put("bcyzddz", new TableInfo.Column("bcyzddz", "TEXT", false, 0));
        _columnsJyxmsz.put("xl", new TableInfo.Column("xl", "REAL", false, 0));
        _columnsJyxmsz.put("hyj2", new TableInfo.Column("hyj2", "REAL", false, 0));
        _columnsJyxmsz.put("hyj3", new TableInfo.Column("hyj3", "REAL", false, 0));
        _columnsJyxmsz.put("hyj4", new TableInfo.Column("hyj4", "REAL", false, 0));
        _columnsJyxmsz.put("hyj5", new TableInfo.Column("hyj5", "REAL", false, 0));
        _columnsJyxmsz.put("hyj6", new TableInfo.Column("hyj6", "REAL", false, 0));
        _columnsJyxmsz.put("hyj7", new TableInfo.Column("hyj7", "REAL", false, 0));
        _columnsJyxmsz.put("hyj8", new TableInfo.Column("hyj8", "REAL", false, 0));
        _columnsJyxmsz.put("hyj9", new TableInfo.Column("hyj9", "REAL", false, 0));
        _columnsJyxmsz.put("hlbmmc", new TableInfo.Column("hlbmmc", "TEXT", false, 0));
        _columnsJyxmsz.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsJyxmsz.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsJyxmsz.put("by3", new TableInfo.Column("by3", "TEXT", false, 0));
        _columnsJyxmsz.put("by4", new TableInfo.Column("by4", "TEXT", false, 0));
        _columnsJyxmsz.put("by5", new TableInfo.Column("by5", "REAL", false, 0));
        _columnsJyxmsz.put("by6", new TableInfo.Column("by6", "REAL", false, 0));
        _columnsJyxmsz.put("by7", new TableInfo.Column("by7", "REAL", false, 0));
        _columnsJyxmsz.put("by8", new TableInfo.Column("by8", "TEXT", false, 0));
        _columnsJyxmsz.put("by9", new TableInfo.Column("by9", "TEXT", false, 0));
        _columnsJyxmsz.put("gg", new TableInfo.Column("gg", "TEXT", false, 0));
        _columnsJyxmsz.put("sfmrpc", new TableInfo.Column("sfmrpc", "TEXT", false, 0));
        _columnsJyxmsz.put("sfmzpc", new TableInfo.Column("sfmzpc", "TEXT", false, 0));
        _columnsJyxmsz.put("sfmypc", new TableInfo.Column("sfmypc", "TEXT", false, 0));
        _columnsJyxmsz.put("wbzdw", new TableInfo.Column("wbzdw", "TEXT", false, 0));
        _columnsJyxmsz.put("nbzdw", new TableInfo.Column("nbzdw", "TEXT", false, 0));
        _columnsJyxmsz.put("wndwzhl", new TableInfo.Column("wndwzhl", "REAL", false, 0));
        _columnsJyxmsz.put("dwzhl", new TableInfo.Column("dwzhl", "REAL", false, 0));
        _columnsJyxmsz.put("sfjg", new TableInfo.Column("sfjg", "TEXT", false, 0));
        _columnsJyxmsz.put("ckjg", new TableInfo.Column("ckjg", "REAL", false, 0));
        _columnsJyxmsz.put("dqkcsl", new TableInfo.Column("dqkcsl", "REAL", false, 0));
        _columnsJyxmsz.put("gysbh", new TableInfo.Column("gysbh", "TEXT", false, 0));
        _columnsJyxmsz.put("by10", new TableInfo.Column("by10", "TEXT", false, 0));
        _columnsJyxmsz.put("by11", new TableInfo.Column("by11", "TEXT", false, 0));
        _columnsJyxmsz.put("by12", new TableInfo.Column("by12", "TEXT", false, 0));
        _columnsJyxmsz.put("by13", new TableInfo.Column("by13", "TEXT", false, 0));
        _columnsJyxmsz.put("by14", new TableInfo.Column("by14", "TEXT", false, 0));
        _columnsJyxmsz.put("by15", new TableInfo.Column("by15", "TEXT", false, 0));
        _columnsJyxmsz.put("by16", new TableInfo.Column("by16", "TEXT", false, 0));
        _columnsJyxmsz.put("bmbh", new TableInfo.Column("bmbh", "TEXT", false, 0));
        _columnsJyxmsz.put("by17", new TableInfo.Column("by17", "TEXT", false, 0));
        _columnsJyxmsz.put("by18", new TableInfo.Column("by18", "TEXT", false, 0));
        _columnsJyxmsz.put("by19", new TableInfo.Column("by19", "TEXT", false, 0));
        _columnsJyxmsz.put("by20", new TableInfo.Column("by20", "TEXT", false, 0));
        _columnsJyxmsz.put("by21", new TableInfo.Column("by21", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJyxmsz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJyxmsz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJyxmsz = new TableInfo("Jyxmsz", _columnsJyxmsz, _foreignKeysJyxmsz, _indicesJyxmsz);
        final TableInfo _existingJyxmsz = TableInfo.read(_db, "Jyxmsz");
        if (! _infoJyxmsz.equals(_existingJyxmsz)) {
          throw new IllegalStateException("Migration didn't properly handle Jyxmsz(com.torvetro.huigou.db.entry.Jyxmsz).\n"
                  + " Expected:\n" + _infoJyxmsz + "\n"
                  + " Found:\n" + _existingJyxmsz);
        }
        // The expected Tcmc columns, 24 entries to match its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTcmc = new HashMap<String, TableInfo.Column>(24);
        _columnsTcmc.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTcmc.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsTcmc.put("xmmc", new TableInfo.Column("xmmc", "TEXT", false, 0));
        _columnsTcmc.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0));
        _columnsTcmc.put("xl", new TableInfo.Column("xl", "REAL", false, 0));
        _columnsTcmc.put("tm", new TableInfo.Column("tm", "TEXT", false, 0));
        _columnsTcmc.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsTcmc.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsTcmc.put("by3", new TableInfo.Column("by3", "TEXT", false, 0));
        _columnsTcmc.put("by4", new TableInfo.Column("by4", "TEXT", false, 0));
        _columnsTcmc.put("by5", new TableInfo.Column("by5", "REAL", false, 0));
        _columnsTcmc.put("py", new TableInfo.Column("py", "TEXT", false, 0));
        _columnsTcmc.put("z1", new TableInfo.Column("z1", "TEXT", false, 0));
        _columnsTcmc.put("z2", new TableInfo.Column("z2", "TEXT", false, 0));
        _columnsTcmc.put("z3", new TableInfo.Column("z3", "TEXT", false, 0));
        _columnsTcmc.put("z4", new TableInfo.Column("z4", "TEXT", false, 0));
        _columnsTcmc.put("z5", new TableInfo.Column("z5", "TEXT", false, 0));
        _columnsTcmc.put("z6", new TableInfo.Column("z6", "TEXT", false, 0));
        _columnsTcmc.put("z7", new TableInfo.Column("z7", "TEXT", false, 0));
        _columnsTcmc.put("kssj", new TableInfo.Column("kssj", "TEXT", false, 0));
        _columnsTcmc.put("jssj", new TableInfo.Column("jssj", "TEXT", false, 0));
        _columnsTcmc.put("ksrq", new TableInfo.Column("ksrq", "TEXT", false, 0));
        _columnsTcmc.put("sfwx", new TableInfo.Column("sfwx", "TEXT", false, 0));
        _columnsTcmc.put("by6", new TableInfo.Column("by6", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTcmc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTcmc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTcmc = new TableInfo("Tcmc", _columnsTcmc, _foreignKeysTcmc, _indicesTcmc);
        final TableInfo _existingTcmc = TableInfo.read(_db, "Tcmc");
        if (! _infoTcmc.equals(_existingTcmc)) {
          throw new IllegalStateException("Migration didn't properly handle Tcmc(com.torvetro.huigou.db.entry.Tcmc).\n"
                  + " Expected:\n" + _infoTcmc + "\n"
                  + " Found:\n" + _existingTcmc);
        }
        // The expected Tcsd columns, 16 entries; jyxmszTm must keep its mixed-case spelling to
        // match the created column.
        final HashMap<String, TableInfo.Column> _columnsTcsd = new HashMap<String, TableInfo.Column>(16);
        _columnsTcsd.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTcsd.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsTcsd.put("xmbh1", new TableInfo.Column("xmbh1", "TEXT", false, 0));
        _columnsTcsd.put("xmmc1", new TableInfo.Column("xmmc1", "TEXT", false, 0));
        _columnsTcsd.put("dw1", new TableInfo.Column("dw1", "TEXT", false, 0));
        _columnsTcsd.put("sl", new TableInfo.Column("sl", "REAL", false, 0));
        _columnsTcsd.put("tm", new TableInfo.Column("tm", "TEXT", false, 0));
        _columnsTcsd.put("dj", new TableInfo.Column("dj", "REAL", false, 0));
        _columnsTcsd.put("sfxz", new TableInfo.Column("sfxz", "TEXT", false, 0));
        _columnsTcsd.put("gq", new TableInfo.Column("gq", "TEXT", false, 0));
        _columnsTcsd.put("bz", new TableInfo.Column("bz", "TEXT", false, 0));
        _columnsTcsd.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0));
        // xh is the one nullable INTEGER column in Tcsd.
        _columnsTcsd.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0));
        _columnsTcsd.put("yhj", new TableInfo.Column("yhj", "REAL", false, 0));
        _columnsTcsd.put("jyxmszTm", new TableInfo.Column("jyxmszTm", "TEXT", false, 0));
        _columnsTcsd.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTcsd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTcsd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTcsd = new TableInfo("Tcsd", _columnsTcsd, _foreignKeysTcsd, _indicesTcsd);
        final TableInfo _existingTcsd = TableInfo.read(_db, "Tcsd");
        if (! _infoTcsd.equals(_existingTcsd)) {
          throw new IllegalStateException("Migration didn't properly handle Tcsd(com.torvetro.huigou.db.entry.Tcsd).\n"
                  + " Expected:\n" + _infoTcsd + "\n"
                  + " Found:\n" + _existingTcsd);
        }
        // The expected Dpzsz columns, eight entries.
        final HashMap<String, TableInfo.Column> _columnsDpzsz = new HashMap<String, TableInfo.Column>(8);
        _columnsDpzsz.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDpzsz.put("bm", new TableInfo.Column("bm", "TEXT", false, 0));
        _columnsDpzsz.put("nr", new TableInfo.Column("nr", "TEXT", false, 0));
        _columnsDpzsz.put("fxhj", new TableInfo.Column("fxhj", "TEXT", false, 0));
        _columnsDpzsz.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsDpzsz.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsDpzsz.put("by3", new TableInfo.Column("by3", "REAL", false, 0));
        _columnsDpzsz.put("by4", new TableInfo.Column("by4", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDpzsz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDpzsz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDpzsz = new TableInfo("Dpzsz", _columnsDpzsz, _foreignKeysDpzsz, _indicesDpzsz);
        final TableInfo _existingDpzsz = TableInfo.read(_db, "Dpzsz");
        if (! _infoDpzsz.equals(_existingDpzsz)) {
          throw new IllegalStateException("Migration didn't properly handle Dpzsz(com.torvetro.huigou.db.entry.Dpzsz).\n"
                  + " Expected:\n" + _infoDpzsz + "\n"
                  + " Found:\n" + _existingDpzsz);
        }
        // The expected Dmpzsd columns, nine entries.
        final HashMap<String, TableInfo.Column> _columnsDmpzsd = new HashMap<String, TableInfo.Column>(9);
        _columnsDmpzsd.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDmpzsd.put("pzbm", new TableInfo.Column("pzbm", "TEXT", false, 0));
        _columnsDmpzsd.put("nr", new TableInfo.Column("nr", "TEXT", false, 0));
        _columnsDmpzsd.put("py", new TableInfo.Column("py", "TEXT", false, 0));
        _columnsDmpzsd.put("dycp", new TableInfo.Column("dycp", "TEXT", false, 0));
        _columnsDmpzsd.put("pxh", new TableInfo.Column("pxh", "REAL", false, 0));
        _columnsDmpzsd.put("zdbz", new TableInfo.Column("zdbz", "TEXT", false, 0));
        _columnsDmpzsd.put("dejj", new TableInfo.Column("dejj", "TEXT", false, 0));
        _columnsDmpzsd.put("lx", new TableInfo.Column("lx", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDmpzsd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDmpzsd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDmpzsd = new TableInfo("Dmpzsd", _columnsDmpzsd, _foreignKeysDmpzsd, _indicesDmpzsd);
        final TableInfo _existingDmpzsd = TableInfo.read(_db, "Dmpzsd");
        if (! _infoDmpzsd.equals(_existingDmpzsd)) {
          throw new IllegalStateException("Migration didn't properly handle Dmpzsd(com.torvetro.huigou.db.entry.Dmpzsd).\n"
                  + " Expected:\n" + _infoDmpzsd + "\n"
                  + " Found:\n" + _existingDmpzsd);
        }
        // The expected Dmkwdydp columns, five entries.
        final HashMap<String, TableInfo.Column> _columnsDmkwdydp = new HashMap<String, TableInfo.Column>(5);
        _columnsDmkwdydp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDmkwdydp.put("pzbm", new TableInfo.Column("pzbm", "TEXT", false, 0));
        _columnsDmkwdydp.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsDmkwdydp.put("xmmc", new TableInfo.Column("xmmc", "TEXT", false, 0));
        _columnsDmkwdydp.put("dw", new TableInfo.Column("dw", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDmkwdydp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDmkwdydp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDmkwdydp = new TableInfo("Dmkwdydp", _columnsDmkwdydp, _foreignKeysDmkwdydp, _indicesDmkwdydp);
        final TableInfo _existingDmkwdydp = TableInfo.read(_db, "Dmkwdydp");
        if (! _infoDmkwdydp.equals(_existingDmkwdydp)) {
          throw new IllegalStateException("Migration didn't properly handle Dmkwdydp(com.torvetro.huigou.db.entry.Dmkwdydp).\n"
                  + " Expected:\n" + _infoDmkwdydp + "\n"
                  + " Found:\n" + _existingDmkwdydp);
        }
        // The expected Yhjbqk columns, three entries.
        final HashMap<String, TableInfo.Column> _columnsYhjbqk = new HashMap<String, TableInfo.Column>(3);
        _columnsYhjbqk.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsYhjbqk.put("yhbh", new TableInfo.Column("yhbh", "TEXT", false, 0));
        _columnsYhjbqk.put("yhmc", new TableInfo.Column("yhmc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYhjbqk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYhjbqk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYhjbqk = new TableInfo("Yhjbqk", _columnsYhjbqk, _foreignKeysYhjbqk, _indicesYhjbqk);
        final TableInfo _existingYhjbqk = TableInfo.read(_db, "Yhjbqk");
        if (! _infoYhjbqk.equals(_existingYhjbqk)) {
          throw new IllegalStateException("Migration didn't properly handle Yhjbqk(com.torvetro.huigou.db.entry.Yhjbqk).\n"
                  + " Expected:\n" + _infoYhjbqk + "\n"
                  + " Found:\n" + _existingYhjbqk);
        }
        // The expected Wmlsbjb columns, 46 entries.
        final HashMap<String, TableInfo.Column> _columnsWmlsbjb = new HashMap<String, TableInfo.Column>(46);
        _columnsWmlsbjb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWmlsbjb.put("wmdbh", new TableInfo.Column("wmdbh", "TEXT", false, 0));
        _columnsWmlsbjb.put("xtbz", new TableInfo.Column("xtbz", "TEXT", false, 0));
        _columnsWmlsbjb.put("yhbh", new TableInfo.Column("yhbh", "TEXT", false, 0));
        _columnsWmlsbjb.put("zh", new TableInfo.Column("zh", "TEXT", false, 0));
        _columnsWmlsbjb.put("ys", new TableInfo.Column("ys", "REAL", false, 0));
        _columnsWmlsbjb.put("jysj", new TableInfo.Column("jysj", "TEXT", false, 0));
        _columnsWmlsbjb.put("sfyjz", new TableInfo.Column("sfyjz", "TEXT", false, 0));
        _columnsWmlsbjb.put("ysje", new TableInfo.Column("ysje", "REAL", false, 0));
        _columnsWmlsbjb.put("hykh", new TableInfo.Column("hykh", "TEXT", false, 0));
        _columnsWmlsbjb.put("jsj", new TableInfo.Column("jsj", "TEXT", false, 0));
        _columnsWmlsbjb.put("qbdb", new TableInfo.Column("qbdb", "TEXT", false, 0));
        // jcrs is expected as REAL here, which matches this table's CREATE statement even though
        // Jycssz uses INTEGER for the same name.
        _columnsWmlsbjb.put("jcrs", new TableInfo.Column("jcrs", "REAL", false, 0));
        _columnsWmlsbjb.put("zk", new TableInfo.Column("zk", "REAL", false, 0));
        _columnsWmlsbjb.put("zr", new TableInfo.Column("zr", "REAL", false, 0));
        _columnsWmlsbjb.put("bcwnjs", new TableInfo.Column("bcwnjs", "REAL", false, 0));
        _columnsWmlsbjb.put("ss", new TableInfo.Column("ss", "REAL", false, 0));
        _columnsWmlsbjb.put("hykdj", new TableInfo.Column("hykdj", "TEXT", false, 0));
        _columnsWmlsbjb.put("zkfs", new TableInfo.Column("zkfs", "TEXT", false, 0));
        _columnsWmlsbjb.put("jcfs", new TableInfo.Column("jcfs", "TEXT", false, 0));
        _columnsWmlsbjb.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsWmlsbjb.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsWmlsbjb.put("by3", new TableInfo.Column("by3", "REAL", false, 0));
        _columnsWmlsbjb.put("by4", new TableInfo.Column("by4", "REAL", false, 0));
        _columnsWmlsbjb.put("by5", new TableInfo.Column("by5", "TEXT", false, 0));
        _columnsWmlsbjb.put("jzbz", new TableInfo.Column("jzbz", "TEXT", false, 0));
        _columnsWmlsbjb.put("jskssj", new TableInfo.Column("jskssj", "TEXT", false, 0));
        _columnsWmlsbjb.put("jsjssj", new TableInfo.Column("jsjssj", "TEXT", false, 0));
        // djlsh is the only INTEGER column in Wmlsbjb besides the id.
        _columnsWmlsbjb.put("djlsh", new TableInfo.Column("djlsh", "INTEGER", false, 0));
        _columnsWmlsbjb.put("by6", new TableInfo.Column("by6", "TEXT", false, 0));
        _columnsWmlsbjb.put("by7", new TableInfo.Column("by7", "TEXT", false, 0));
        _columnsWmlsbjb.put("by8", new TableInfo.Column("by8", "TEXT", false, 0));
        _columnsWmlsbjb.put("by9", new TableInfo.Column("by9", "REAL", false, 0));
        _columnsWmlsbjb.put("by10", new TableInfo.Column("by10", "REAL", false, 0));
        _columnsWmlsbjb.put("by11", new TableInfo.Column("by11", "TEXT", false, 0));
        _columnsWmlsbjb.put("sffs", new TableInfo.Column("sffs", "TEXT", false, 0));
        _columnsWmlsbjb.put("by12", new TableInfo.Column("by12", "TEXT", false, 0));
        _columnsWmlsbjb.put("by13", new TableInfo.Column("by13", "TEXT", false, 0));
        _columnsWmlsbjb.put("by14", new TableInfo.Column("by14", "TEXT", false, 0));
        _columnsWmlsbjb.put("by15", new TableInfo.Column("by15", "TEXT", false, 0));
        _columnsWmlsbjb.put("by16", new TableInfo.Column("by16", "TEXT", false, 0));
        _columnsWmlsbjb.put("by17", new TableInfo.Column("by17", "TEXT", false, 0));
        _columnsWmlsbjb.put("by18", new TableInfo.Column("by18", "TEXT", false, 0));
        _columnsWmlsbjb.put("by19", new TableInfo.Column("by19", "REAL", false, 0));
        _columnsWmlsbjb.put("by20", new TableInfo.Column("by20", "REAL", false, 0));
        _columnsWmlsbjb.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWmlsbjb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWmlsbjb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWmlsbjb = new TableInfo("Wmlsbjb", _columnsWmlsbjb, _foreignKeysWmlsbjb, _indicesWmlsbjb);
        final TableInfo _existingWmlsbjb = TableInfo.read(_db, "Wmlsbjb");
        if (! _infoWmlsbjb.equals(_existingWmlsbjb)) {
          throw new IllegalStateException("Migration didn't properly handle Wmlsbjb(com.torvetro.huigou.db.entry.Wmlsbjb).\n"
                  + " Expected:\n" + _infoWmlsbjb + "\n"
                  + " Found:\n" + _existingWmlsbjb);
        }
        // The expected Wmlsb columns, 53 entries, the largest set after Jyxmsz.
        final HashMap<String, TableInfo.Column> _columnsWmlsb = new HashMap<String, TableInfo.Column>(53);
        _columnsWmlsb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWmlsb.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0));
        _columnsWmlsb.put("wmdbh", new TableInfo.Column("wmdbh", "TEXT", false, 0));
        _columnsWmlsb.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsWmlsb.put("xmmc", new TableInfo.Column("xmmc", "TEXT", false, 0));
        _columnsWmlsb.put("tm", new TableInfo.Column("tm", "TEXT", false, 0));
        _columnsWmlsb.put("dw", new TableInfo.Column("dw", "TEXT", false, 0));
        _columnsWmlsb.put("sl", new TableInfo.Column("sl", "REAL", false, 0));
        _columnsWmlsb.put("dj", new TableInfo.Column("dj", "REAL", false, 0));
        _columnsWmlsb.put("xj", new TableInfo.Column("xj", "REAL", false, 0));
        _columnsWmlsb.put("pz", new TableInfo.Column("pz", "TEXT", false, 0));
        _columnsWmlsb.put("tcbh", new TableInfo.Column("tcbh", "TEXT", false, 0));
        _columnsWmlsb.put("sfyxd", new TableInfo.Column("sfyxd", "TEXT", false, 0));
        _columnsWmlsb.put("xszt", new TableInfo.Column("xszt", "TEXT", false, 0));
        _columnsWmlsb.put("ftje", new TableInfo.Column("ftje", "REAL", false, 0));
        _columnsWmlsb.put("ysjg", new TableInfo.Column("ysjg", "REAL", false, 0));
        _columnsWmlsb.put("sfzs", new TableInfo.Column("sfzs", "TEXT", false, 0));
        _columnsWmlsb.put("syyxm", new TableInfo.Column("syyxm", "TEXT", false, 0));
        _columnsWmlsb.put("sqrxm", new TableInfo.Column("sqrxm", "TEXT", false, 0));
        _columnsWmlsb.put("zssj", new TableInfo.Column("zssj", "TEXT", false, 0));
        _columnsWmlsb.put("dwsl", new TableInfo.Column("dwsl", "REAL", false, 0));
        _columnsWmlsb.put("sfxs", new TableInfo.Column("sfxs", "TEXT", false, 0));
        _columnsWmlsb.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsWmlsb.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsWmlsb.put("by3", new TableInfo.Column("by3", "REAL", false, 0));
        _columnsWmlsb.put("by4", new TableInfo.Column("by4", "REAL", false, 0));
        _columnsWmlsb.put("by5", new TableInfo.Column("by5", "TEXT", false, 0));
        _columnsWmlsb.put("sjc", new TableInfo.Column("sjc", "TEXT", false, 0));
        _columnsWmlsb.put("by6", new TableInfo.Column("by6", "TEXT", false, 0));
        _columnsWmlsb.put("by7", new TableInfo.Column("by7", "TEXT", false, 0));
        _columnsWmlsb.put("by8", new TableInfo.Column("by8", "TEXT", false, 0));
        _columnsWmlsb.put("by9", new TableInfo.Column("by9", "REAL", false, 0));
        _columnsWmlsb.put("by10", new TableInfo.Column("by10", "REAL", false, 0));
        _columnsWmlsb.put("by11", new TableInfo.Column("by11", "TEXT", false, 0));
        _columnsWmlsb.put("tcxmbh", new TableInfo.Column("tcxmbh", "TEXT", false, 0));
        _columnsWmlsb.put("by12", new TableInfo.Column("by12", "TEXT", false, 0));
        _columnsWmlsb.put("by13", new TableInfo.Column("by13", "TEXT", false, 0));
        _columnsWmlsb.put("pbjsjm", new TableInfo.Column("pbjsjm", "TEXT", false, 0));
        _columnsWmlsb.put("pbxh", new TableInfo.Column("pbxh", "INTEGER", false, 0));
        _columnsWmlsb.put("by14", new TableInfo.Column("by14", "TEXT", false, 0));
        _columnsWmlsb.put("by15", new TableInfo.Column("by15", "TEXT", false, 0));
        _columnsWmlsb.put("by16", new TableInfo.Column("by16", "TEXT", false, 0));
        _columnsWmlsb.put("by17", new TableInfo.Column("by17", "TEXT", false, 0));
        _columnsWmlsb.put("by18", new TableInfo.Column("by18", "TEXT", false, 0));
        _columnsWmlsb.put("by19", new TableInfo.Column("by19", "INTEGER", false, 0));
        _columnsWmlsb.put("by20", new TableInfo.Column("by20", "TEXT", false, 0));
        _columnsWmlsb.put("by21", new TableInfo.Column("by21", "TEXT", false, 0));
        _columnsWmlsb.put("by22", new TableInfo.Column("by22", "TEXT", false, 0));
        _columnsWmlsb.put("by23", new TableInfo.Column("by23", "TEXT", false, 0));
        _columnsWmlsb.put("by24", new TableInfo.Column("by24", "TEXT", false, 0));
        _columnsWmlsb.put("by25", new TableInfo.Column("by25", "TEXT", false, 0));
        // notNull true matches the NOT NULL in the CREATE statement. Making it false here, or
        // dropping NOT NULL there, would fail the check.
        _columnsWmlsb.put("isMain", new TableInfo.Column("isMain", "INTEGER", true, 0));
        // Same rule as isMain: NOT NULL, not part of the key.
        _columnsWmlsb.put("mainId", new TableInfo.Column("mainId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWmlsb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWmlsb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWmlsb = new TableInfo("Wmlsb", _columnsWmlsb, _foreignKeysWmlsb, _indicesWmlsb);
        final TableInfo _existingWmlsb = TableInfo.read(_db, "Wmlsb");
        if (! _infoWmlsb.equals(_existingWmlsb)) {
          throw new IllegalStateException("Migration didn't properly handle Wmlsb(com.torvetro.huigou.db.entry.Wmlsb).\n"
                  + " Expected:\n" + _infoWmlsb + "\n"
                  + " Found:\n" + _existingWmlsb);
        }
        // The expected Fxhyksz columns, seven entries.
        final HashMap<String, TableInfo.Column> _columnsFxhyksz = new HashMap<String, TableInfo.Column>(7);
        _columnsFxhyksz.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFxhyksz.put("hykgs", new TableInfo.Column("hykgs", "TEXT", false, 0));
        _columnsFxhyksz.put("hykdj", new TableInfo.Column("hykdj", "TEXT", false, 0));
        _columnsFxhyksz.put("zkbl", new TableInfo.Column("zkbl", "REAL", false, 0));
        _columnsFxhyksz.put("zkfs", new TableInfo.Column("zkfs", "TEXT", false, 0));
        _columnsFxhyksz.put("sfqx", new TableInfo.Column("sfqx", "TEXT", false, 0));
        _columnsFxhyksz.put("xgsj", new TableInfo.Column("xgsj", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFxhyksz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFxhyksz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFxhyksz = new TableInfo("Fxhyksz", _columnsFxhyksz, _foreignKeysFxhyksz, _indicesFxhyksz);
        final TableInfo _existingFxhyksz = TableInfo.read(_db, "Fxhyksz");
        if (! _infoFxhyksz.equals(_existingFxhyksz)) {
          throw new IllegalStateException("Migration didn't properly handle Fxhyksz(com.torvetro.huigou.db.entry.Fxhyksz).\n"
                  + " Expected:\n" + _infoFxhyksz + "\n"
                  + " Found:\n" + _existingFxhyksz);
        }
        // The expected Wxfwqdz columns, ten entries, all TEXT after the id.
        final HashMap<String, TableInfo.Column> _columnsWxfwqdz = new HashMap<String, TableInfo.Column>(10);
        _columnsWxfwqdz.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWxfwqdz.put("sip", new TableInfo.Column("sip", "TEXT", false, 0));
        _columnsWxfwqdz.put("wxgzh", new TableInfo.Column("wxgzh", "TEXT", false, 0));
        _columnsWxfwqdz.put("ysid", new TableInfo.Column("ysid", "TEXT", false, 0));
        _columnsWxfwqdz.put("bmbh", new TableInfo.Column("bmbh", "TEXT", false, 0));
        _columnsWxfwqdz.put("storeid", new TableInfo.Column("storeid", "TEXT", false, 0));
        _columnsWxfwqdz.put("weid", new TableInfo.Column("weid", "TEXT", false, 0));
        _columnsWxfwqdz.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsWxfwqdz.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsWxfwqdz.put("by3", new TableInfo.Column("by3", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWxfwqdz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWxfwqdz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWxfwqdz = new TableInfo("Wxfwqdz", _columnsWxfwqdz, _foreignKeysWxfwqdz, _indicesWxfwqdz);
        final TableInfo _existingWxfwqdz = TableInfo.read(_db, "Wxfwqdz");
        if (! _infoWxfwqdz.equals(_existingWxfwqdz)) {
          throw new IllegalStateException("Migration didn't properly handle Wxfwqdz(com.torvetro.huigou.db.entry.Wxfwqdz).\n"
                  + " Expected:\n" + _infoWxfwqdz + "\n"
                  + " Found:\n" + _existingWxfwqdz);
        }
        // The expected Jgsz columns, six entries.
        final HashMap<String, TableInfo.Column> _columnsJgsz = new HashMap<String, TableInfo.Column>(6);
        _columnsJgsz.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsJgsz.put("bmmc", new TableInfo.Column("bmmc", "TEXT", false, 0));
        // by66 and the next column, by14, are expected as INTEGER, matching Jgsz's CREATE
        // statement rather than the TEXT by14 of Jyxmsz.
        _columnsJgsz.put("by66", new TableInfo.Column("by66", "INTEGER", false, 0));
        _columnsJgsz.put("by14", new TableInfo.Column("by14", "INTEGER", false, 0));
        _columnsJgsz.put("by22", new TableInfo.Column("by22", "TEXT", false, 0));
        _columnsJgsz.put("by57", new TableInfo.Column("by57", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJgsz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJgsz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJgsz = new TableInfo("Jgsz", _columnsJgsz, _foreignKeysJgsz, _indicesJgsz);
        final TableInfo _existingJgsz = TableInfo.read(_db, "Jgsz");
        if (! _infoJgsz.equals(_existingJgsz)) {
          throw new IllegalStateException("Migration didn't properly handle Jgsz(com.torvetro.huigou.db.entry.Jgsz).\n"
                  + " Expected:\n" + _infoJgsz + "\n"
                  + " Found:\n" + _existingJgsz);
        }
        // The expected Cxdmxxx columns, 51 entries, including the 30 REAL price, zkl and zhj
        // columns.
        final HashMap<String, TableInfo.Column> _columnsCxdmxxx = new HashMap<String, TableInfo.Column>(51);
        _columnsCxdmxxx.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCxdmxxx.put("xh", new TableInfo.Column("xh", "TEXT", false, 0));
        _columnsCxdmxxx.put("cxdh", new TableInfo.Column("cxdh", "TEXT", false, 0));
        _columnsCxdmxxx.put("kssj", new TableInfo.Column("kssj", "TEXT", false, 0));
        _columnsCxdmxxx.put("jssj", new TableInfo.Column("jssj", "TEXT", false, 0));
        _columnsCxdmxxx.put("ksrq", new TableInfo.Column("ksrq", "TEXT", false, 0));
        _columnsCxdmxxx.put("jsrq", new TableInfo.Column("jsrq", "TEXT", false, 0));
        _columnsCxdmxxx.put("xgsj", new TableInfo.Column("xgsj", "TEXT", false, 0));
        _columnsCxdmxxx.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsCxdmxxx.put("xmmc", new TableInfo.Column("xmmc", "TEXT", false, 0));
        _columnsCxdmxxx.put("dw", new TableInfo.Column("dw", "TEXT", false, 0));
        _columnsCxdmxxx.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0));
        _columnsCxdmxxx.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0));
        _columnsCxdmxxx.put("xsjg", new TableInfo.Column("xsjg", "REAL", false, 0));
        _columnsCxdmxxx.put("xsjgzkl", new TableInfo.Column("xsjgzkl", "REAL", false, 0));
        _columnsCxdmxxx.put("xsjgzhj", new TableInfo.Column("xsjgzhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj", new TableInfo.Column("hyj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyjzkl", new TableInfo.Column("hyjzkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyjzhj", new TableInfo.Column("hyjzhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj2", new TableInfo.Column("hyj2", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj2zkl", new TableInfo.Column("hyj2zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj2zhj", new TableInfo.Column("hyj2zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj3", new TableInfo.Column("hyj3", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj3zkl", new TableInfo.Column("hyj3zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj3zhj", new TableInfo.Column("hyj3zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj4", new TableInfo.Column("hyj4", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj4zkl", new TableInfo.Column("hyj4zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj4zhj", new TableInfo.Column("hyj4zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj5", new TableInfo.Column("hyj5", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj5zkl", new TableInfo.Column("hyj5zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj5zhj", new TableInfo.Column("hyj5zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj6", new TableInfo.Column("hyj6", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj6zkl", new TableInfo.Column("hyj6zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj6zhj", new TableInfo.Column("hyj6zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj7", new TableInfo.Column("hyj7", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj7zkl", new TableInfo.Column("hyj7zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj7zhj", new TableInfo.Column("hyj7zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj8", new TableInfo.Column("hyj8", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj8zkl", new TableInfo.Column("hyj8zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj8zhj", new TableInfo.Column("hyj8zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj9", new TableInfo.Column("hyj9", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj9zkl", new TableInfo.Column("hyj9zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj9zhj", new TableInfo.Column("hyj9zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("bz", new TableInfo.Column("bz", "TEXT", false, 0));
        _columnsCxdmxxx.put("z1", new TableInfo.Column("z1", "TEXT", false, 0));
        _columnsCxdmxxx.put("z2", new TableInfo.Column("z2", "TEXT", false, 0));
        _columnsCxdmxxx.put("z3", new TableInfo.Column("z3", "TEXT", false, 0));
        _columnsCxdmxxx.put("z4", new TableInfo.Column("z4", "TEXT", false, 0));
        _columnsCxdmxxx.put("z5", new TableInfo.Column("z5", "TEXT", false, 0));
        _columnsCxdmxxx.put("z6", new TableInfo.Column("z6", "TEXT", false, 0));
        _columnsCxdmxxx.put("z7", new TableInfo.Column("z7", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCxdmxxx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCxdmxxx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCxdmxxx = new TableInfo("Cxdmxxx", _columnsCxdmxxx, _foreignKeysCxdmxxx, _indicesCxdmxxx);
        final TableInfo _existingCxdmxxx = TableInfo.read(_db, "Cxdmxxx");
        if (! _infoCxdmxxx.equals(_existingCxdmxxx)) {
          throw new IllegalStateException("Migration didn't properly handle Cxdmxxx(com.torvetro.huigou.db.entry.Cxdmxxx).\n"
                  + " Expected:\n" + _infoCxdmxxx + "\n"
                  + " Found:\n" + _existingCxdmxxx);
        }
        // The expected Mzszjbxx columns, 27 entries.
        final HashMap<String, TableInfo.Column> _columnsMzszjbxx = new HashMap<String, TableInfo.Column>(27);
        _columnsMzszjbxx.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMzszjbxx.put("bm", new TableInfo.Column("bm", "TEXT", false, 0));
        _columnsMzszjbxx.put("mc", new TableInfo.Column("mc", "TEXT", false, 0));
        _columnsMzszjbxx.put("kssj", new TableInfo.Column("kssj", "TEXT", false, 0));
        _columnsMzszjbxx.put("jssj", new TableInfo.Column("jssj", "TEXT", false, 0));
        _columnsMzszjbxx.put("ksrq", new TableInfo.Column("ksrq", "TEXT", false, 0));
        _columnsMzszjbxx.put("jsrq", new TableInfo.Column("jsrq", "TEXT", false, 0));
        _columnsMzszjbxx.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsMzszjbxx.put("xmmc", new TableInfo.Column("xmmc", "TEXT", false, 0));
        _columnsMzszjbxx.put("dw", new TableInfo.Column("dw", "TEXT", false, 0));
        _columnsMzszjbxx.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0));
        _columnsMzszjbxx.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0));
        _columnsMzszjbxx.put("z1", new TableInfo.Column("z1", "TEXT", false, 0));
        _columnsMzszjbxx.put("z2", new TableInfo.Column("z2", "TEXT", false, 0));
        _columnsMzszjbxx.put("z3", new TableInfo.Column("z3", "TEXT", false, 0));
        _columnsMzszjbxx.put("z4", new TableInfo.Column("z4", "TEXT", false, 0));
        _columnsMzszjbxx.put("z5", new TableInfo.Column("z5", "TEXT", false, 0));
        _columnsMzszjbxx.put("z6", new TableInfo.Column("z6", "TEXT", false, 0));
        _columnsMzszjbxx.put("z7", new TableInfo.Column("z7", "TEXT", false, 0));
        _columnsMzszjbxx.put("xgr", new TableInfo.Column("xgr", "TEXT", false, 0));
        _columnsMzszjbxx.put("xgsj", new TableInfo.Column("xgsj", "TEXT", false, 0));
        _columnsMzszjbxx.put("jbby1", new TableInfo.Column("jbby1", "TEXT", false, 0));
        _columnsMzszjbxx.put("jbby2", new TableInfo.Column("jbby2", "TEXT", false, 0));
        _columnsMzszjbxx.put("jbby3", new TableInfo.Column("jbby3", "REAL", false, 0));
        _columnsMzszjbxx.put("jbby4", new TableInfo.Column("jbby4", "REAL", false, 0));
        _columnsMzszjbxx.put("jbby5", new TableInfo.Column("jbby5", "TEXT", false, 0));
        _columnsMzszjbxx.put("bz", new TableInfo.Column("bz", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMzszjbxx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMzszjbxx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMzszjbxx = new TableInfo("Mzszjbxx", _columnsMzszjbxx, _foreignKeysMzszjbxx, _indicesMzszjbxx);
        final TableInfo _existingMzszjbxx = TableInfo.read(_db, "Mzszjbxx");
        if (! _infoMzszjbxx.equals(_existingMzszjbxx)) {
          throw new IllegalStateException("Migration didn't properly handle Mzszjbxx(com.torvetro.huigou.db.entry.Mzszjbxx).\n"
                  + " Expected:\n" + _infoMzszjbxx + "\n"
                  + " Found:\n" + _existingMzszjbxx);
        }
        // The expected Mzszmxxx columns, 16 entries.
        final HashMap<String, TableInfo.Column> _columnsMzszmxxx = new HashMap<String, TableInfo.Column>(16);
        _columnsMzszmxxx.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMzszmxxx.put("xh", new TableInfo.Column("xh", "TEXT", false, 0));
        _columnsMzszmxxx.put("bm", new TableInfo.Column("bm", "TEXT", false, 0));
        _columnsMzszmxxx.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0));
        _columnsMzszmxxx.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0));
        _columnsMzszmxxx.put("xmbh", new TableInfo.Column("xmbh", "TEXT", false, 0));
        _columnsMzszmxxx.put("xmmc", new TableInfo.Column("xmmc", "TEXT", false, 0));
        _columnsMzszmxxx.put("sl", new TableInfo.Column("sl", "REAL", false, 0));
        _columnsMzszmxxx.put("dw", new TableInfo.Column("dw", "TEXT", false, 0));
        _columnsMzszmxxx.put("mxby1", new TableInfo.Column("mxby1", "TEXT", false, 0));
        _columnsMzszmxxx.put("mxby2", new TableInfo.Column("mxby2", "TEXT", false, 0));
        _columnsMzszmxxx.put("mxby3", new TableInfo.Column("mxby3", "REAL", false, 0));
        _columnsMzszmxxx.put("mxby4", new TableInfo.Column("mxby4", "REAL", false, 0));
        _columnsMzszmxxx.put("mxby5", new TableInfo.Column("mxby5", "TEXT", false, 0));
        _columnsMzszmxxx.put("bz", new TableInfo.Column("bz", "TEXT", false, 0));
        _columnsMzszmxxx.put("xsjg", new TableInfo.Column("xsjg", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMzszmxxx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMzszmxxx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMzszmxxx = new TableInfo("Mzszmxxx", _columnsMzszmxxx, _foreignKeysMzszmxxx, _indicesMzszmxxx);
        final TableInfo _existingMzszmxxx = TableInfo.read(_db, "Mzszmxxx");
        if (! _infoMzszmxxx.equals(_existingMzszmxxx)) {
          throw new IllegalStateException("Migration didn't properly handle Mzszmxxx(com.torvetro.huigou.db.entry.Mzszmxxx).\n"
                  + " Expected:\n" + _infoMzszmxxx + "\n"
                  + " Found:\n" + _existingMzszmxxx);
        }
        // The expected Jycssz columns, 13 entries.
        final HashMap<String, TableInfo.Column> _columnsJycssz = new HashMap<String, TableInfo.Column>(13);
        _columnsJycssz.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsJycssz.put("csbh", new TableInfo.Column("csbh", "TEXT", false, 0));
        _columnsJycssz.put("csmc", new TableInfo.Column("csmc", "TEXT", false, 0));
        _columnsJycssz.put("fcsbh", new TableInfo.Column("fcsbh", "TEXT", false, 0));
        _columnsJycssz.put("zdxfje", new TableInfo.Column("zdxfje", "REAL", false, 0));
        _columnsJycssz.put("fwjcf", new TableInfo.Column("fwjcf", "REAL", false, 0));
        _columnsJycssz.put("jcsj", new TableInfo.Column("jcsj", "TEXT", false, 0));
        _columnsJycssz.put("bm", new TableInfo.Column("bm", "TEXT", false, 0));
        _columnsJycssz.put("mc", new TableInfo.Column("mc", "TEXT", false, 0));
        _columnsJycssz.put("dyjmc", new TableInfo.Column("dyjmc", "TEXT", false, 0));
        _columnsJycssz.put("czlxbm", new TableInfo.Column("czlxbm", "TEXT", false, 0));
        // jcrs is expected as INTEGER here, in line with this table's CREATE statement.
        _columnsJycssz.put("jcrs", new TableInfo.Column("jcrs", "INTEGER", false, 0));
        _columnsJycssz.put("sfwx", new TableInfo.Column("sfwx", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJycssz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJycssz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJycssz = new TableInfo("Jycssz", _columnsJycssz, _foreignKeysJycssz, _indicesJycssz);
        final TableInfo _existingJycssz = TableInfo.read(_db, "Jycssz");
        if (! _infoJycssz.equals(_existingJycssz)) {
          throw new IllegalStateException("Migration didn't properly handle Jycssz(com.torvetro.huigou.db.entry.Jycssz).\n"
                  + " Expected:\n" + _infoJycssz + "\n"
                  + " Found:\n" + _existingJycssz);
        }
        // The expected Gklx columns, seven entries.
        final HashMap<String, TableInfo.Column> _columnsGklx = new HashMap<String, TableInfo.Column>(7);
        _columnsGklx.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGklx.put("gklx", new TableInfo.Column("gklx", "TEXT", false, 0));
        _columnsGklx.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsGklx.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsGklx.put("by3", new TableInfo.Column("by3", "TEXT", false, 0));
        _columnsGklx.put("by4", new TableInfo.Column("by4", "REAL", false, 0));
        _columnsGklx.put("by5", new TableInfo.Column("by5", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGklx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGklx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGklx = new TableInfo("Gklx", _columnsGklx, _foreignKeysGklx, _indicesGklx);
        final TableInfo _existingGklx = TableInfo.read(_db, "Gklx");
        if (! _infoGklx.equals(_existingGklx)) {
          throw new IllegalStateException("Migration didn't properly handle Gklx(com.torvetro.huigou.db.entry.Gklx).\n"
                  + " Expected:\n" + _infoGklx + "\n"
                  + " Found:\n" + _existingGklx);
        }
        // The expected PaySet columns, eight entries. by7 and by6 appear in the same order as in
        // the CREATE statement, though order is not compared.
        final HashMap<String, TableInfo.Column> _columnsPaySet = new HashMap<String, TableInfo.Column>(8);
        _columnsPaySet.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPaySet.put("pid", new TableInfo.Column("pid", "TEXT", false, 0));
        _columnsPaySet.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsPaySet.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsPaySet.put("by3", new TableInfo.Column("by3", "TEXT", false, 0));
        _columnsPaySet.put("fwqdz", new TableInfo.Column("fwqdz", "TEXT", false, 0));
        _columnsPaySet.put("by7", new TableInfo.Column("by7", "TEXT", false, 0));
        _columnsPaySet.put("by6", new TableInfo.Column("by6", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaySet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaySet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaySet = new TableInfo("PaySet", _columnsPaySet, _foreignKeysPaySet, _indicesPaySet);
        final TableInfo _existingPaySet = TableInfo.read(_db, "PaySet");
        if (! _infoPaySet.equals(_existingPaySet)) {
          throw new IllegalStateException("Migration didn't properly handle PaySet(com.torvetro.huigou.db.entry.PaySet).\n"
                  + " Expected:\n" + _infoPaySet + "\n"
                  + " Found:\n" + _existingPaySet);
        }
        // The expected RollMessage columns, two entries.
        final HashMap<String, TableInfo.Column> _columnsRollMessage = new HashMap<String, TableInfo.Column>(2);
        _columnsRollMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRollMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRollMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRollMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRollMessage = new TableInfo("RollMessage", _columnsRollMessage, _foreignKeysRollMessage, _indicesRollMessage);
        final TableInfo _existingRollMessage = TableInfo.read(_db, "RollMessage");
        if (! _infoRollMessage.equals(_existingRollMessage)) {
          throw new IllegalStateException("Migration didn't properly handle RollMessage(com.torvetro.huigou.db.entry.RollMessage).\n"
                  + " Expected:\n" + _infoRollMessage + "\n"
                  + " Found:\n" + _existingRollMessage);
        }
        // The expected Dccz columns, eight entries.
        final HashMap<String, TableInfo.Column> _columnsDccz = new HashMap<String, TableInfo.Column>(8);
        _columnsDccz.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDccz.put("zh", new TableInfo.Column("zh", "TEXT", false, 0));
        _columnsDccz.put("yhmc", new TableInfo.Column("yhmc", "TEXT", false, 0));
        _columnsDccz.put("by1", new TableInfo.Column("by1", "TEXT", false, 0));
        _columnsDccz.put("by2", new TableInfo.Column("by2", "TEXT", false, 0));
        _columnsDccz.put("by3", new TableInfo.Column("by3", "REAL", false, 0));
        _columnsDccz.put("by4", new TableInfo.Column("by4", "REAL", false, 0));
        _columnsDccz.put("by5", new TableInfo.Column("by5", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDccz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDccz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDccz = new TableInfo("Dccz", _columnsDccz, _foreignKeysDccz, _indicesDccz);
        final TableInfo _existingDccz = TableInfo.read(_db, "Dccz");
        if (! _infoDccz.equals(_existingDccz)) {
          throw new IllegalStateException("Migration didn't properly handle Dccz(com.torvetro.huigou.db.entry.Dccz).\n"
                  + " Expected:\n" + _infoDccz + "\n"
                  + " Found:\n" + _existingDccz);
        }
        // The expected Auth columns, seven entries. id is still expected as key position 1,
        // because the table description reports the key the same way whether it is written inline
        // or in a separate clause.
        final HashMap<String, TableInfo.Column> _columnsAuth = new HashMap<String, TableInfo.Column>(7);
        _columnsAuth.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAuth.put("packageX", new TableInfo.Column("packageX", "TEXT", false, 0));
        _columnsAuth.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsAuth.put("isforver", new TableInfo.Column("isforver", "TEXT", false, 0));
        _columnsAuth.put("closedate", new TableInfo.Column("closedate", "TEXT", false, 0));
        _columnsAuth.put("authdate", new TableInfo.Column("authdate", "TEXT", false, 0));
        _columnsAuth.put("auther", new TableInfo.Column("auther", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuth = new TableInfo("Auth", _columnsAuth, _foreignKeysAuth, _indicesAuth);
        final TableInfo _existingAuth = TableInfo.read(_db, "Auth");
        if (! _infoAuth.equals(_existingAuth)) {
          throw new IllegalStateException("Migration didn't properly handle Auth(com.torvetro.huigou.db.entry.Auth).\n"
                  + " Expected:\n" + _infoAuth + "\n"
                  + " Found:\n" + _existingAuth);
        }
      }
    }, "3fab945fdc43f11a885799476d8793f9");
    // Builds the configuration from configuration.context, configuration.name and the open helper
    // above, in that order of calls, and finishes it with build().
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // configuration.sqliteOpenHelperFactory builds the helper that this method returns.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The returned helper is the one the library keeps for this database; clearAllTables() reaches
    // the same object through super.getOpenHelper().
    return _helper;
  }

  /**
   * Passes this database and the names of the same 22 tables created in createAllTables(_db), in
   * the same order. room_master_table is left out. A new table has to be added here as well as in
   * the create, drop and check callbacks.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names must match the CREATE statements exactly, case included. A table left out here is
    // never reported to observers when its rows change.
    return new InvalidationTracker(this, "Dmjyxmsslb","Jyxmsz","Tcmc","Tcsd","Dpzsz","Dmpzsd","Dmkwdydp","Yhjbqk","Wmlsbjb","Wmlsb","Fxhyksz","Wxfwqdz","Jgsz","Cxdmxxx","Mzszjbxx","Mzszmxxx","Jycssz","Gklx","PaySet","RollMessage","Dccz","Auth");
  }

  /**
   * Empties the same 22 tables in one transaction; room_master_table keeps its row.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Opens the file for writing if it is not open yet; the same _db is used for the cleanup steps
    // in the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database object rather than directly on _db, so the
      // bookkeeping that the database class keeps around transactions stays in step with the work
      // done here.
      super.beginTransaction();
      // Delete order does not matter here, since no table declares a foreign key. DELETE leaves
      // sqlite_sequence untouched, so AUTOINCREMENT ids keep counting. For example, if
      // Dmjyxmsslb's largest id was 40, its next row gets 41 even after the clear.
      _db.execSQL("DELETE FROM `Dmjyxmsslb`");
      _db.execSQL("DELETE FROM `Jyxmsz`");
      _db.execSQL("DELETE FROM `Tcmc`");
      _db.execSQL("DELETE FROM `Tcsd`");
      _db.execSQL("DELETE FROM `Dpzsz`");
      _db.execSQL("DELETE FROM `Dmpzsd`");
      _db.execSQL("DELETE FROM `Dmkwdydp`");
      _db.execSQL("DELETE FROM `Yhjbqk`");
      _db.execSQL("DELETE FROM `Wmlsbjb`");
      _db.execSQL("DELETE FROM `Wmlsb`");
      _db.execSQL("DELETE FROM `Fxhyksz`");
      _db.execSQL("DELETE FROM `Wxfwqdz`");
      _db.execSQL("DELETE FROM `Jgsz`");
      _db.execSQL("DELETE FROM `Cxdmxxx`");
      _db.execSQL("DELETE FROM `Mzszjbxx`");
      _db.execSQL("DELETE FROM `Mzszmxxx`");
      _db.execSQL("DELETE FROM `Jycssz`");
      _db.execSQL("DELETE FROM `Gklx`");
      _db.execSQL("DELETE FROM `PaySet`");
      _db.execSQL("DELETE FROM `RollMessage`");
      _db.execSQL("DELETE FROM `Dccz`");
      // Auth has no AUTOINCREMENT, so after this delete its next row starts again at id 1.
      _db.execSQL("DELETE FROM `Auth`");
      // Reached only after all 22 deletes succeed. If any execSQL throws, this is skipped and
      // endTransaction rolls back, so the tables are emptied all together or not at all.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed, so the transaction opened above is always closed
      // before the cleanup below.
      super.endTransaction();
      // The checkpoint copies pending write-ahead-log pages into the main file before VACUUM. The
      // cursor is closed at once because its result rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction closed only the inner one, inTransaction() stays true, and
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are returned and the file can
        // shrink.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single DmjyxmsslbDao for this database, building a DmjyxmsslbDaoImpl on the first
   * call. The unlocked check makes later calls cheap, and the locked recheck makes sure that
   * concurrent first calls end up sharing one instance.
   */
  @Override
  public DmjyxmsslbDao getDmjyxmsslbDao() {
    // Fast path. Once the field is set, no lock is taken, and volatile guarantees the instance
    // read here is fully constructed.
    if (dmjyxmsslbDao != null) {
      return dmjyxmsslbDao;
    } else {
      // The lock is this database object itself, shared by all 21 getters, so building one DAO
      // briefly holds up first-time calls to the others.
      synchronized(this) {
        // Rechecked under the lock. Two threads that both saw null above would otherwise each
        // build a DAO and one would overwrite the other.
        if(dmjyxmsslbDao == null) {
          // The DAO receives this database, through which it runs its queries.
          dmjyxmsslbDao = new DmjyxmsslbDaoImpl(this);
        }
        // Returned inside the lock, so a thread that just waited gets the instance the first
        // thread stored.
        return dmjyxmsslbDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getDmjyxmsslbDao(). It builds one JyxmszDaoImpl bound to this
   * database on the first call and returns that instance afterwards.
   */
  @Override
  public JyxmszDao getJyxmszDao() {
    if (jyxmszDao != null) {
      return jyxmszDao;
    } else {
      synchronized(this) {
        if(jyxmszDao == null) {
          jyxmszDao = new JyxmszDaoImpl(this);
        }
        return jyxmszDao;
      }
    }
  }

  /**
   * Same pattern. It builds one TcmcDao_Impl on the first call and reuses it afterwards.
   */
  @Override
  public TcmcDao getTcmcDao() {
    if (tcmcDao != null) {
      return tcmcDao;
    } else {
      synchronized(this) {
        if(tcmcDao == null) {
          tcmcDao = new TcmcDao_Impl(this);
        }
        return tcmcDao;
      }
    }
  }

  /**
   * Same pattern. It builds one TcsdDaoImpl and caches it in tcsdDao.
   */
  @Override
  public TcsdDao getTcsdDao() {
    if (tcsdDao != null) {
      return tcsdDao;
    } else {
      synchronized(this) {
        if(tcsdDao == null) {
          tcsdDao = new TcsdDaoImpl(this);
        }
        return tcsdDao;
      }
    }
  }

  /**
   * Same pattern. It builds one DpzszDaoImpl and caches it in dpzszDao.
   */
  @Override
  public DpzszDao getDpzszDao() {
    if (dpzszDao != null) {
      return dpzszDao;
    } else {
      synchronized(this) {
        if(dpzszDao == null) {
          dpzszDao = new DpzszDaoImpl(this);
        }
        return dpzszDao;
      }
    }
  }

  /**
   * Same pattern. It builds one DmpzsdDaoImpl and caches it in dmpzsdDao.
   */
  @Override
  public DmpzsdDao getDmpzsdDao() {
    if (dmpzsdDao != null) {
      return dmpzsdDao;
    } else {
      synchronized(this) {
        if(dmpzsdDao == null) {
          dmpzsdDao = new DmpzsdDaoImpl(this);
        }
        return dmpzsdDao;
      }
    }
  }

  /**
   * Same pattern. It builds one DmkwdydpDaoImpl and caches it in dmkwdydpDao.
   */
  @Override
  public DmkwdydpDao getDmkwdydpDao() {
    if (dmkwdydpDao != null) {
      return dmkwdydpDao;
    } else {
      synchronized(this) {
        if(dmkwdydpDao == null) {
          dmkwdydpDao = new DmkwdydpDaoImpl(this);
        }
        return dmkwdydpDao;
      }
    }
  }

  /**
   * Same pattern. It builds one YhjbqkDaoImpl and caches it in yhjbqkDao.
   */
  @Override
  public YhjbqkDao getYhjbqkDao() {
    if (yhjbqkDao != null) {
      return yhjbqkDao;
    } else {
      synchronized(this) {
        if(yhjbqkDao == null) {
          yhjbqkDao = new YhjbqkDaoImpl(this);
        }
        return yhjbqkDao;
      }
    }
  }

  /**
   * Same pattern. It builds one WmlsbjbDaoImpl and caches it in wmlsbjbDao.
   */
  @Override
  public WmlsbjbDao getWmlsbjbDao() {
    if (wmlsbjbDao != null) {
      return wmlsbjbDao;
    } else {
      synchronized(this) {
        if(wmlsbjbDao == null) {
          wmlsbjbDao = new WmlsbjbDaoImpl(this);
        }
        return wmlsbjbDao;
      }
    }
  }

  /**
   * Same pattern. It builds one WmlsbDaoImpl and caches it in wmlsbDao.
   */
  @Override
  public WmlsbDao getWmlsbDao() {
    if (wmlsbDao != null) {
      return wmlsbDao;
    } else {
      synchronized(this) {
        if(wmlsbDao == null) {
          wmlsbDao = new WmlsbDaoImpl(this);
        }
        return wmlsbDao;
      }
    }
  }

  /**
   * Same pattern. It builds one FxhyksszDaoImpl and caches it in fxhyksszDao.
   */
  @Override
  public FxhyksszDao getFxhyksszDao() {
    if (fxhyksszDao != null) {
      return fxhyksszDao;
    } else {
      synchronized(this) {
        if(fxhyksszDao == null) {
          fxhyksszDao = new FxhyksszDaoImpl(this);
        }
        return fxhyksszDao;
      }
    }
  }

  /**
   * Same pattern. It builds one WxfwqdzDaoImpl and caches it in wxfwqdzDao.
   */
  @Override
  public WxfwqdzDao getWxfwqdzDao() {
    if (wxfwqdzDao != null) {
      return wxfwqdzDao;
    } else {
      synchronized(this) {
        if(wxfwqdzDao == null) {
          wxfwqdzDao = new WxfwqdzDaoImpl(this);
        }
        return wxfwqdzDao;
      }
    }
  }

  /**
   * Same pattern. It builds one JgszDaoImpl and caches it in jgszDao.
   */
  @Override
  public JgszDao getJgszDao() {
    if (jgszDao != null) {
      return jgszDao;
    } else {
      synchronized(this) {
        if(jgszDao == null) {
          jgszDao = new JgszDaoImpl(this);
        }
        return jgszDao;
      }
    }
  }

  /**
   * Same pattern. It builds one CxdmxxxDaoImpl and caches it in cxdmxxxDao.
   */
  @Override
  public CxdmxxxDao getCxdmxxxDao() {
    if (cxdmxxxDao != null) {
      return cxdmxxxDao;
    } else {
      synchronized(this) {
        if(cxdmxxxDao == null) {
          cxdmxxxDao = new CxdmxxxDaoImpl(this);
        }
        return cxdmxxxDao;
      }
    }
  }

  /**
   * Same pattern. It builds one MzszjbxxDaoImpl and caches it in mzszjbxxDao.
   */
  @Override
  public MzszjbxxDao getMzszjbxxDao() {
    if (mzszjbxxDao != null) {
      return mzszjbxxDao;
    } else {
      synchronized(this) {
        if(mzszjbxxDao == null) {
          mzszjbxxDao = new MzszjbxxDaoImpl(this);
        }
        return mzszjbxxDao;
      }
    }
  }

  /**
   * Same pattern. It builds one MzszmxxxDaoImpl and caches it in mzszmxxxDao.
   */
  @Override
  public MzszmxxxDao getMzszmxxxDao() {
    if (mzszmxxxDao != null) {
      return mzszmxxxDao;
    } else {
      synchronized(this) {
        if(mzszmxxxDao == null) {
          mzszmxxxDao = new MzszmxxxDaoImpl(this);
        }
        return mzszmxxxDao;
      }
    }
  }

  /**
   * Same pattern. It builds one JycsszDaoImpl and caches it in jycsszDao.
   */
  @Override
  public JycsszDao getJycsszDao() {
    if (jycsszDao != null) {
      return jycsszDao;
    } else {
      synchronized(this) {
        if(jycsszDao == null) {
          jycsszDao = new JycsszDaoImpl(this);
        }
        return jycsszDao;
      }
    }
  }

  /**
   * Same pattern. It builds one GklxDaoImpl and caches it in gklxDao.
   */
  @Override
  public GklxDao getGklxDao() {
    if (gklxDao != null) {
      return gklxDao;
    } else {
      synchronized(this) {
        if(gklxDao == null) {
          gklxDao = new GklxDaoImpl(this);
        }
        return gklxDao;
      }
    }
  }

  /**
   * Same pattern. It builds one PaySetDao_Impl on the first call and returns it afterwards.
   */
  @Override
  public PaySetDao getPaySetDao() {
    if (paySetDao != null) {
      return paySetDao;
    } else {
      synchronized(this) {
        if(paySetDao == null) {
          paySetDao = new PaySetDao_Impl(this);
        }
        return paySetDao;
      }
    }
  }

  /**
   * Same pattern. It builds one RollMessageDao_Impl on the first call and returns it afterwards.
   */
  @Override
  public RollMessageDao getRollMessageDao() {
    if (rollMessageDao != null) {
      return rollMessageDao;
    } else {
      synchronized(this) {
        if(rollMessageDao == null) {
          rollMessageDao = new RollMessageDao_Impl(this);
        }
        return rollMessageDao;
      }
    }
  }

  /**
   * Same pattern, for the last of the 21 getters. It builds one DcczDaoImpl and caches it in
   * dcczDao.
   */
  @Override
  public DcczDao getDcczDao() {
    if (dcczDao != null) {
      return dcczDao;
    } else {
      synchronized(this) {
        if(dcczDao == null) {
          dcczDao = new DcczDaoImpl(this);
        }
        return dcczDao;
      }
    }
  }
}
