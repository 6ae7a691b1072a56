package com.torvetro.huigou.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.torvetro.huigou.app.App;
import com.torvetro.huigou.db.dao.CouponCategoryDao;
import com.torvetro.huigou.db.dao.CxdmxxxDao;
import com.torvetro.huigou.db.dao.GiftCardCategoryDao;
import com.torvetro.huigou.db.dao.JgszDao;
import com.torvetro.huigou.db.dao.JycsszDao;
import com.torvetro.huigou.db.dao.JyxmszDao;
import com.torvetro.huigou.db.dao.MzszjbxxDao;
import com.torvetro.huigou.db.dao.PaySetDao;
import com.torvetro.huigou.db.dao.PaymentCategoryDao;
import com.torvetro.huigou.db.dao.PaymentSubCategoryDao;
import com.torvetro.huigou.db.dao.RechargeCardCategoryDao;
import com.torvetro.huigou.db.dao.RollMessageDao;
import com.torvetro.huigou.db.dao.SellTypeDao;
import com.torvetro.huigou.db.dao.TcmcDao;
import com.torvetro.huigou.db.dao.TcsdDao;
import com.torvetro.huigou.db.dao.WmlsbDao;
import com.torvetro.huigou.db.dao.WmlsbjbDao;
import com.torvetro.huigou.db.dao.WxfwqdzDao;
import com.torvetro.huigou.db.dao.XspfmxDao;
import com.torvetro.huigou.db.dao.XspfzbDao;
import com.torvetro.huigou.db.dao.YhjbqkDao;

/**
 * Room generates the implementations of the abstract DAO getters below.
 */
public abstract class AppDatabase extends RoomDatabase {
	private static AppDatabase instance;

	/** 获取数据库对象 */
	public static AppDatabase getInstance() {
		if (instance == null) {
			// Because the database is in memory, every table starts empty in each process and its
			// data is gone when the process ends. allowMainThreadQueries lets DAO calls run on the
			// UI thread without Room throwing.
			instance = Room.inMemoryDatabaseBuilder(App.getContext(), AppDatabase.class).allowMainThreadQueries().build();
		}
		return instance;
	}

	public abstract JycsszDao getJycsszDao();

	public abstract XspfmxDao getXspfmxDao();

	public abstract RollMessageDao getRollMessageDao();

	public abstract TcmcDao getTcmcDao();

	public abstract CxdmxxxDao getCxdmxxxDao();

	public abstract GiftCardCategoryDao getGiftCardCategoryDao();

	public abstract JyxmszDao getJyxmszDao();

	public abstract TcsdDao getTcsdDao();

	public abstract WmlsbDao getWmlsbDao();

	public abstract RechargeCardCategoryDao getRechargeCardCategoryDao();

	public abstract PaymentSubCategoryDao getPaymentSubCategoryDao();

	public abstract PaymentCategoryDao getPaymentCategoryDao();

	public abstract XspfzbDao getXspfzbDao();

	public abstract WxfwqdzDao getWxfwqdzDao();

	public abstract WmlsbjbDao getWmlsbjbDao();

	public abstract SellTypeDao getSellTypeDao();

	public abstract YhjbqkDao getYhjbqkDao();

	public abstract JgszDao getJgszDao();

	public abstract CouponCategoryDao getCouponCategoryDao();

	public abstract MzszjbxxDao getMzszjbxxDao();

	public abstract PaySetDao getPaySetDao();
}
