package com.torvetro.huigou.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.constant.SqlQueries;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Cxdmxxx;
import com.torvetro.huigou.db.entry.Fxhyksz;
import com.torvetro.huigou.db.entry.Jgsz;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.PaySet;
import com.torvetro.huigou.db.entry.Wxfwqdz;
import com.torvetro.huigou.util.NetUtils;

import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Observer;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * A self-service kiosk against the stand-in server: the clerk 001 of the shop, the rows the sync keeps in Room for
 * paying (items, member prices, pay and cloud addresses, plate numbers), and an order in the cart.
 */
public final class Kiosk {
    /** The shop's member: phone 13800000000, consumption password 1234. */
    public static final String MEMBER = "oStandInMember0001";

    /** Starts or reuses the stand-in, points the settings at it and opens an order of the shop's items xmbh. */
    public static StandIn order(String... xmbh) throws Exception {
        // The pay and commit pages animate progress without end: frames run only as await moves the clock.
        ShadowChoreographer.setPaused(true);
        StandIn server = Server.start();
        App app = App.getInstance();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_default_user_code), "001")
                .putString(app.getString(R.string.pref_key_default_user_name), "收银员")
                .commit();
        AppSettings.updateSettings();
        AppDatabase db = AppDatabase.getInstance();
        String url = ServerUrls.getServerUrl();
        db.getJyxmszDao().deleteAll();
        db.getJyxmszDao().insertAll(NetUtils.postList(url, Jyxmsz.querySql(), Jyxmsz.class));
        db.getWxfwqdzDao().deleteAll();
        db.getWxfwqdzDao().insertAll(NetUtils.postList(url, Wxfwqdz.querySql(), Wxfwqdz.class));
        downloadPaySet();
        db.getJgszDao().deleteAll();
        db.getJgszDao().insertAll(NetUtils.postList(url, "select bmmc, by66, by14, by22, by57 from jgsz|", Jgsz.class));
        db.getFxhyksszDao().deleteAll();
        db.getFxhyksszDao().insertAll(NetUtils.postList(url, Fxhyksz.querySql(), Fxhyksz.class));
        db.getCxdmxxxDao().deleteAll();
        db.getCxdmxxxDao().insertAll(NetUtils.postList(url, Cxdmxxx.querySql(), Cxdmxxx.class));

        OrderCart cart = OrderCart.getInstance();
        cart.setUserCardInfo(null);
        cart.setPayments(null);
        cart.setQrCodePay(null);
        cart.resetGradeLevel();
        cart.openOrder("");
        for (String code : xmbh) {
            boolean[] changed = {false};
            Observer observer = (o, arg) -> changed[0] = true;
            cart.addObserver(observer);
            cart.addItemByCode(code);
            await(() -> changed[0]);
            cart.deleteObserver(observer);
        }
        return server;
    }

    /** Stores the shop's pay settings in Room as the download does. */
    public static void downloadPaySet() throws Exception {
        AppDatabase db = AppDatabase.getInstance();
        db.getPaySetDao().deleteAll();
        db.getPaySetDao().insertAll(NetUtils.postList(ServerUrls.getServerUrl(),
                "SELECT pid, by1, by2, by3, fwqdz, by7, by6 FROM PaySet|", PaySet.class));
    }

    /** The member as the login page finds it on the cloud server. */
    public static UserCardInfo member() throws Exception {
        Wxfwqdz cloud = AppDatabase.getInstance().getWxfwqdzDao().getFirst();
        return NetUtils.postList(ServerUrls.getServerUrlAt(cloud.getAndroidSip()),
                SqlQueries.memberQuerySql("13800000000", "13800000000", cloud.getWeid()), UserCardInfo.class).get(0);
    }

    /** The fragment of the given type once it is resumed in the activity. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = {null};
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Runs the main looper a frame at a time until done holds, for 10 seconds at most. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
