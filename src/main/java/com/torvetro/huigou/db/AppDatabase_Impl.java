package com.torvetro.huigou.db;

import android.arch.b.b.d;
import android.arch.b.b.h;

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
 * Concrete database class. It creates, drops and checks 22 tables and lazily builds one DAO per
 * table. There are 21 DAO getters; the Auth table is created and checked here but has no DAO field
 * or getter in this class.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile because the getters use double-checked locking. The first read of
   * the field happens outside the lock, and volatile makes sure that read either sees null or a
   * fully constructed DAO. Without volatile, a thread could see a non-null reference whose
   * constructor has not finished.
   */
  private volatile DmjyxmsslbDao dmjyxmsslbDao;
  
  private volatile JyxmszDao jyxmszDao;
  
  private volatile TcmcDao tcmcDao;
  
  private volatile TcsdDao tcsdDao;
  
  private volatile DpzszDao dpzszDao;
  
  private volatile DmpzsdDao dmpzsdDao;
  
  private volatile DmkwdydpDao dmkwdydpDao;
  
  private volatile YhjbqkDao yhjbqkDao;
  
  private volatile WmlsbjbDao wmlsbjbDao;
  
  private volatile WmlsbDao wmlsbDao;
  
  private volatile FxhyksszDao fxhyksszDao;
  
  private volatile WxfwqdzDao wxfwqdzDao;
  
  private volatile JgszDao jgszDao;
  
  private volatile CxdmxxxDao cxdmxxxDao;
  
  private volatile MzszjbxxDao mzszjbxxDao;
  
  private volatile MzszmxxxDao mzszmxxxDao;
  
  private volatile JycsszDao jycsszDao;
  
  private volatile GklxDao gklxDao;
  
  private volatile PaySetDao paySetDao;
  
  private volatile RollMessageDao rollMessageDao;
  
  /**
   * Last DAO field. Auth, the 22nd table, has no matching field.
   */
  private volatile DcczDao dcczDao;
  
  /**
   * Builds the open helper that creates, drops and validates the schema, then hands it on with two
   * values taken from configuration. The callbacks inside must stay in step with each other: every
   * table created in b(_db) is dropped in a(_db) and described in e(_db).
   */
  @Override
  protected android.arch.b.a.c b(android.arch.b.b.a_2 configuration) {
    // The 112 and the hash literal passed as the last argument are handed to h together with the
    // callbacks below. The same hash literal is also written into room_master_table, so any change
    // to one literal has to be made to the other as well.
    h _openHelper = new h(configuration, new h.a_2(112) {
      // Creates every table. IF NOT EXISTS lets this run against a file that already holds some of
      // the tables without raising an error.
      @Override
      public void b(android.arch.b.a.b_2 _db) {
        // All tables except Auth declare id as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL. With
        // AUTOINCREMENT, SQLite never reuses an id, even after the row holding the largest id is
        // deleted.
        _db.c("CREATE TABLE IF NOT EXISTS `Dmjyxmsslb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lbbm` TEXT, `lbmc` TEXT, `py` TEXT, `flbbm` TEXT, `lblx` TEXT, `sfxs` TEXT, `sfty` TEXT, `xl` REAL)");
        // Jyxmsz is the widest table, with 68 columns. Its column list and types must match the 68
        // entries described in e(_db) name for name; by3 here is TEXT while by5 to by7 are REAL.
        _db.c("CREATE TABLE IF NOT EXISTS `Jyxmsz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmbh` TEXT, `xmmc` TEXT, `py` TEXT, `tm` TEXT, `dw` TEXT, `lbbm` TEXT, `lbmc` TEXT, `xsjg` REAL, `zkd` REAL, `hyzk` REAL, `sfjf` TEXT, `sftc` TEXT, `gq` TEXT, `dyjbh` TEXT, `tczxgs` INTEGER, `sfyhq` TEXT, `yhj` REAL, `hyj` REAL, `cbjg` REAL, `ysjg` REAL, `sfqx` TEXT, `sfsc` TEXT, `bcyzddz` TEXT, `xl` REAL, `hyj2` REAL, `hyj3` REAL, `hyj4` REAL, `hyj5` REAL, `hyj6` REAL, `hyj7` REAL, `hyj8` REAL, `hyj9` REAL, `hlbmmc` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `by4` TEXT, `by5` REAL, `by6` REAL, `by7` REAL, `by8` TEXT, `by9` TEXT, `gg` TEXT, `sfmrpc` TEXT, `sfmzpc` TEXT, `sfmypc` TEXT, `wbzdw` TEXT, `nbzdw` TEXT, `wndwzhl` REAL, `dwzhl` REAL, `sfjg` TEXT, `ckjg` REAL, `dqkcsl` REAL, `gysbh` TEXT, `by10` TEXT, `by11` TEXT, `by12` TEXT, `by13` TEXT, `by14` TEXT, `by15` TEXT, `by16` TEXT, `bmbh` TEXT, `by17` TEXT, `by18` TEXT, `by19` TEXT, `by20` TEXT, `by21` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Tcmc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmbh` TEXT, `xmmc` TEXT, `lbmc` TEXT, `xl` REAL, `tm` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `by4` TEXT, `by5` REAL, `py` TEXT, `z1` TEXT, `z2` TEXT, `z3` TEXT, `z4` TEXT, `z5` TEXT, `z6` TEXT, `z7` TEXT, `kssj` TEXT, `jssj` TEXT, `ksrq` TEXT, `sfwx` TEXT, `by6` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Tcsd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmbh` TEXT, `xmbh1` TEXT, `xmmc1` TEXT, `dw1` TEXT, `sl` REAL, `tm` TEXT, `dj` REAL, `sfxz` TEXT, `gq` TEXT, `bz` TEXT, `lbbm` TEXT, `xh` INTEGER, `yhj` REAL, `jyxmszTm` TEXT, `lbmc` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Dpzsz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bm` TEXT, `nr` TEXT, `fxhj` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Dmpzsd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pzbm` TEXT, `nr` TEXT, `py` TEXT, `dycp` TEXT, `pxh` REAL, `zdbz` TEXT, `dejj` TEXT, `lx` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Dmkwdydp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pzbm` TEXT, `xmbh` TEXT, `xmmc` TEXT, `dw` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Yhjbqk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `yhbh` TEXT, `yhmc` TEXT)");
        // Wmlsbjb has 46 columns. Its jcrs column is REAL, while the Jycssz table stores a column
        // of the same name as INTEGER.
        _db.c("CREATE TABLE IF NOT EXISTS `Wmlsbjb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wmdbh` TEXT, `xtbz` TEXT, `yhbh` TEXT, `zh` TEXT, `ys` REAL, `jysj` TEXT, `sfyjz` TEXT, `ysje` REAL, `hykh` TEXT, `jsj` TEXT, `qbdb` TEXT, `jcrs` REAL, `zk` REAL, `zr` REAL, `bcwnjs` REAL, `ss` REAL, `hykdj` TEXT, `zkfs` TEXT, `jcfs` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` REAL, `by5` TEXT, `jzbz` TEXT, `jskssj` TEXT, `jsjssj` TEXT, `djlsh` INTEGER, `by6` TEXT, `by7` TEXT, `by8` TEXT, `by9` REAL, `by10` REAL, `by11` TEXT, `sffs` TEXT, `by12` TEXT, `by13` TEXT, `by14` TEXT, `by15` TEXT, `by16` TEXT, `by17` TEXT, `by18` TEXT, `by19` REAL, `by20` REAL, `order_id` TEXT)");
        // Wmlsb has 53 columns. isMain and mainId are the only NOT NULL columns apart from the ids
        // and have no DEFAULT, so every insert into Wmlsb must supply both or SQLite rejects the
        // row.
        _db.c("CREATE TABLE IF NOT EXISTS `Wmlsb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xh` INTEGER, `wmdbh` TEXT, `xmbh` TEXT, `xmmc` TEXT, `tm` TEXT, `dw` TEXT, `sl` REAL, `dj` REAL, `xj` REAL, `pz` TEXT, `tcbh` TEXT, `sfyxd` TEXT, `xszt` TEXT, `ftje` REAL, `ysjg` REAL, `sfzs` TEXT, `syyxm` TEXT, `sqrxm` TEXT, `zssj` TEXT, `dwsl` REAL, `sfxs` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` REAL, `by5` TEXT, `sjc` TEXT, `by6` TEXT, `by7` TEXT, `by8` TEXT, `by9` REAL, `by10` REAL, `by11` TEXT, `tcxmbh` TEXT, `by12` TEXT, `by13` TEXT, `pbjsjm` TEXT, `pbxh` INTEGER, `by14` TEXT, `by15` TEXT, `by16` TEXT, `by17` TEXT, `by18` TEXT, `by19` INTEGER, `by20` TEXT, `by21` TEXT, `by22` TEXT, `by23` TEXT, `by24` TEXT, `by25` TEXT, `isMain` INTEGER NOT NULL, `mainId` INTEGER NOT NULL)");
        _db.c("CREATE TABLE IF NOT EXISTS `Fxhyksz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hykgs` TEXT, `hykdj` TEXT, `zkbl` REAL, `zkfs` TEXT, `sfqx` TEXT, `xgsj` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Wxfwqdz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sip` TEXT, `wxgzh` TEXT, `ysid` TEXT, `bmbh` TEXT, `storeid` TEXT, `weid` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT)");
        // Jgsz keeps only the by-numbered columns listed here (by66, by14, by22, by57), not a full
        // by1..byN run.
        _db.c("CREATE TABLE IF NOT EXISTS `Jgsz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bmmc` TEXT, `by66` INTEGER, `by14` INTEGER, `by22` TEXT, `by57` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Cxdmxxx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xh` TEXT, `cxdh` TEXT, `kssj` TEXT, `jssj` TEXT, `ksrq` TEXT, `jsrq` TEXT, `xgsj` TEXT, `xmbh` TEXT, `xmmc` TEXT, `dw` TEXT, `lbbm` TEXT, `lbmc` TEXT, `xsjg` REAL, `xsjgzkl` REAL, `xsjgzhj` REAL, `hyj` REAL, `hyjzkl` REAL, `hyjzhj` REAL, `hyj2` REAL, `hyj2zkl` REAL, `hyj2zhj` REAL, `hyj3` REAL, `hyj3zkl` REAL, `hyj3zhj` REAL, `hyj4` REAL, `hyj4zkl` REAL, `hyj4zhj` REAL, `hyj5` REAL, `hyj5zkl` REAL, `hyj5zhj` REAL, `hyj6` REAL, `hyj6zkl` REAL, `hyj6zhj` REAL, `hyj7` REAL, `hyj7zkl` REAL, `hyj7zhj` REAL, `hyj8` REAL, `hyj8zkl` REAL, `hyj8zhj` REAL, `hyj9` REAL, `hyj9zkl` REAL, `hyj9zhj` REAL, `bz` TEXT, `z1` TEXT, `z2` TEXT, `z3` TEXT, `z4` TEXT, `z5` TEXT, `z6` TEXT, `z7` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Mzszjbxx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bm` TEXT, `mc` TEXT, `kssj` TEXT, `jssj` TEXT, `ksrq` TEXT, `jsrq` TEXT, `xmbh` TEXT, `xmmc` TEXT, `dw` TEXT, `lbbm` TEXT, `lbmc` TEXT, `z1` TEXT, `z2` TEXT, `z3` TEXT, `z4` TEXT, `z5` TEXT, `z6` TEXT, `z7` TEXT, `xgr` TEXT, `xgsj` TEXT, `jbby1` TEXT, `jbby2` TEXT, `jbby3` REAL, `jbby4` REAL, `jbby5` TEXT, `bz` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Mzszmxxx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xh` TEXT, `bm` TEXT, `lbbm` TEXT, `lbmc` TEXT, `xmbh` TEXT, `xmmc` TEXT, `sl` REAL, `dw` TEXT, `mxby1` TEXT, `mxby2` TEXT, `mxby3` REAL, `mxby4` REAL, `mxby5` TEXT, `bz` TEXT, `xsjg` REAL)");
        // Jycssz stores jcrs as INTEGER, unlike Wmlsbjb, where it is REAL.
        _db.c("CREATE TABLE IF NOT EXISTS `Jycssz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `csbh` TEXT, `csmc` TEXT, `fcsbh` TEXT, `zdxfje` REAL, `fwjcf` REAL, `jcsj` TEXT, `bm` TEXT, `mc` TEXT, `dyjmc` TEXT, `czlxbm` TEXT, `jcrs` INTEGER, `sfwx` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Gklx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gklx` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `by4` REAL, `by5` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `PaySet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` TEXT, `by1` TEXT, `by2` TEXT, `by3` TEXT, `fwqdz` TEXT, `by7` TEXT, `by6` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `RollMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Dccz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zh` TEXT, `yhmc` TEXT, `by1` TEXT, `by2` TEXT, `by3` REAL, `by4` REAL, `by5` TEXT)");
        // Auth differs from every other table: id is a plain INTEGER primary key with no
        // AUTOINCREMENT, declared through a separate PRIMARY KEY clause. SQLite may therefore hand
        // out an id again once the row with the largest id has been deleted.
        _db.c("CREATE TABLE IF NOT EXISTS `Auth` (`id` INTEGER NOT NULL, `packageX` TEXT, `code` TEXT, `isforver` TEXT, `closedate` TEXT, `authdate` TEXT, `auther` TEXT, PRIMARY KEY(`id`))");
        // This bookkeeping table is created after the entity tables. It is not dropped in a(_db)
        // and not listed in c().
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running this twice overwrites
        // the row instead of adding a second one. The hash literal must equal the one passed as
        // the last argument to the h constructor.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3fab945fdc43f11a885799476d8793f9\")");
      }

      // Drops each of the 22 tables created in b(_db) and leaves room_master_table alone. Any
      // table added to b(_db) has to be added here too, or it survives the drop.
      @Override
      public void a(android.arch.b.a.b_2 _db) {
        // Drop order does not matter: none of the CREATE statements declare REFERENCES, and every
        // foreign-key set in e(_db) is empty.
        _db.c("DROP TABLE IF EXISTS `Dmjyxmsslb`");
        _db.c("DROP TABLE IF EXISTS `Jyxmsz`");
        _db.c("DROP TABLE IF EXISTS `Tcmc`");
        _db.c("DROP TABLE IF EXISTS `Tcsd`");
        _db.c("DROP TABLE IF EXISTS `Dpzsz`");
        _db.c("DROP TABLE IF EXISTS `Dmpzsd`");
        _db.c("DROP TABLE IF EXISTS `Dmkwdydp`");
        _db.c("DROP TABLE IF EXISTS `Yhjbqk`");
        _db.c("DROP TABLE IF EXISTS `Wmlsbjb`");
        _db.c("DROP TABLE IF EXISTS `Wmlsb`");
        _db.c("DROP TABLE IF EXISTS `Fxhyksz`");
        _db.c("DROP TABLE IF EXISTS `Wxfwqdz`");
        _db.c("DROP TABLE IF EXISTS `Jgsz`");
        _db.c("DROP TABLE IF EXISTS `Cxdmxxx`");
        _db.c("DROP TABLE IF EXISTS `Mzszjbxx`");
        _db.c("DROP TABLE IF EXISTS `Mzszmxxx`");
        _db.c("DROP TABLE IF EXISTS `Jycssz`");
        _db.c("DROP TABLE IF EXISTS `Gklx`");
        _db.c("DROP TABLE IF EXISTS `PaySet`");
        _db.c("DROP TABLE IF EXISTS `RollMessage`");
        _db.c("DROP TABLE IF EXISTS `Dccz`");
        _db.c("DROP TABLE IF EXISTS `Auth`");
      }

      // Calls a(_db) on each element of the list held in b. A null list is skipped, so this does
      // nothing when no elements were registered.
      @Override
      protected void d(android.arch.b.a.b_2 _db) {
        if(AppDatabase_Impl.this.b != null) {
          // The size is read once before the loop. An element added to the list during the loop is
          // therefore not visited in this pass.
          for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.b.get(_i).a(_db);
          }
        }
      }

      // Stores _db in the field a and calls this.a(_db) before calling b(_db) on each element of
      // the list in b. Each element's b(_db) therefore runs after the field has been set.
      @Override
      public void c(android.arch.b.a.b_2 _db) {
        // Assigned first, so that both the following call and the loop run with the field already
        // holding this _db.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.a(_db);
        if (AppDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.b.get(_i).b(_db);
          }
        }
      }

      // Checks that each table in the file matches the description built here and throws on the
      // first table that differs. Tables are checked in the same order as they are created, so a
      // mismatch in Dmjyxmsslb stops the check before Jyxmsz is looked at.
      @Override
      protected void e(android.arch.b.a.b_2 _db) {
        // Each check follows the same pattern: a column map sized to the table's column count,
        // empty foreign-key and index sets, the expected description, the description read from
        // _db, and a comparison. The capacity is only a sizing hint. For example, new HashMap(9)
        // gets 16 buckets with a resize threshold of 12, so the 9 puts never trigger a resize.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsDmjyxmsslb = new HashMap<String, android.arch.b.b.b.a_2.a_3>(9);
        // The third argument mirrors NOT NULL in the CREATE statement, and the fourth is 1 only
        // for the primary key column and 0 otherwise. So id is ("INTEGER", true, 1) and a nullable
        // column is (false, 0).
        _columnsDmjyxmsslb.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsDmjyxmsslb.put("lbbm", new android.arch.b.b.b.a_2.a_3("lbbm", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("lbmc", new android.arch.b.b.b.a_2.a_3("lbmc", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("py", new android.arch.b.b.b.a_2.a_3("py", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("flbbm", new android.arch.b.b.b.a_2.a_3("flbbm", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("lblx", new android.arch.b.b.b.a_2.a_3("lblx", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("sfxs", new android.arch.b.b.b.a_2.a_3("sfxs", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("sfty", new android.arch.b.b.b.a_2.a_3("sfty", "TEXT", false, 0));
        _columnsDmjyxmsslb.put("xl", new android.arch.b.b.b.a_2.a_3("xl", "REAL", false, 0));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices.
        // They are still part of the expected description being compared.
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysDmjyxmsslb = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesDmjyxmsslb = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoDmjyxmsslb = new android.arch.b.b.b.a_2("Dmjyxmsslb", _columnsDmjyxmsslb, _foreignKeysDmjyxmsslb, _indicesDmjyxmsslb);
        // Reads the table as it exists in _db so it can be compared with the expected description.
        final android.arch.b.b.b.a_2 _existingDmjyxmsslb = android.arch.b.b.b.a_2.a(_db, "Dmjyxmsslb");
        // On a mismatch the message prints both descriptions, Expected and Found, so the differing
        // column can be read straight from the exception text.
        if (! _infoDmjyxmsslb.equals(_existingDmjyxmsslb)) {
          throw new IllegalStateException("Migration didn't properly handle Dmjyxmsslb(com.torvetro.huigou.db.entry.Dmjyxmsslb).\n"
                  + " Expected:\n" + _infoDmjyxmsslb + "\n"
                  + " Found:\n" + _existingDmjyxmsslb);
        }
        // 68 columns. new HashMap(68) gets 128 buckets with a threshold of 96, so all 68 entries
        // fit without a resize.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsJyxmsz = new HashMap<String, android.arch.b.b.b.a_2.a_3>(68);
        _columnsJyxmsz.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsJyxmsz.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsJyxmsz.put("xmmc", new android.arch.b.b.b.a_2.a_3("xmmc", "TEXT", false, 0));
        _columnsJyxmsz.put("py", new android.arch.b.b.b.a_2.a_3("py", "TEXT", false, 0));
        _columnsJyxmsz.put("tm", new android.arch.b.b.b.a_2.a_3("tm", "TEXT", false, 0));
        _columnsJyxmsz.put("dw", new android.arch.b.b.b.a_2.a_3("dw", "TEXT", false, 0));
        _columnsJyxmsz.put("lbbm", new android.arch.b.b.b.a_2.a_3("lbbm", "TEXT", false, 0));
        _columnsJyxmsz.put("lbmc", new android.arch.b.b.b.a_2.a_3("lbmc", "TEXT", false, 0));
        _columnsJyxmsz.put("xsjg", new android.arch.b.b.b.a_2.a_3("xsjg", "REAL", false, 0));
        _columnsJyxmsz.put("zkd", new android.arch.b.b.b.a_2.a_3("zkd", "REAL", false, 0));
        _columnsJyxmsz.put("hyzk", new android.arch.b.b.b.a_2.a_3("hyzk", "REAL", false, 0));
        _columnsJyxmsz.put("sfjf", new android.arch.b.b.b.a_2.a_3("sfjf", "TEXT", false, 0));
        _columnsJyxmsz.put("sftc", new android.arch.b.b.b.a_2.a_3("sftc", "TEXT", false, 0));
        _columnsJyxmsz.put("gq", new android.arch.b.b.b.a_2.a_3("gq", "TEXT", false, 0));
        _columnsJyxmsz.put("dyjbh", new android.arch.b.b.b.a_2.a_3("dyjbh", "TEXT", false, 0));
        _columnsJyxmsz.put("tczxgs", new android.arch.b.b.b.a_2.a_3("tczxgs", "INTEGER", false, 0));
        _columnsJyxmsz.put("sfyhq", new android.arch.b.b.b.a_2.a_3("sfyhq", "TEXT", false, 0));
        _columnsJyxmsz.put("yhj", new android.arch.b.b.b.a_2.a_3("yhj", "REAL", false, 0));
        _columnsJyxmsz.put("hyj", new android.arch.b.b.b.a_2.a_3("hyj", "REAL", false, 0));
        _columnsJyxmsz.put("cbjg", new android.arch.b.b.b.a_2.a_3("cbjg", "REAL", false, 0));
        _columnsJyxmsz.put("ysjg", new android.arch.b.b.b.a_2.a_3("ysjg", "REAL", false, 0));
        _columnsJyxmsz.put("sfqx", new android.arch.b.b.b.a_2.a_3("sfqx", "TEXT", false, 0));
        _columnsJyxmsz.put("sfsc", new android.arch.b.b.b.a_2.a_3("sfsc", "TEXT", false, 0));
        _columnsJyxmsz.put("bcyzddz", new android.arch.b.b.b.a_2.a_3("bcyzddz", "TEXT", false, 0));
        _columnsJyxmsz.put("xl", new android.arch.b.b.b.a_2.a_3("xl", "REAL", false, 0));
        _columnsJyxmsz.put("hyj2", new android.arch.b.b.b.a_2.a_3("hyj2", "REAL", false, 0));
        _columnsJyxmsz.put("hyj3", new android.arch.b.b.b.a_2.a_3("hyj3", "REAL", false, 0));
        _columnsJyxmsz.put("hyj4", new android.arch.b.b.b.a_2.a_3("hyj4", "REAL", false, 0));
        _columnsJyxmsz.put("hyj5", new android.arch.b.b.b.a_2.a_3("hyj5", "REAL", false, 0));
        _columnsJyxmsz.put("hyj6", new android.arch.b.b.b.a_2.a_3("hyj6", "REAL", false, 0));
        _columnsJyxmsz.put("hyj7", new android.arch.b.b.b.a_2.a_3("hyj7", "REAL", false, 0));
        _columnsJyxmsz.put("hyj8", new android.arch.b.b.b.a_2.a_3("hyj8", "REAL", false, 0));
        _columnsJyxmsz.put("hyj9", new android.arch.b.b.b.a_2.a_3("hyj9", "REAL", false, 0));
        _columnsJyxmsz.put("hlbmmc", new android.arch.b.b.b.a_2.a_3("hlbmmc", "TEXT", false, 0));
        _columnsJyxmsz.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsJyxmsz.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsJyxmsz.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "TEXT", false, 0));
        _columnsJyxmsz.put("by4", new android.arch.b.b.b.a_2.a_3("by4", "TEXT", false, 0));
        _columnsJyxmsz.put("by5", new android.arch.b.b.b.a_2.a_3("by5", "REAL", false, 0));
        _columnsJyxmsz.put("by6", new android.arch.b.b.b.a_2.a_3("by6", "REAL", false, 0));
        _columnsJyxmsz.put("by7", new android.arch.b.b.b.a_2.a_3("by7", "REAL", false, 0));
        _columnsJyxmsz.put("by8", new android.arch.b.b.b.a_2.a_3("by8", "TEXT", false, 0));
        _columnsJyxmsz.put("by9", new android.arch.b.b.b.a_2.a_3("by9", "TEXT", false, 0));
        _columnsJyxmsz.put("gg", new android.arch.b.b.b.a_2.a_3("gg", "TEXT", false, 0));
        _columnsJyxmsz.put("sfmrpc", new android.arch.b.b.b.a_2.a_3("sfmrpc", "TEXT", false, 0));
        _columnsJyxmsz.put("sfmzpc", new android.arch.b.b.b.a_2.a_3("sfmzpc", "TEXT", false, 0));
        _columnsJyxmsz.put("sfmypc", new android.arch.b.b.b.a_2.a_3("sfmypc", "TEXT", false, 0));
        _columnsJyxmsz.put("wbzdw", new android.arch.b.b.b.a_2.a_3("wbzdw", "TEXT", false, 0));
        _columnsJyxmsz.put("nbzdw", new android.arch.b.b.b.a_2.a_3("nbzdw", "TEXT", false, 0));
        _columnsJyxmsz.put("wndwzhl", new android.arch.b.b.b.a_2.a_3("wndwzhl", "REAL", false, 0));
        _columnsJyxmsz.put("dwzhl", new android.arch.b.b.b.a_2.a_3("dwzhl", "REAL", false, 0));
        _columnsJyxmsz.put("sfjg", new android.arch.b.b.b.a_2.a_3("sfjg", "TEXT", false, 0));
        _columnsJyxmsz.put("ckjg", new android.arch.b.b.b.a_2.a_3("ckjg", "REAL", false, 0));
        _columnsJyxmsz.put("dqkcsl", new android.arch.b.b.b.a_2.a_3("dqkcsl", "REAL", false, 0));
        _columnsJyxmsz.put("gysbh", new android.arch.b.b.b.a_2.a_3("gysbh", "TEXT", false, 0));
        _columnsJyxmsz.put("by10", new android.arch.b.b.b.a_2.a_3("by10", "TEXT", false, 0));
        _columnsJyxmsz.put("by11", new android.arch.b.b.b.a_2.a_3("by11", "TEXT", false, 0));
        _columnsJyxmsz.put("by12", new android.arch.b.b.b.a_2.a_3("by12", "TEXT", false, 0));
        _columnsJyxmsz.put("by13", new android.arch.b.b.b.a_2.a_3("by13", "TEXT", false, 0));
        _columnsJyxmsz.put("by14", new android.arch.b.b.b.a_2.a_3("by14", "TEXT", false, 0));
        _columnsJyxmsz.put("by15", new android.arch.b.b.b.a_2.a_3("by15", "TEXT", false, 0));
        _columnsJyxmsz.put("by16", new android.arch.b.b.b.a_2.a_3("by16", "TEXT", false, 0));
        _columnsJyxmsz.put("bmbh", new android.arch.b.b.b.a_2.a_3("bmbh", "TEXT", false, 0));
        _columnsJyxmsz.put("by17", new android.arch.b.b.b.a_2.a_3("by17", "TEXT", false, 0));
        _columnsJyxmsz.put("by18", new android.arch.b.b.b.a_2.a_3("by18", "TEXT", false, 0));
        _columnsJyxmsz.put("by19", new android.arch.b.b.b.a_2.a_3("by19", "TEXT", false, 0));
        _columnsJyxmsz.put("by20", new android.arch.b.b.b.a_2.a_3("by20", "TEXT", false, 0));
        _columnsJyxmsz.put("by21", new android.arch.b.b.b.a_2.a_3("by21", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysJyxmsz = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesJyxmsz = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoJyxmsz = new android.arch.b.b.b.a_2("Jyxmsz", _columnsJyxmsz, _foreignKeysJyxmsz, _indicesJyxmsz);
        final android.arch.b.b.b.a_2 _existingJyxmsz = android.arch.b.b.b.a_2.a(_db, "Jyxmsz");
        if (! _infoJyxmsz.equals(_existingJyxmsz)) {
          throw new IllegalStateException("Migration didn't properly handle Jyxmsz(com.torvetro.huigou.db.entry.Jyxmsz).\n"
                  + " Expected:\n" + _infoJyxmsz + "\n"
                  + " Found:\n" + _existingJyxmsz);
        }
        // Tcmc has 24 columns. kssj, jssj and ksrq are TEXT; there is no jsrq column in this
        // table.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsTcmc = new HashMap<String, android.arch.b.b.b.a_2.a_3>(24);
        _columnsTcmc.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsTcmc.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsTcmc.put("xmmc", new android.arch.b.b.b.a_2.a_3("xmmc", "TEXT", false, 0));
        _columnsTcmc.put("lbmc", new android.arch.b.b.b.a_2.a_3("lbmc", "TEXT", false, 0));
        _columnsTcmc.put("xl", new android.arch.b.b.b.a_2.a_3("xl", "REAL", false, 0));
        _columnsTcmc.put("tm", new android.arch.b.b.b.a_2.a_3("tm", "TEXT", false, 0));
        _columnsTcmc.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsTcmc.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsTcmc.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "TEXT", false, 0));
        _columnsTcmc.put("by4", new android.arch.b.b.b.a_2.a_3("by4", "TEXT", false, 0));
        _columnsTcmc.put("by5", new android.arch.b.b.b.a_2.a_3("by5", "REAL", false, 0));
        _columnsTcmc.put("py", new android.arch.b.b.b.a_2.a_3("py", "TEXT", false, 0));
        _columnsTcmc.put("z1", new android.arch.b.b.b.a_2.a_3("z1", "TEXT", false, 0));
        _columnsTcmc.put("z2", new android.arch.b.b.b.a_2.a_3("z2", "TEXT", false, 0));
        _columnsTcmc.put("z3", new android.arch.b.b.b.a_2.a_3("z3", "TEXT", false, 0));
        _columnsTcmc.put("z4", new android.arch.b.b.b.a_2.a_3("z4", "TEXT", false, 0));
        _columnsTcmc.put("z5", new android.arch.b.b.b.a_2.a_3("z5", "TEXT", false, 0));
        _columnsTcmc.put("z6", new android.arch.b.b.b.a_2.a_3("z6", "TEXT", false, 0));
        _columnsTcmc.put("z7", new android.arch.b.b.b.a_2.a_3("z7", "TEXT", false, 0));
        _columnsTcmc.put("kssj", new android.arch.b.b.b.a_2.a_3("kssj", "TEXT", false, 0));
        _columnsTcmc.put("jssj", new android.arch.b.b.b.a_2.a_3("jssj", "TEXT", false, 0));
        _columnsTcmc.put("ksrq", new android.arch.b.b.b.a_2.a_3("ksrq", "TEXT", false, 0));
        _columnsTcmc.put("sfwx", new android.arch.b.b.b.a_2.a_3("sfwx", "TEXT", false, 0));
        _columnsTcmc.put("by6", new android.arch.b.b.b.a_2.a_3("by6", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysTcmc = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesTcmc = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoTcmc = new android.arch.b.b.b.a_2("Tcmc", _columnsTcmc, _foreignKeysTcmc, _indicesTcmc);
        final android.arch.b.b.b.a_2 _existingTcmc = android.arch.b.b.b.a_2.a(_db, "Tcmc");
        if (! _infoTcmc.equals(_existingTcmc)) {
          throw new IllegalStateException("Migration didn't properly handle Tcmc(com.torvetro.huigou.db.entry.Tcmc).\n"
                  + " Expected:\n" + _infoTcmc + "\n"
                  + " Found:\n" + _existingTcmc);
        }
        // Tcsd has 16 columns. xh is the only INTEGER column apart from id.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsTcsd = new HashMap<String, android.arch.b.b.b.a_2.a_3>(16);
        _columnsTcsd.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsTcsd.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsTcsd.put("xmbh1", new android.arch.b.b.b.a_2.a_3("xmbh1", "TEXT", false, 0));
        _columnsTcsd.put("xmmc1", new android.arch.b.b.b.a_2.a_3("xmmc1", "TEXT", false, 0));
        _columnsTcsd.put("dw1", new android.arch.b.b.b.a_2.a_3("dw1", "TEXT", false, 0));
        _columnsTcsd.put("sl", new android.arch.b.b.b.a_2.a_3("sl", "REAL", false, 0));
        _columnsTcsd.put("tm", new android.arch.b.b.b.a_2.a_3("tm", "TEXT", false, 0));
        _columnsTcsd.put("dj", new android.arch.b.b.b.a_2.a_3("dj", "REAL", false, 0));
        _columnsTcsd.put("sfxz", new android.arch.b.b.b.a_2.a_3("sfxz", "TEXT", false, 0));
        _columnsTcsd.put("gq", new android.arch.b.b.b.a_2.a_3("gq", "TEXT", false, 0));
        _columnsTcsd.put("bz", new android.arch.b.b.b.a_2.a_3("bz", "TEXT", false, 0));
        _columnsTcsd.put("lbbm", new android.arch.b.b.b.a_2.a_3("lbbm", "TEXT", false, 0));
        _columnsTcsd.put("xh", new android.arch.b.b.b.a_2.a_3("xh", "INTEGER", false, 0));
        _columnsTcsd.put("yhj", new android.arch.b.b.b.a_2.a_3("yhj", "REAL", false, 0));
        _columnsTcsd.put("jyxmszTm", new android.arch.b.b.b.a_2.a_3("jyxmszTm", "TEXT", false, 0));
        _columnsTcsd.put("lbmc", new android.arch.b.b.b.a_2.a_3("lbmc", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysTcsd = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesTcsd = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoTcsd = new android.arch.b.b.b.a_2("Tcsd", _columnsTcsd, _foreignKeysTcsd, _indicesTcsd);
        final android.arch.b.b.b.a_2 _existingTcsd = android.arch.b.b.b.a_2.a(_db, "Tcsd");
        if (! _infoTcsd.equals(_existingTcsd)) {
          throw new IllegalStateException("Migration didn't properly handle Tcsd(com.torvetro.huigou.db.entry.Tcsd).\n"
                  + " Expected:\n" + _infoTcsd + "\n"
                  + " Found:\n" + _existingTcsd);
        }
        // Dpzsz has 8 columns. by3 is the only REAL column.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsDpzsz = new HashMap<String, android.arch.b.b.b.a_2.a_3>(8);
        _columnsDpzsz.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsDpzsz.put("bm", new android.arch.b.b.b.a_2.a_3("bm", "TEXT", false, 0));
        _columnsDpzsz.put("nr", new android.arch.b.b.b.a_2.a_3("nr", "TEXT", false, 0));
        _columnsDpzsz.put("fxhj", new android.arch.b.b.b.a_2.a_3("fxhj", "TEXT", false, 0));
        _columnsDpzsz.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsDpzsz.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsDpzsz.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "REAL", false, 0));
        _columnsDpzsz.put("by4", new android.arch.b.b.b.a_2.a_3("by4", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysDpzsz = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesDpzsz = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoDpzsz = new android.arch.b.b.b.a_2("Dpzsz", _columnsDpzsz, _foreignKeysDpzsz, _indicesDpzsz);
        final android.arch.b.b.b.a_2 _existingDpzsz = android.arch.b.b.b.a_2.a(_db, "Dpzsz");
        if (! _infoDpzsz.equals(_existingDpzsz)) {
          throw new IllegalStateException("Migration didn't properly handle Dpzsz(com.torvetro.huigou.db.entry.Dpzsz).\n"
                  + " Expected:\n" + _infoDpzsz + "\n"
                  + " Found:\n" + _existingDpzsz);
        }
        // Dmpzsd has 9 columns. pxh is REAL, not INTEGER.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsDmpzsd = new HashMap<String, android.arch.b.b.b.a_2.a_3>(9);
        _columnsDmpzsd.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsDmpzsd.put("pzbm", new android.arch.b.b.b.a_2.a_3("pzbm", "TEXT", false, 0));
        _columnsDmpzsd.put("nr", new android.arch.b.b.b.a_2.a_3("nr", "TEXT", false, 0));
        _columnsDmpzsd.put("py", new android.arch.b.b.b.a_2.a_3("py", "TEXT", false, 0));
        _columnsDmpzsd.put("dycp", new android.arch.b.b.b.a_2.a_3("dycp", "TEXT", false, 0));
        _columnsDmpzsd.put("pxh", new android.arch.b.b.b.a_2.a_3("pxh", "REAL", false, 0));
        _columnsDmpzsd.put("zdbz", new android.arch.b.b.b.a_2.a_3("zdbz", "TEXT", false, 0));
        _columnsDmpzsd.put("dejj", new android.arch.b.b.b.a_2.a_3("dejj", "TEXT", false, 0));
        _columnsDmpzsd.put("lx", new android.arch.b.b.b.a_2.a_3("lx", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysDmpzsd = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesDmpzsd = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoDmpzsd = new android.arch.b.b.b.a_2("Dmpzsd", _columnsDmpzsd, _foreignKeysDmpzsd, _indicesDmpzsd);
        final android.arch.b.b.b.a_2 _existingDmpzsd = android.arch.b.b.b.a_2.a(_db, "Dmpzsd");
        if (! _infoDmpzsd.equals(_existingDmpzsd)) {
          throw new IllegalStateException("Migration didn't properly handle Dmpzsd(com.torvetro.huigou.db.entry.Dmpzsd).\n"
                  + " Expected:\n" + _infoDmpzsd + "\n"
                  + " Found:\n" + _existingDmpzsd);
        }
        // Dmkwdydp has 5 columns, all TEXT except id.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsDmkwdydp = new HashMap<String, android.arch.b.b.b.a_2.a_3>(5);
        _columnsDmkwdydp.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsDmkwdydp.put("pzbm", new android.arch.b.b.b.a_2.a_3("pzbm", "TEXT", false, 0));
        _columnsDmkwdydp.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsDmkwdydp.put("xmmc", new android.arch.b.b.b.a_2.a_3("xmmc", "TEXT", false, 0));
        _columnsDmkwdydp.put("dw", new android.arch.b.b.b.a_2.a_3("dw", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysDmkwdydp = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesDmkwdydp = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoDmkwdydp = new android.arch.b.b.b.a_2("Dmkwdydp", _columnsDmkwdydp, _foreignKeysDmkwdydp, _indicesDmkwdydp);
        final android.arch.b.b.b.a_2 _existingDmkwdydp = android.arch.b.b.b.a_2.a(_db, "Dmkwdydp");
        if (! _infoDmkwdydp.equals(_existingDmkwdydp)) {
          throw new IllegalStateException("Migration didn't properly handle Dmkwdydp(com.torvetro.huigou.db.entry.Dmkwdydp).\n"
                  + " Expected:\n" + _infoDmkwdydp + "\n"
                  + " Found:\n" + _existingDmkwdydp);
        }
        // Yhjbqk has 3 columns.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsYhjbqk = new HashMap<String, android.arch.b.b.b.a_2.a_3>(3);
        _columnsYhjbqk.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsYhjbqk.put("yhbh", new android.arch.b.b.b.a_2.a_3("yhbh", "TEXT", false, 0));
        _columnsYhjbqk.put("yhmc", new android.arch.b.b.b.a_2.a_3("yhmc", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysYhjbqk = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesYhjbqk = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoYhjbqk = new android.arch.b.b.b.a_2("Yhjbqk", _columnsYhjbqk, _foreignKeysYhjbqk, _indicesYhjbqk);
        final android.arch.b.b.b.a_2 _existingYhjbqk = android.arch.b.b.b.a_2.a(_db, "Yhjbqk");
        if (! _infoYhjbqk.equals(_existingYhjbqk)) {
          throw new IllegalStateException("Migration didn't properly handle Yhjbqk(com.torvetro.huigou.db.entry.Yhjbqk).\n"
                  + " Expected:\n" + _infoYhjbqk + "\n"
                  + " Found:\n" + _existingYhjbqk);
        }
        // Wmlsbjb has 46 columns. djlsh is the only INTEGER column apart from id, and order_id is
        // the last column.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsWmlsbjb = new HashMap<String, android.arch.b.b.b.a_2.a_3>(46);
        _columnsWmlsbjb.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsWmlsbjb.put("wmdbh", new android.arch.b.b.b.a_2.a_3("wmdbh", "TEXT", false, 0));
        _columnsWmlsbjb.put("xtbz", new android.arch.b.b.b.a_2.a_3("xtbz", "TEXT", false, 0));
        _columnsWmlsbjb.put("yhbh", new android.arch.b.b.b.a_2.a_3("yhbh", "TEXT", false, 0));
        _columnsWmlsbjb.put("zh", new android.arch.b.b.b.a_2.a_3("zh", "TEXT", false, 0));
        _columnsWmlsbjb.put("ys", new android.arch.b.b.b.a_2.a_3("ys", "REAL", false, 0));
        _columnsWmlsbjb.put("jysj", new android.arch.b.b.b.a_2.a_3("jysj", "TEXT", false, 0));
        _columnsWmlsbjb.put("sfyjz", new android.arch.b.b.b.a_2.a_3("sfyjz", "TEXT", false, 0));
        _columnsWmlsbjb.put("ysje", new android.arch.b.b.b.a_2.a_3("ysje", "REAL", false, 0));
        _columnsWmlsbjb.put("hykh", new android.arch.b.b.b.a_2.a_3("hykh", "TEXT", false, 0));
        _columnsWmlsbjb.put("jsj", new android.arch.b.b.b.a_2.a_3("jsj", "TEXT", false, 0));
        _columnsWmlsbjb.put("qbdb", new android.arch.b.b.b.a_2.a_3("qbdb", "TEXT", false, 0));
        _columnsWmlsbjb.put("jcrs", new android.arch.b.b.b.a_2.a_3("jcrs", "REAL", false, 0));
        _columnsWmlsbjb.put("zk", new android.arch.b.b.b.a_2.a_3("zk", "REAL", false, 0));
        _columnsWmlsbjb.put("zr", new android.arch.b.b.b.a_2.a_3("zr", "REAL", false, 0));
        _columnsWmlsbjb.put("bcwnjs", new android.arch.b.b.b.a_2.a_3("bcwnjs", "REAL", false, 0));
        _columnsWmlsbjb.put("ss", new android.arch.b.b.b.a_2.a_3("ss", "REAL", false, 0));
        _columnsWmlsbjb.put("hykdj", new android.arch.b.b.b.a_2.a_3("hykdj", "TEXT", false, 0));
        _columnsWmlsbjb.put("zkfs", new android.arch.b.b.b.a_2.a_3("zkfs", "TEXT", false, 0));
        _columnsWmlsbjb.put("jcfs", new android.arch.b.b.b.a_2.a_3("jcfs", "TEXT", false, 0));
        _columnsWmlsbjb.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsWmlsbjb.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsWmlsbjb.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "REAL", false, 0));
        _columnsWmlsbjb.put("by4", new android.arch.b.b.b.a_2.a_3("by4", "REAL", false, 0));
        _columnsWmlsbjb.put("by5", new android.arch.b.b.b.a_2.a_3("by5", "TEXT", false, 0));
        _columnsWmlsbjb.put("jzbz", new android.arch.b.b.b.a_2.a_3("jzbz", "TEXT", false, 0));
        _columnsWmlsbjb.put("jskssj", new android.arch.b.b.b.a_2.a_3("jskssj", "TEXT", false, 0));
        _columnsWmlsbjb.put("jsjssj", new android.arch.b.b.b.a_2.a_3("jsjssj", "TEXT", false, 0));
        _columnsWmlsbjb.put("djlsh", new android.arch.b.b.b.a_2.a_3("djlsh", "INTEGER", false, 0));
        _columnsWmlsbjb.put("by6", new android.arch.b.b.b.a_2.a_3("by6", "TEXT", false, 0));
        _columnsWmlsbjb.put("by7", new android.arch.b.b.b.a_2.a_3("by7", "TEXT", false, 0));
        _columnsWmlsbjb.put("by8", new android.arch.b.b.b.a_2.a_3("by8", "TEXT", false, 0));
        _columnsWmlsbjb.put("by9", new android.arch.b.b.b.a_2.a_3("by9", "REAL", false, 0));
        _columnsWmlsbjb.put("by10", new android.arch.b.b.b.a_2.a_3("by10", "REAL", false, 0));
        _columnsWmlsbjb.put("by11", new android.arch.b.b.b.a_2.a_3("by11", "TEXT", false, 0));
        _columnsWmlsbjb.put("sffs", new android.arch.b.b.b.a_2.a_3("sffs", "TEXT", false, 0));
        _columnsWmlsbjb.put("by12", new android.arch.b.b.b.a_2.a_3("by12", "TEXT", false, 0));
        _columnsWmlsbjb.put("by13", new android.arch.b.b.b.a_2.a_3("by13", "TEXT", false, 0));
        _columnsWmlsbjb.put("by14", new android.arch.b.b.b.a_2.a_3("by14", "TEXT", false, 0));
        _columnsWmlsbjb.put("by15", new android.arch.b.b.b.a_2.a_3("by15", "TEXT", false, 0));
        _columnsWmlsbjb.put("by16", new android.arch.b.b.b.a_2.a_3("by16", "TEXT", false, 0));
        _columnsWmlsbjb.put("by17", new android.arch.b.b.b.a_2.a_3("by17", "TEXT", false, 0));
        _columnsWmlsbjb.put("by18", new android.arch.b.b.b.a_2.a_3("by18", "TEXT", false, 0));
        _columnsWmlsbjb.put("by19", new android.arch.b.b.b.a_2.a_3("by19", "REAL", false, 0));
        _columnsWmlsbjb.put("by20", new android.arch.b.b.b.a_2.a_3("by20", "REAL", false, 0));
        _columnsWmlsbjb.put("order_id", new android.arch.b.b.b.a_2.a_3("order_id", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysWmlsbjb = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesWmlsbjb = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoWmlsbjb = new android.arch.b.b.b.a_2("Wmlsbjb", _columnsWmlsbjb, _foreignKeysWmlsbjb, _indicesWmlsbjb);
        final android.arch.b.b.b.a_2 _existingWmlsbjb = android.arch.b.b.b.a_2.a(_db, "Wmlsbjb");
        if (! _infoWmlsbjb.equals(_existingWmlsbjb)) {
          throw new IllegalStateException("Migration didn't properly handle Wmlsbjb(com.torvetro.huigou.db.entry.Wmlsbjb).\n"
                  + " Expected:\n" + _infoWmlsbjb + "\n"
                  + " Found:\n" + _existingWmlsbjb);
        }
        // Wmlsb has 53 columns. xh, pbxh and by19 are INTEGER; isMain and mainId are described as
        // not null.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsWmlsb = new HashMap<String, android.arch.b.b.b.a_2.a_3>(53);
        _columnsWmlsb.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsWmlsb.put("xh", new android.arch.b.b.b.a_2.a_3("xh", "INTEGER", false, 0));
        _columnsWmlsb.put("wmdbh", new android.arch.b.b.b.a_2.a_3("wmdbh", "TEXT", false, 0));
        _columnsWmlsb.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsWmlsb.put("xmmc", new android.arch.b.b.b.a_2.a_3("xmmc", "TEXT", false, 0));
        _columnsWmlsb.put("tm", new android.arch.b.b.b.a_2.a_3("tm", "TEXT", false, 0));
        _columnsWmlsb.put("dw", new android.arch.b.b.b.a_2.a_3("dw", "TEXT", false, 0));
        _columnsWmlsb.put("sl", new android.arch.b.b.b.a_2.a_3("sl", "REAL", false, 0));
        _columnsWmlsb.put("dj", new android.arch.b.b.b.a_2.a_3("dj", "REAL", false, 0));
        _columnsWmlsb.put("xj", new android.arch.b.b.b.a_2.a_3("xj", "REAL", false, 0));
        _columnsWmlsb.put("pz", new android.arch.b.b.b.a_2.a_3("pz", "TEXT", false, 0));
        _columnsWmlsb.put("tcbh", new android.arch.b.b.b.a_2.a_3("tcbh", "TEXT", false, 0));
        _columnsWmlsb.put("sfyxd", new android.arch.b.b.b.a_2.a_3("sfyxd", "TEXT", false, 0));
        _columnsWmlsb.put("xszt", new android.arch.b.b.b.a_2.a_3("xszt", "TEXT", false, 0));
        _columnsWmlsb.put("ftje", new android.arch.b.b.b.a_2.a_3("ftje", "REAL", false, 0));
        _columnsWmlsb.put("ysjg", new android.arch.b.b.b.a_2.a_3("ysjg", "REAL", false, 0));
        _columnsWmlsb.put("sfzs", new android.arch.b.b.b.a_2.a_3("sfzs", "TEXT", false, 0));
        _columnsWmlsb.put("syyxm", new android.arch.b.b.b.a_2.a_3("syyxm", "TEXT", false, 0));
        _columnsWmlsb.put("sqrxm", new android.arch.b.b.b.a_2.a_3("sqrxm", "TEXT", false, 0));
        _columnsWmlsb.put("zssj", new android.arch.b.b.b.a_2.a_3("zssj", "TEXT", false, 0));
        _columnsWmlsb.put("dwsl", new android.arch.b.b.b.a_2.a_3("dwsl", "REAL", false, 0));
        _columnsWmlsb.put("sfxs", new android.arch.b.b.b.a_2.a_3("sfxs", "TEXT", false, 0));
        _columnsWmlsb.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsWmlsb.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsWmlsb.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "REAL", false, 0));
        _columnsWmlsb.put("by4", new android.arch.b.b.b.a_2.a_3("by4", "REAL", false, 0));
        _columnsWmlsb.put("by5", new android.arch.b.b.b.a_2.a_3("by5", "TEXT", false, 0));
        _columnsWmlsb.put("sjc", new android.arch.b.b.b.a_2.a_3("sjc", "TEXT", false, 0));
        _columnsWmlsb.put("by6", new android.arch.b.b.b.a_2.a_3("by6", "TEXT", false, 0));
        _columnsWmlsb.put("by7", new android.arch.b.b.b.a_2.a_3("by7", "TEXT", false, 0));
        _columnsWmlsb.put("by8", new android.arch.b.b.b.a_2.a_3("by8", "TEXT", false, 0));
        _columnsWmlsb.put("by9", new android.arch.b.b.b.a_2.a_3("by9", "REAL", false, 0));
        _columnsWmlsb.put("by10", new android.arch.b.b.b.a_2.a_3("by10", "REAL", false, 0));
        _columnsWmlsb.put("by11", new android.arch.b.b.b.a_2.a_3("by11", "TEXT", false, 0));
        _columnsWmlsb.put("tcxmbh", new android.arch.b.b.b.a_2.a_3("tcxmbh", "TEXT", false, 0));
        _columnsWmlsb.put("by12", new android.arch.b.b.b.a_2.a_3("by12", "TEXT", false, 0));
        _columnsWmlsb.put("by13", new android.arch.b.b.b.a_2.a_3("by13", "TEXT", false, 0));
        _columnsWmlsb.put("pbjsjm", new android.arch.b.b.b.a_2.a_3("pbjsjm", "TEXT", false, 0));
        _columnsWmlsb.put("pbxh", new android.arch.b.b.b.a_2.a_3("pbxh", "INTEGER", false, 0));
        _columnsWmlsb.put("by14", new android.arch.b.b.b.a_2.a_3("by14", "TEXT", false, 0));
        _columnsWmlsb.put("by15", new android.arch.b.b.b.a_2.a_3("by15", "TEXT", false, 0));
        _columnsWmlsb.put("by16", new android.arch.b.b.b.a_2.a_3("by16", "TEXT", false, 0));
        _columnsWmlsb.put("by17", new android.arch.b.b.b.a_2.a_3("by17", "TEXT", false, 0));
        _columnsWmlsb.put("by18", new android.arch.b.b.b.a_2.a_3("by18", "TEXT", false, 0));
        _columnsWmlsb.put("by19", new android.arch.b.b.b.a_2.a_3("by19", "INTEGER", false, 0));
        _columnsWmlsb.put("by20", new android.arch.b.b.b.a_2.a_3("by20", "TEXT", false, 0));
        _columnsWmlsb.put("by21", new android.arch.b.b.b.a_2.a_3("by21", "TEXT", false, 0));
        _columnsWmlsb.put("by22", new android.arch.b.b.b.a_2.a_3("by22", "TEXT", false, 0));
        _columnsWmlsb.put("by23", new android.arch.b.b.b.a_2.a_3("by23", "TEXT", false, 0));
        _columnsWmlsb.put("by24", new android.arch.b.b.b.a_2.a_3("by24", "TEXT", false, 0));
        _columnsWmlsb.put("by25", new android.arch.b.b.b.a_2.a_3("by25", "TEXT", false, 0));
        // true here matches NOT NULL on isMain and mainId in the CREATE statement. Dropping NOT
        // NULL there without changing these flags would make the descriptions differ.
        _columnsWmlsb.put("isMain", new android.arch.b.b.b.a_2.a_3("isMain", "INTEGER", true, 0));
        _columnsWmlsb.put("mainId", new android.arch.b.b.b.a_2.a_3("mainId", "INTEGER", true, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysWmlsb = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesWmlsb = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoWmlsb = new android.arch.b.b.b.a_2("Wmlsb", _columnsWmlsb, _foreignKeysWmlsb, _indicesWmlsb);
        final android.arch.b.b.b.a_2 _existingWmlsb = android.arch.b.b.b.a_2.a(_db, "Wmlsb");
        if (! _infoWmlsb.equals(_existingWmlsb)) {
          throw new IllegalStateException("Migration didn't properly handle Wmlsb(com.torvetro.huigou.db.entry.Wmlsb).\n"
                  + " Expected:\n" + _infoWmlsb + "\n"
                  + " Found:\n" + _existingWmlsb);
        }
        // Fxhyksz has 7 columns.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsFxhyksz = new HashMap<String, android.arch.b.b.b.a_2.a_3>(7);
        _columnsFxhyksz.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsFxhyksz.put("hykgs", new android.arch.b.b.b.a_2.a_3("hykgs", "TEXT", false, 0));
        _columnsFxhyksz.put("hykdj", new android.arch.b.b.b.a_2.a_3("hykdj", "TEXT", false, 0));
        _columnsFxhyksz.put("zkbl", new android.arch.b.b.b.a_2.a_3("zkbl", "REAL", false, 0));
        _columnsFxhyksz.put("zkfs", new android.arch.b.b.b.a_2.a_3("zkfs", "TEXT", false, 0));
        _columnsFxhyksz.put("sfqx", new android.arch.b.b.b.a_2.a_3("sfqx", "TEXT", false, 0));
        _columnsFxhyksz.put("xgsj", new android.arch.b.b.b.a_2.a_3("xgsj", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysFxhyksz = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesFxhyksz = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoFxhyksz = new android.arch.b.b.b.a_2("Fxhyksz", _columnsFxhyksz, _foreignKeysFxhyksz, _indicesFxhyksz);
        final android.arch.b.b.b.a_2 _existingFxhyksz = android.arch.b.b.b.a_2.a(_db, "Fxhyksz");
        if (! _infoFxhyksz.equals(_existingFxhyksz)) {
          throw new IllegalStateException("Migration didn't properly handle Fxhyksz(com.torvetro.huigou.db.entry.Fxhyksz).\n"
                  + " Expected:\n" + _infoFxhyksz + "\n"
                  + " Found:\n" + _existingFxhyksz);
        }
        // Wxfwqdz has 10 columns, all TEXT except id.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsWxfwqdz = new HashMap<String, android.arch.b.b.b.a_2.a_3>(10);
        _columnsWxfwqdz.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsWxfwqdz.put("sip", new android.arch.b.b.b.a_2.a_3("sip", "TEXT", false, 0));
        _columnsWxfwqdz.put("wxgzh", new android.arch.b.b.b.a_2.a_3("wxgzh", "TEXT", false, 0));
        _columnsWxfwqdz.put("ysid", new android.arch.b.b.b.a_2.a_3("ysid", "TEXT", false, 0));
        _columnsWxfwqdz.put("bmbh", new android.arch.b.b.b.a_2.a_3("bmbh", "TEXT", false, 0));
        _columnsWxfwqdz.put("storeid", new android.arch.b.b.b.a_2.a_3("storeid", "TEXT", false, 0));
        _columnsWxfwqdz.put("weid", new android.arch.b.b.b.a_2.a_3("weid", "TEXT", false, 0));
        _columnsWxfwqdz.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsWxfwqdz.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsWxfwqdz.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysWxfwqdz = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesWxfwqdz = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoWxfwqdz = new android.arch.b.b.b.a_2("Wxfwqdz", _columnsWxfwqdz, _foreignKeysWxfwqdz, _indicesWxfwqdz);
        final android.arch.b.b.b.a_2 _existingWxfwqdz = android.arch.b.b.b.a_2.a(_db, "Wxfwqdz");
        if (! _infoWxfwqdz.equals(_existingWxfwqdz)) {
          throw new IllegalStateException("Migration didn't properly handle Wxfwqdz(com.torvetro.huigou.db.entry.Wxfwqdz).\n"
                  + " Expected:\n" + _infoWxfwqdz + "\n"
                  + " Found:\n" + _existingWxfwqdz);
        }
        // Jgsz has 6 columns. by66 and by14 are INTEGER, while by22 and by57 are TEXT.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsJgsz = new HashMap<String, android.arch.b.b.b.a_2.a_3>(6);
        _columnsJgsz.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsJgsz.put("bmmc", new android.arch.b.b.b.a_2.a_3("bmmc", "TEXT", false, 0));
        _columnsJgsz.put("by66", new android.arch.b.b.b.a_2.a_3("by66", "INTEGER", false, 0));
        _columnsJgsz.put("by14", new android.arch.b.b.b.a_2.a_3("by14", "INTEGER", false, 0));
        _columnsJgsz.put("by22", new android.arch.b.b.b.a_2.a_3("by22", "TEXT", false, 0));
        _columnsJgsz.put("by57", new android.arch.b.b.b.a_2.a_3("by57", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysJgsz = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesJgsz = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoJgsz = new android.arch.b.b.b.a_2("Jgsz", _columnsJgsz, _foreignKeysJgsz, _indicesJgsz);
        final android.arch.b.b.b.a_2 _existingJgsz = android.arch.b.b.b.a_2.a(_db, "Jgsz");
        if (! _infoJgsz.equals(_existingJgsz)) {
          throw new IllegalStateException("Migration didn't properly handle Jgsz(com.torvetro.huigou.db.entry.Jgsz).\n"
                  + " Expected:\n" + _infoJgsz + "\n"
                  + " Found:\n" + _existingJgsz);
        }
        // Cxdmxxx has 51 columns: xsjg and hyj to hyj9 each come with a zkl and a zhj column, all
        // REAL, giving 30 price columns.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsCxdmxxx = new HashMap<String, android.arch.b.b.b.a_2.a_3>(51);
        _columnsCxdmxxx.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsCxdmxxx.put("xh", new android.arch.b.b.b.a_2.a_3("xh", "TEXT", false, 0));
        _columnsCxdmxxx.put("cxdh", new android.arch.b.b.b.a_2.a_3("cxdh", "TEXT", false, 0));
        _columnsCxdmxxx.put("kssj", new android.arch.b.b.b.a_2.a_3("kssj", "TEXT", false, 0));
        _columnsCxdmxxx.put("jssj", new android.arch.b.b.b.a_2.a_3("jssj", "TEXT", false, 0));
        _columnsCxdmxxx.put("ksrq", new android.arch.b.b.b.a_2.a_3("ksrq", "TEXT", false, 0));
        _columnsCxdmxxx.put("jsrq", new android.arch.b.b.b.a_2.a_3("jsrq", "TEXT", false, 0));
        _columnsCxdmxxx.put("xgsj", new android.arch.b.b.b.a_2.a_3("xgsj", "TEXT", false, 0));
        _columnsCxdmxxx.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsCxdmxxx.put("xmmc", new android.arch.b.b.b.a_2.a_3("xmmc", "TEXT", false, 0));
        _columnsCxdmxxx.put("dw", new android.arch.b.b.b.a_2.a_3("dw", "TEXT", false, 0));
        _columnsCxdmxxx.put("lbbm", new android.arch.b.b.b.a_2.a_3("lbbm", "TEXT", false, 0));
        _columnsCxdmxxx.put("lbmc", new android.arch.b.b.b.a_2.a_3("lbmc", "TEXT", false, 0));
        _columnsCxdmxxx.put("xsjg", new android.arch.b.b.b.a_2.a_3("xsjg", "REAL", false, 0));
        _columnsCxdmxxx.put("xsjgzkl", new android.arch.b.b.b.a_2.a_3("xsjgzkl", "REAL", false, 0));
        _columnsCxdmxxx.put("xsjgzhj", new android.arch.b.b.b.a_2.a_3("xsjgzhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj", new android.arch.b.b.b.a_2.a_3("hyj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyjzkl", new android.arch.b.b.b.a_2.a_3("hyjzkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyjzhj", new android.arch.b.b.b.a_2.a_3("hyjzhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj2", new android.arch.b.b.b.a_2.a_3("hyj2", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj2zkl", new android.arch.b.b.b.a_2.a_3("hyj2zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj2zhj", new android.arch.b.b.b.a_2.a_3("hyj2zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj3", new android.arch.b.b.b.a_2.a_3("hyj3", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj3zkl", new android.arch.b.b.b.a_2.a_3("hyj3zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj3zhj", new android.arch.b.b.b.a_2.a_3("hyj3zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj4", new android.arch.b.b.b.a_2.a_3("hyj4", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj4zkl", new android.arch.b.b.b.a_2.a_3("hyj4zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj4zhj", new android.arch.b.b.b.a_2.a_3("hyj4zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj5", new android.arch.b.b.b.a_2.a_3("hyj5", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj5zkl", new android.arch.b.b.b.a_2.a_3("hyj5zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj5zhj", new android.arch.b.b.b.a_2.a_3("hyj5zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj6", new android.arch.b.b.b.a_2.a_3("hyj6", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj6zkl", new android.arch.b.b.b.a_2.a_3("hyj6zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj6zhj", new android.arch.b.b.b.a_2.a_3("hyj6zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj7", new android.arch.b.b.b.a_2.a_3("hyj7", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj7zkl", new android.arch.b.b.b.a_2.a_3("hyj7zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj7zhj", new android.arch.b.b.b.a_2.a_3("hyj7zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj8", new android.arch.b.b.b.a_2.a_3("hyj8", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj8zkl", new android.arch.b.b.b.a_2.a_3("hyj8zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj8zhj", new android.arch.b.b.b.a_2.a_3("hyj8zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj9", new android.arch.b.b.b.a_2.a_3("hyj9", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj9zkl", new android.arch.b.b.b.a_2.a_3("hyj9zkl", "REAL", false, 0));
        _columnsCxdmxxx.put("hyj9zhj", new android.arch.b.b.b.a_2.a_3("hyj9zhj", "REAL", false, 0));
        _columnsCxdmxxx.put("bz", new android.arch.b.b.b.a_2.a_3("bz", "TEXT", false, 0));
        _columnsCxdmxxx.put("z1", new android.arch.b.b.b.a_2.a_3("z1", "TEXT", false, 0));
        _columnsCxdmxxx.put("z2", new android.arch.b.b.b.a_2.a_3("z2", "TEXT", false, 0));
        _columnsCxdmxxx.put("z3", new android.arch.b.b.b.a_2.a_3("z3", "TEXT", false, 0));
        _columnsCxdmxxx.put("z4", new android.arch.b.b.b.a_2.a_3("z4", "TEXT", false, 0));
        _columnsCxdmxxx.put("z5", new android.arch.b.b.b.a_2.a_3("z5", "TEXT", false, 0));
        _columnsCxdmxxx.put("z6", new android.arch.b.b.b.a_2.a_3("z6", "TEXT", false, 0));
        _columnsCxdmxxx.put("z7", new android.arch.b.b.b.a_2.a_3("z7", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysCxdmxxx = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesCxdmxxx = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoCxdmxxx = new android.arch.b.b.b.a_2("Cxdmxxx", _columnsCxdmxxx, _foreignKeysCxdmxxx, _indicesCxdmxxx);
        final android.arch.b.b.b.a_2 _existingCxdmxxx = android.arch.b.b.b.a_2.a(_db, "Cxdmxxx");
        if (! _infoCxdmxxx.equals(_existingCxdmxxx)) {
          throw new IllegalStateException("Migration didn't properly handle Cxdmxxx(com.torvetro.huigou.db.entry.Cxdmxxx).\n"
                  + " Expected:\n" + _infoCxdmxxx + "\n"
                  + " Found:\n" + _existingCxdmxxx);
        }
        // Mzszjbxx has 27 columns. jbby3 and jbby4 are the only REAL columns.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsMzszjbxx = new HashMap<String, android.arch.b.b.b.a_2.a_3>(27);
        _columnsMzszjbxx.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsMzszjbxx.put("bm", new android.arch.b.b.b.a_2.a_3("bm", "TEXT", false, 0));
        _columnsMzszjbxx.put("mc", new android.arch.b.b.b.a_2.a_3("mc", "TEXT", false, 0));
        _columnsMzszjbxx.put("kssj", new android.arch.b.b.b.a_2.a_3("kssj", "TEXT", false, 0));
        _columnsMzszjbxx.put("jssj", new android.arch.b.b.b.a_2.a_3("jssj", "TEXT", false, 0));
        _columnsMzszjbxx.put("ksrq", new android.arch.b.b.b.a_2.a_3("ksrq", "TEXT", false, 0));
        _columnsMzszjbxx.put("jsrq", new android.arch.b.b.b.a_2.a_3("jsrq", "TEXT", false, 0));
        _columnsMzszjbxx.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsMzszjbxx.put("xmmc", new android.arch.b.b.b.a_2.a_3("xmmc", "TEXT", false, 0));
        _columnsMzszjbxx.put("dw", new android.arch.b.b.b.a_2.a_3("dw", "TEXT", false, 0));
        _columnsMzszjbxx.put("lbbm", new android.arch.b.b.b.a_2.a_3("lbbm", "TEXT", false, 0));
        _columnsMzszjbxx.put("lbmc", new android.arch.b.b.b.a_2.a_3("lbmc", "TEXT", false, 0));
        _columnsMzszjbxx.put("z1", new android.arch.b.b.b.a_2.a_3("z1", "TEXT", false, 0));
        _columnsMzszjbxx.put("z2", new android.arch.b.b.b.a_2.a_3("z2", "TEXT", false, 0));
        _columnsMzszjbxx.put("z3", new android.arch.b.b.b.a_2.a_3("z3", "TEXT", false, 0));
        _columnsMzszjbxx.put("z4", new android.arch.b.b.b.a_2.a_3("z4", "TEXT", false, 0));
        _columnsMzszjbxx.put("z5", new android.arch.b.b.b.a_2.a_3("z5", "TEXT", false, 0));
        _columnsMzszjbxx.put("z6", new android.arch.b.b.b.a_2.a_3("z6", "TEXT", false, 0));
        _columnsMzszjbxx.put("z7", new android.arch.b.b.b.a_2.a_3("z7", "TEXT", false, 0));
        _columnsMzszjbxx.put("xgr", new android.arch.b.b.b.a_2.a_3("xgr", "TEXT", false, 0));
        _columnsMzszjbxx.put("xgsj", new android.arch.b.b.b.a_2.a_3("xgsj", "TEXT", false, 0));
        _columnsMzszjbxx.put("jbby1", new android.arch.b.b.b.a_2.a_3("jbby1", "TEXT", false, 0));
        _columnsMzszjbxx.put("jbby2", new android.arch.b.b.b.a_2.a_3("jbby2", "TEXT", false, 0));
        _columnsMzszjbxx.put("jbby3", new android.arch.b.b.b.a_2.a_3("jbby3", "REAL", false, 0));
        _columnsMzszjbxx.put("jbby4", new android.arch.b.b.b.a_2.a_3("jbby4", "REAL", false, 0));
        _columnsMzszjbxx.put("jbby5", new android.arch.b.b.b.a_2.a_3("jbby5", "TEXT", false, 0));
        _columnsMzszjbxx.put("bz", new android.arch.b.b.b.a_2.a_3("bz", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysMzszjbxx = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesMzszjbxx = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoMzszjbxx = new android.arch.b.b.b.a_2("Mzszjbxx", _columnsMzszjbxx, _foreignKeysMzszjbxx, _indicesMzszjbxx);
        final android.arch.b.b.b.a_2 _existingMzszjbxx = android.arch.b.b.b.a_2.a(_db, "Mzszjbxx");
        if (! _infoMzszjbxx.equals(_existingMzszjbxx)) {
          throw new IllegalStateException("Migration didn't properly handle Mzszjbxx(com.torvetro.huigou.db.entry.Mzszjbxx).\n"
                  + " Expected:\n" + _infoMzszjbxx + "\n"
                  + " Found:\n" + _existingMzszjbxx);
        }
        // Mzszmxxx has 16 columns. sl, mxby3, mxby4 and xsjg are REAL.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsMzszmxxx = new HashMap<String, android.arch.b.b.b.a_2.a_3>(16);
        _columnsMzszmxxx.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsMzszmxxx.put("xh", new android.arch.b.b.b.a_2.a_3("xh", "TEXT", false, 0));
        _columnsMzszmxxx.put("bm", new android.arch.b.b.b.a_2.a_3("bm", "TEXT", false, 0));
        _columnsMzszmxxx.put("lbbm", new android.arch.b.b.b.a_2.a_3("lbbm", "TEXT", false, 0));
        _columnsMzszmxxx.put("lbmc", new android.arch.b.b.b.a_2.a_3("lbmc", "TEXT", false, 0));
        _columnsMzszmxxx.put("xmbh", new android.arch.b.b.b.a_2.a_3("xmbh", "TEXT", false, 0));
        _columnsMzszmxxx.put("xmmc", new android.arch.b.b.b.a_2.a_3("xmmc", "TEXT", false, 0));
        _columnsMzszmxxx.put("sl", new android.arch.b.b.b.a_2.a_3("sl", "REAL", false, 0));
        _columnsMzszmxxx.put("dw", new android.arch.b.b.b.a_2.a_3("dw", "TEXT", false, 0));
        _columnsMzszmxxx.put("mxby1", new android.arch.b.b.b.a_2.a_3("mxby1", "TEXT", false, 0));
        _columnsMzszmxxx.put("mxby2", new android.arch.b.b.b.a_2.a_3("mxby2", "TEXT", false, 0));
        _columnsMzszmxxx.put("mxby3", new android.arch.b.b.b.a_2.a_3("mxby3", "REAL", false, 0));
        _columnsMzszmxxx.put("mxby4", new android.arch.b.b.b.a_2.a_3("mxby4", "REAL", false, 0));
        _columnsMzszmxxx.put("mxby5", new android.arch.b.b.b.a_2.a_3("mxby5", "TEXT", false, 0));
        _columnsMzszmxxx.put("bz", new android.arch.b.b.b.a_2.a_3("bz", "TEXT", false, 0));
        _columnsMzszmxxx.put("xsjg", new android.arch.b.b.b.a_2.a_3("xsjg", "REAL", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysMzszmxxx = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesMzszmxxx = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoMzszmxxx = new android.arch.b.b.b.a_2("Mzszmxxx", _columnsMzszmxxx, _foreignKeysMzszmxxx, _indicesMzszmxxx);
        final android.arch.b.b.b.a_2 _existingMzszmxxx = android.arch.b.b.b.a_2.a(_db, "Mzszmxxx");
        if (! _infoMzszmxxx.equals(_existingMzszmxxx)) {
          throw new IllegalStateException("Migration didn't properly handle Mzszmxxx(com.torvetro.huigou.db.entry.Mzszmxxx).\n"
                  + " Expected:\n" + _infoMzszmxxx + "\n"
                  + " Found:\n" + _existingMzszmxxx);
        }
        // Jycssz has 13 columns.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsJycssz = new HashMap<String, android.arch.b.b.b.a_2.a_3>(13);
        _columnsJycssz.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsJycssz.put("csbh", new android.arch.b.b.b.a_2.a_3("csbh", "TEXT", false, 0));
        _columnsJycssz.put("csmc", new android.arch.b.b.b.a_2.a_3("csmc", "TEXT", false, 0));
        _columnsJycssz.put("fcsbh", new android.arch.b.b.b.a_2.a_3("fcsbh", "TEXT", false, 0));
        _columnsJycssz.put("zdxfje", new android.arch.b.b.b.a_2.a_3("zdxfje", "REAL", false, 0));
        _columnsJycssz.put("fwjcf", new android.arch.b.b.b.a_2.a_3("fwjcf", "REAL", false, 0));
        _columnsJycssz.put("jcsj", new android.arch.b.b.b.a_2.a_3("jcsj", "TEXT", false, 0));
        _columnsJycssz.put("bm", new android.arch.b.b.b.a_2.a_3("bm", "TEXT", false, 0));
        _columnsJycssz.put("mc", new android.arch.b.b.b.a_2.a_3("mc", "TEXT", false, 0));
        _columnsJycssz.put("dyjmc", new android.arch.b.b.b.a_2.a_3("dyjmc", "TEXT", false, 0));
        _columnsJycssz.put("czlxbm", new android.arch.b.b.b.a_2.a_3("czlxbm", "TEXT", false, 0));
        // INTEGER here, where the column of the same name in Wmlsbjb is REAL.
        _columnsJycssz.put("jcrs", new android.arch.b.b.b.a_2.a_3("jcrs", "INTEGER", false, 0));
        _columnsJycssz.put("sfwx", new android.arch.b.b.b.a_2.a_3("sfwx", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysJycssz = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesJycssz = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoJycssz = new android.arch.b.b.b.a_2("Jycssz", _columnsJycssz, _foreignKeysJycssz, _indicesJycssz);
        final android.arch.b.b.b.a_2 _existingJycssz = android.arch.b.b.b.a_2.a(_db, "Jycssz");
        if (! _infoJycssz.equals(_existingJycssz)) {
          throw new IllegalStateException("Migration didn't properly handle Jycssz(com.torvetro.huigou.db.entry.Jycssz).\n"
                  + " Expected:\n" + _infoJycssz + "\n"
                  + " Found:\n" + _existingJycssz);
        }
        // Gklx has 7 columns. by4 is the only REAL column.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsGklx = new HashMap<String, android.arch.b.b.b.a_2.a_3>(7);
        _columnsGklx.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsGklx.put("gklx", new android.arch.b.b.b.a_2.a_3("gklx", "TEXT", false, 0));
        _columnsGklx.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsGklx.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsGklx.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "TEXT", false, 0));
        _columnsGklx.put("by4", new android.arch.b.b.b.a_2.a_3("by4", "REAL", false, 0));
        _columnsGklx.put("by5", new android.arch.b.b.b.a_2.a_3("by5", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysGklx = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesGklx = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoGklx = new android.arch.b.b.b.a_2("Gklx", _columnsGklx, _foreignKeysGklx, _indicesGklx);
        final android.arch.b.b.b.a_2 _existingGklx = android.arch.b.b.b.a_2.a(_db, "Gklx");
        if (! _infoGklx.equals(_existingGklx)) {
          throw new IllegalStateException("Migration didn't properly handle Gklx(com.torvetro.huigou.db.entry.Gklx).\n"
                  + " Expected:\n" + _infoGklx + "\n"
                  + " Found:\n" + _existingGklx);
        }
        // PaySet has 8 columns. by7 comes before by6, as in the CREATE statement; keys in a
        // HashMap carry no order.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsPaySet = new HashMap<String, android.arch.b.b.b.a_2.a_3>(8);
        _columnsPaySet.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsPaySet.put("pid", new android.arch.b.b.b.a_2.a_3("pid", "TEXT", false, 0));
        _columnsPaySet.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsPaySet.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsPaySet.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "TEXT", false, 0));
        _columnsPaySet.put("fwqdz", new android.arch.b.b.b.a_2.a_3("fwqdz", "TEXT", false, 0));
        _columnsPaySet.put("by7", new android.arch.b.b.b.a_2.a_3("by7", "TEXT", false, 0));
        _columnsPaySet.put("by6", new android.arch.b.b.b.a_2.a_3("by6", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysPaySet = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesPaySet = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoPaySet = new android.arch.b.b.b.a_2("PaySet", _columnsPaySet, _foreignKeysPaySet, _indicesPaySet);
        final android.arch.b.b.b.a_2 _existingPaySet = android.arch.b.b.b.a_2.a(_db, "PaySet");
        if (! _infoPaySet.equals(_existingPaySet)) {
          throw new IllegalStateException("Migration didn't properly handle PaySet(com.torvetro.huigou.db.entry.PaySet).\n"
                  + " Expected:\n" + _infoPaySet + "\n"
                  + " Found:\n" + _existingPaySet);
        }
        // RollMessage has 2 columns.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsRollMessage = new HashMap<String, android.arch.b.b.b.a_2.a_3>(2);
        _columnsRollMessage.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsRollMessage.put("text", new android.arch.b.b.b.a_2.a_3("text", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysRollMessage = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesRollMessage = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoRollMessage = new android.arch.b.b.b.a_2("RollMessage", _columnsRollMessage, _foreignKeysRollMessage, _indicesRollMessage);
        final android.arch.b.b.b.a_2 _existingRollMessage = android.arch.b.b.b.a_2.a(_db, "RollMessage");
        if (! _infoRollMessage.equals(_existingRollMessage)) {
          throw new IllegalStateException("Migration didn't properly handle RollMessage(com.torvetro.huigou.db.entry.RollMessage).\n"
                  + " Expected:\n" + _infoRollMessage + "\n"
                  + " Found:\n" + _existingRollMessage);
        }
        // Dccz has 8 columns. by3 and by4 are REAL.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsDccz = new HashMap<String, android.arch.b.b.b.a_2.a_3>(8);
        _columnsDccz.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsDccz.put("zh", new android.arch.b.b.b.a_2.a_3("zh", "TEXT", false, 0));
        _columnsDccz.put("yhmc", new android.arch.b.b.b.a_2.a_3("yhmc", "TEXT", false, 0));
        _columnsDccz.put("by1", new android.arch.b.b.b.a_2.a_3("by1", "TEXT", false, 0));
        _columnsDccz.put("by2", new android.arch.b.b.b.a_2.a_3("by2", "TEXT", false, 0));
        _columnsDccz.put("by3", new android.arch.b.b.b.a_2.a_3("by3", "REAL", false, 0));
        _columnsDccz.put("by4", new android.arch.b.b.b.a_2.a_3("by4", "REAL", false, 0));
        _columnsDccz.put("by5", new android.arch.b.b.b.a_2.a_3("by5", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysDccz = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesDccz = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoDccz = new android.arch.b.b.b.a_2("Dccz", _columnsDccz, _foreignKeysDccz, _indicesDccz);
        final android.arch.b.b.b.a_2 _existingDccz = android.arch.b.b.b.a_2.a(_db, "Dccz");
        if (! _infoDccz.equals(_existingDccz)) {
          throw new IllegalStateException("Migration didn't properly handle Dccz(com.torvetro.huigou.db.entry.Dccz).\n"
                  + " Expected:\n" + _infoDccz + "\n"
                  + " Found:\n" + _existingDccz);
        }
        // Auth has 7 columns and is the last table checked.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsAuth = new HashMap<String, android.arch.b.b.b.a_2.a_3>(7);
        // The description has no flag for AUTOINCREMENT, so Auth's id is described exactly like
        // the AUTOINCREMENT ids of the other tables.
        _columnsAuth.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsAuth.put("packageX", new android.arch.b.b.b.a_2.a_3("packageX", "TEXT", false, 0));
        _columnsAuth.put("code", new android.arch.b.b.b.a_2.a_3("code", "TEXT", false, 0));
        _columnsAuth.put("isforver", new android.arch.b.b.b.a_2.a_3("isforver", "TEXT", false, 0));
        _columnsAuth.put("closedate", new android.arch.b.b.b.a_2.a_3("closedate", "TEXT", false, 0));
        _columnsAuth.put("authdate", new android.arch.b.b.b.a_2.a_3("authdate", "TEXT", false, 0));
        _columnsAuth.put("auther", new android.arch.b.b.b.a_2.a_3("auther", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysAuth = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d> _indicesAuth = new HashSet<android.arch.b.b.b.a_2.d>(0);
        final android.arch.b.b.b.a_2 _infoAuth = new android.arch.b.b.b.a_2("Auth", _columnsAuth, _foreignKeysAuth, _indicesAuth);
        final android.arch.b.b.b.a_2 _existingAuth = android.arch.b.b.b.a_2.a(_db, "Auth");
        if (! _infoAuth.equals(_existingAuth)) {
          throw new IllegalStateException("Migration didn't properly handle Auth(com.torvetro.huigou.db.entry.Auth).\n"
                  + " Expected:\n" + _infoAuth + "\n"
                  + " Found:\n" + _existingAuth);
        }
      }
    }, "3fab945fdc43f11a885799476d8793f9");
    // Builds the configuration from configuration.b, configuration.c and the open helper above, in
    // that order of calls, and finishes it with a().
    final android.arch.b.a.c.b_2 _sqliteConfig = android.arch.b.a.c.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openHelper)
        .a();
    // The object returned by configuration.a builds the helper that this method returns.
    final android.arch.b.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Passes this database and the names of the same 22 tables created in b(_db), in the same order.
   * room_master_table is left out. A new table has to be added here as well as in the create, drop
   * and check callbacks.
   */
  @Override
  protected d c() {
    return new d(this, "Dmjyxmsslb","Jyxmsz","Tcmc","Tcsd","Dpzsz","Dmpzsd","Dmkwdydp","Yhjbqk","Wmlsbjb","Wmlsb","Fxhyksz","Wxfwqdz","Jgsz","Cxdmxxx","Mzszjbxx","Mzszmxxx","Jycssz","Gklx","PaySet","RollMessage","Dccz","Auth");
  }

  /**
   * Lazily creates the Dmjyxmsslb DAO once per database instance. The unlocked null check returns
   * quickly once the DAO exists. The second check inside synchronized(this) stops two threads that
   * both saw null from building two instances.
   */
  @Override
  public DmjyxmsslbDao getDmjyxmsslbDao() {
    if (dmjyxmsslbDao != null) {
      return dmjyxmsslbDao;
    } else {
      synchronized(this) {
        if(dmjyxmsslbDao == null) {
          dmjyxmsslbDao = new DmjyxmsslbDaoImpl(this);
        }
        return dmjyxmsslbDao;
      }
    }
  }

  /**
   * Same double-checked creation as the other getters, for the Jyxmsz DAO.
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
   * Same double-checked creation, for the Tcmc DAO. The implementation class is TcmcDao_Impl, with
   * an underscore.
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
   * Same double-checked creation, for the Tcsd DAO.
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
   * Same double-checked creation, for the Dpzsz DAO.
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
   * Same double-checked creation, for the Dmpzsd DAO.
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
   * Same double-checked creation, for the Dmkwdydp DAO.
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
   * Same double-checked creation, for the Yhjbqk DAO.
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
   * Same double-checked creation, for the Wmlsbjb DAO.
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
   * Same double-checked creation, for the Wmlsb DAO.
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
   * Same double-checked creation, for the Fxhyksz DAO.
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
   * Same double-checked creation, for the Wxfwqdz DAO.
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
   * Same double-checked creation, for the Jgsz DAO.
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
   * Same double-checked creation, for the Cxdmxxx DAO.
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
   * Same double-checked creation, for the Mzszjbxx DAO.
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
   * Same double-checked creation, for the Mzszmxxx DAO.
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
   * Same double-checked creation, for the Jycssz DAO.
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
   * Same double-checked creation, for the Gklx DAO.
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
   * Same double-checked creation, for the PaySet DAO. The implementation class is PaySetDao_Impl,
   * with an underscore.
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
   * Same double-checked creation, for the RollMessage DAO. The implementation class is
   * RollMessageDao_Impl, with an underscore.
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
   * Same double-checked creation, for the Dccz DAO. This is the last getter; there is none for
   * Auth.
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
