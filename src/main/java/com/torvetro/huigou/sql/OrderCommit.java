/*
 * Sends the locally stored order to the server URL on background threads and reports the result
 * back through a Handler. createWmlsbjbOnSqlServer inserts the header row. orderCommitToSqlServer
 * first stamps the order number and cashier onto each local line and recomputes the total. It then
 * posts one batch that updates the header, inserts the lines and the Pbdyxxb row, and marks the
 * lines; on success the local line table is cleared. Both methods report success or failure
 * through OnStatusListener.
 */
package com.torvetro.huigou.sql;

import android.os.Handler;
import android.util.Log;

import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Pbdyxxb;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.util.NetUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class OrderCommit {
    private static final String TAG = "OrderCommit";

    private Handler mHandler;
    private AppDatabase mDb;
    private Wmlsbjb mWmlsbjb;
    private List<Wmlsb> mWmlsbList;

    public OrderCommit() {
        // new Handler() binds to the constructing thread's Looper, so this object must be created
        // on a thread that has one, and the callbacks run there.
        this.mHandler = new Handler();
        this.mDb = AppDatabase.getInstance();
    }

    public void createWmlsbjbOnSqlServer(OnStatusListener onStatusListener) {
        new Thread(() -> {
            Wmlsbjb wmlsbjb = mDb.getWmlsbjbDao().getFirst();
            try {
                NetUtils.postCheck(ServerUrls.getServerUrl(), SqlHelper.toInsertSql(wmlsbjb));
                mHandler.post(() -> {
                    if (onStatusListener != null) {
                        onStatusListener.onSuccess();
                    }
                });
            } catch (IOException e) {
                Log.e(TAG, "createWmlsbjbOnSqlServer: ", e);
                mHandler.post(() -> {
                    if (onStatusListener != null) {
                        onStatusListener.onFail();
                    }
                });
            }
        }).start();
    }

    public void orderCommitToSqlServer(OnStatusListener onStatusListener) {
        new Thread(() -> {
            // Must run first, because it loads mWmlsbjb and mWmlsbList, which the lines below
            // read.
            handleWmlsbjbAndWmlsb();
            StringBuilder sb = new StringBuilder();
            // by12 is set to "2" before the UPDATE is built, so it is included in the SET clause
            // if it is an UpdateField.
            mWmlsbjb.setBy12("2");
            // Quotes are doubled only for the hand-written WHERE clauses; Pbdyxxb receives the raw
            // order number.
            String wmdbh = quoteLiteral(mWmlsbjb.getWmdbh());
            sb.append(SqlHelper.toUpdateSql(mWmlsbjb, "wmdbh = '" + wmdbh + "'"));

            for (Wmlsb wmlsb : mWmlsbList) {
                // Each line is inserted with sfyxd "0", and the last statement in the batch
                // changes it to "1" for this order.
                wmlsb.setSfyxd("0");
                sb.append(SqlHelper.toInsertSql(wmlsb));
            }

            sb.append(Pbdyxxb.toTableInsertString(mWmlsbjb.getWmdbh(), mWmlsbjb.getZh(),
                    AppSettings.deviceName, mWmlsbjb.getJcrs() != null ? String.valueOf(mWmlsbjb.getJcrs()) : "1"));

            sb.append(String.format(Locale.CHINA, "UPDATE wmlsb SET sfyxd = '1' WHERE wmdbh = '%s' AND sfyxd <> 1|", wmdbh));

            try {
                NetUtils.postCheck(ServerUrls.getServerUrl(), sb.toString());
                // The local lines are cleared only after the post succeeds; if it fails they stay,
                // already stamped with the order number.
                mDb.getWmlsbDao().clear();
                mHandler.post(() -> {
                    if (onStatusListener != null) {
                        onStatusListener.onSuccess();
                    }
                });
            } catch (IOException e) {
                Log.e(TAG, "orderCommitToSqlServer: ", e);
                mHandler.post(() -> {
                    if (onStatusListener != null) {
                        onStatusListener.onFail();
                    }
                });
            }
        }).start();
    }

    /**
     * 1.获取单号<br>
     * 2.给wmlsbjb, wmlsb 添加单号<br>
     * 3.重新计算wmlsbjb的总金额
     */
    private void handleWmlsbjbAndWmlsb() {
        // Reads the first header row; its wmdbh becomes the order number on every line.
        mWmlsbjb = mDb.getWmlsbjbDao().getFirst();
        mWmlsbList = mDb.getWmlsbDao().getWmlsbList();

        for (Wmlsb wmlsb : mWmlsbList) {
            wmlsb.setWmdbh(mWmlsbjb.getWmdbh());
            wmlsb.setSyyxm(AppSettings.currentUser.getYhmc());
            // Each line is written back locally at once, so the stamped number and cashier survive
            // a failed upload.
            mDb.getWmlsbDao().update(wmlsb);
        }

        // ys comes from the cart's running total rather than from summing mWmlsbList.
        mWmlsbjb.setYs(OrderCart.getInstance().getMoney().getTotalFloat());
        mDb.getWmlsbjbDao().update(mWmlsbjb);
    }

    private static String quoteLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }


    /**
     * Callbacks are posted through mHandler, so they run on the creating thread; a null listener
     * is allowed and simply skipped.
     */
    public interface OnStatusListener {
        /**
         * 成功的回调
         */
        void onSuccess();

        /**
         * 失败的回调
         */
        void onFail();
    }
}
