/*
 * Holds one process-wide Room database, created on the first getInstance call and reused
 * afterwards, through which the rest of the app reaches its DAOs. The database lives in memory, so
 * its tables start empty in each process and are lost when the process ends. Main-thread queries
 * are allowed, which is what lets DeskManager.loadDesks query it directly.
 */
package com.torvetro.huigou.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.torvetro.huigou.app.App;
import com.torvetro.huigou.db.dao.CxdmxxxDao;
import com.torvetro.huigou.db.dao.DcczDao;
import com.torvetro.huigou.db.dao.DmjyxmsslbDao;
import com.torvetro.huigou.db.dao.DmkwdydpDao;
import com.torvetro.huigou.db.dao.DmpzsdDao;
import com.torvetro.huigou.db.dao.DpzszDao;
import com.torvetro.huigou.db.dao.FxhyksszDao;
import com.torvetro.huigou.db.dao.GklxDao;
import com.torvetro.huigou.db.dao.JgszDao;
import com.torvetro.huigou.db.dao.JycsszDao;
import com.torvetro.huigou.db.dao.JyxmszDao;
import com.torvetro.huigou.db.dao.MzszjbxxDao;
import com.torvetro.huigou.db.dao.MzszmxxxDao;
import com.torvetro.huigou.db.dao.PaySetDao;
import com.torvetro.huigou.db.dao.RollMessageDao;
import com.torvetro.huigou.db.dao.TcmcDao;
import com.torvetro.huigou.db.dao.TcsdDao;
import com.torvetro.huigou.db.dao.WmlsbDao;
import com.torvetro.huigou.db.dao.WmlsbjbDao;
import com.torvetro.huigou.db.dao.WxfwqdzDao;
import com.torvetro.huigou.db.dao.YhjbqkDao;

/**
 * AppDatabase_Impl implements the abstract DAO getters below.
 */
public abstract class AppDatabase extends RoomDatabase {
	/**
	 * Null until the first getInstance call. After that, every call returns this same object.
	 */
	private static AppDatabase instance;

	/** 获取数据库对象 */
	public static AppDatabase getInstance() {
		if (instance == null) {
			// inMemoryDatabaseBuilder keeps no database file. allowMainThreadQueries stops Room
			// from throwing when a DAO is called on the main thread.
			instance = Room.inMemoryDatabaseBuilder(App.getAppContext(), AppDatabase.class).allowMainThreadQueries().build();
		}
		return instance;
	}

	/**
	 * DeskManager uses this DAO's getAll and getByParentCode to build its desk groups.
	 */
	public abstract JycsszDao getJycsszDao();

	public abstract RollMessageDao getRollMessageDao();

	public abstract TcmcDao getTcmcDao();

	public abstract CxdmxxxDao getCxdmxxxDao();

	public abstract JyxmszDao getJyxmszDao();

	public abstract TcsdDao getTcsdDao();

	public abstract WmlsbDao getWmlsbDao();

	public abstract WxfwqdzDao getWxfwqdzDao();

	public abstract WmlsbjbDao getWmlsbjbDao();

	public abstract YhjbqkDao getYhjbqkDao();

	public abstract JgszDao getJgszDao();

	public abstract MzszjbxxDao getMzszjbxxDao();

	public abstract PaySetDao getPaySetDao();

	public abstract DmjyxmsslbDao getDmjyxmsslbDao();

	public abstract DpzszDao getDpzszDao();

	public abstract DmpzsdDao getDmpzsdDao();

	public abstract DmkwdydpDao getDmkwdydpDao();

	public abstract FxhyksszDao getFxhyksszDao();

	public abstract MzszmxxxDao getMzszmxxxDao();

	public abstract GklxDao getGklxDao();

	public abstract DcczDao getDcczDao();
}
