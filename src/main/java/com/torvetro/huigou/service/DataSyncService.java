/*
 * Keeps the local AppDatabase in step with a remote server that takes SQL text through NetUtils,
 * and does all network and database work on one background HandlerThread. Each start command
 * clears queued work and posts a DownloadTask. That task empties the local order tables, replaces
 * the cached server tables inside one transaction, optionally re-downloads food and welcome
 * images, and in COMMIT mode loads desks. On success it schedules a SyncTask that repeats every
 * two or three seconds: it asks the server which tables changed, reloads only those, refreshes the
 * food menu, reconciles the current order and desk states in COMMIT mode, and refreshes the
 * rolling message. Progress and outcome reach the UI as EventBus events.
 */
package com.torvetro.huigou.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;
import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Ct;
import com.torvetro.huigou.bean.DeskStatus;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.OrderMode;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.DeskManager;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.entry.Cxdmxxx;
import com.torvetro.huigou.db.entry.Dccz;
import com.torvetro.huigou.db.entry.Dmjyxmsslb;
import com.torvetro.huigou.db.entry.Dmkwdydp;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.db.entry.Dpzsz;
import com.torvetro.huigou.db.entry.Fxhyksz;
import com.torvetro.huigou.db.entry.Gklx;
import com.torvetro.huigou.db.entry.Jgsz;
import com.torvetro.huigou.db.entry.Jycssz;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.Mzszjbxx;
import com.torvetro.huigou.db.entry.Mzszmxxx;
import com.torvetro.huigou.db.entry.PaySet;
import com.torvetro.huigou.db.entry.RollMessage;
import com.torvetro.huigou.db.entry.Tcmc;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.db.entry.Wxfwqdz;
import com.torvetro.huigou.db.entry.Yhjbqk;
import com.torvetro.huigou.event.CodeMessageEvent;
import com.torvetro.huigou.event.DownloadStatusEvent;
import com.torvetro.huigou.sql.DataSyncSql;
import com.torvetro.huigou.util.FileUtils;
import com.torvetro.huigou.util.NetUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.mozilla.universalchardet.UniversalDetector;

/**
 * Started service only. Work begins in onStartCommand, which queues one DownloadTask per start,
 * and ends in onDestroy, which stops the worker looper.
 */
public class DataSyncService extends Service {
    private final static String TAG = "DataSyncService";

    /**
     * Handler on the single worker thread. DownloadTask and SyncTask are both posted here, so they
     * run one at a time and their database writes never overlap each other.
     */
    private volatile Handler workHandler;
    /**
     * Main-thread handler, used only to clear Glide's memory cache, which Glide requires on the
     * main thread.
     */
    private Handler mainHandler;
    /**
     * Kept so onDestroy can quit the worker thread.
     */
    private volatile Looper workLooper;
    private AppDatabase db;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        HandlerThread handlerThread = new HandlerThread("DataSyncService");
        handlerThread.start();
        // HandlerThread.getLooper blocks until the thread's looper exists, so workHandler is ready
        // before any onStartCommand can post to it.
        workLooper = handlerThread.getLooper();
        workHandler = new Handler(workLooper);
        mainHandler = new Handler(Looper.getMainLooper());
        db = AppDatabase.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        // Drops every queued task, including a pending SyncTask reschedule, so repeated starts do
        // not stack download or sync loops. A task already running on the worker is not
        // interrupted.
        workHandler.removeCallbacksAndMessages(null);
        workHandler.post(new DownloadTask());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Quitting ends the worker thread and discards its queued tasks, which also stops the
        // self-rescheduling SyncTask.
        workLooper.quit();
    }

    /**
     * One full refresh: clear the local order, replace the cached tables, fetch images, then hand
     * over to a repeating SyncTask.
     */
    private class DownloadTask implements Runnable {

        /**
         * Set true at the start of downloadAllData and false in its catch. run reads it after the
         * transaction to decide whether to fetch images and start syncing.
         */
        boolean downloadSucceeded;

        @Override
        public void run() {
            Log.d(TAG, "DownloadTask: start");

            // The local order tables are emptied before anything else, even when no server URL is
            // set and the task returns early.
            OrderCart.getInstance().clearOrderTables();
            String serverUrl = ServerUrls.getServerUrl();
            // Without a server URL nothing is downloaded, no event is posted and no SyncTask is
            // scheduled.
            if (TextUtils.isEmpty(serverUrl)) {
                Log.d(TAG, "没有设置IP");
                Log.d(TAG, "DownloadTask: end");
                return;
            }
            List<String> imageNames = new ArrayList<>();
            // imageNames is filled with image base names while rows arrive. All the table deletes
            // and inserts run inside one database transaction.
            db.runInTransaction(() -> downloadAllData(serverUrl, imageNames));

            //download images
            if (downloadSucceeded && AppSettings.downloadImage) {
                //clear cache
                mainHandler.post(DownloadTask::clearGlideCache);
                // The memory cache is cleared on the main thread through mainHandler, while the
                // disk cache is cleared here on the worker, because Glide requires clearDiskCache
                // off the main thread.
                Glide.get(App.getInstance()).clearDiskCache();

                //delete food_images
                File folderOfFoodImages = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Dw/food_images");
                // The folder is wiped and recreated so images no longer named by the server do not
                // linger. A failure in createNoMediaFile is only logged and the downloads
                // continue.
                if (folderOfFoodImages.exists()) {
                    FileUtils.deleteRecursively(folderOfFoodImages);
                }
                folderOfFoodImages.mkdirs();
                try {
                    FileUtils.createNoMediaFile(folderOfFoodImages);
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }

                //download food_images
                int controlProgress = imageNames.size() + 10;
                // controlProgress reserves ten steps for the welcome images. With 40 names it is
                // 50: food image 20 reports 20*100/50 = 40, and the last welcome image reports
                // (40+10)*100/50 = 100.
                for (int i = 0; i < imageNames.size(); i++) {
                    // Each collected name becomes a .png file. A name that appears twice in
                    // imageNames is downloaded twice into the same file.
                    String imageName = imageNames.get(i) + ".png";
                    try {
                        postProgress(new CodeMessageEvent(i * 100 / controlProgress, "下载图片中..."));
                        File fileOfSave = new File(folderOfFoodImages, imageName);
                        // Names come from server data, so the resolved file must stay inside the
                        // folder. A name such as ../x resolves outside it and is skipped with a
                        // log entry.
                        if (!isInsideFolder(folderOfFoodImages, fileOfSave)) {
                            Log.e(TAG, "图片名称无效: " + imageName);
                            continue;
                        }
                        String imageUrl = ServerUrls.getFoodImagesUrl() + imageName;
                        // A failed download is logged and the loop moves on, so one bad image does
                        // not stop the rest.
                        NetUtils.downloadFile(imageUrl, fileOfSave);
                    } catch (IOException e) {
                        Log.e(TAG, "下载图片出错", e);
                    }
                }

                //download welcome_images
                File folderOfWelcomeImages = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Dw/welcome_images");
                // Same wipe-and-recreate as for the food images folder.
                if (folderOfWelcomeImages.exists()) {
                    FileUtils.deleteRecursively(folderOfWelcomeImages);
                }
                folderOfWelcomeImages.mkdirs();
                try {
                    FileUtils.createNoMediaFile(folderOfWelcomeImages);
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
                // Welcome images have fixed names from 01.png to 10.png, because %02d pads i = 1
                // to 01. Their progress continues from where the food images stopped.
                for (int i = 1; i <= 10; i++) {
                    String imageName = String.format(Locale.CHINA, "%02d.png", i);
                    try {
                        postProgress(new CodeMessageEvent((imageNames.size() + i) * 100 / controlProgress, "下载图片中..."));
                        File fileOfSave = new File(folderOfWelcomeImages, imageName);
                        String imageUrl = ServerUrls.getWelcomeImagesUrl() + imageName;
                        NetUtils.downloadFile(imageUrl, fileOfSave);
                    } catch (IOException e) {
                        Log.e(TAG, "下载图片出错", e);
                    }
                }
            }

            // Runs after any download that finished without an exception, whether or not images
            // were fetched.
            if (downloadSucceeded) {
                postProgress(new CodeMessageEvent(100, "数据处理中,请等待..."));

                //load desks
                if (OrderMode.COMMIT == AppSettings.orderMode) {
                    // Desks are loaded only in COMMIT mode, which matches SyncTask updating desk
                    // status only in that mode.
                    DeskManager.getInstance().loadDesks();
                }

                if (!AppSettings.deviceName.isEmpty()) {
                    //删除本设备两天前的单据
                    String deviceName = AppSettings.deviceName.replace("'", "''");
                    // Removes this device's order lines and then their headers whose JYSJ is older
                    // than GETDATE()-2. The lines go first because their WMDBH values are selected
                    // from the header rows that the second statement deletes.
                    String delSql = "delete from wmlsb where WMDBH in" +
                            "(select WMDBH from wmlsbjb where JYSJ<GETDATE()-2 and JSJ='" + deviceName + "')| ";
                    delSql += "delete from wmlsbjb where JYSJ<GETDATE()-2 and JSJ='" + deviceName + "'|";
                    try {
                        // A failed cleanup is only printed, and the SyncTask is still scheduled.
                        NetUtils.postCheck(serverUrl, delSql);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The first SyncTask pass starts one second later on the worker, and the task
                // keeps rescheduling itself afterwards.
                workHandler.postDelayed(new SyncTask(serverUrl), 1000);
            }
            Log.d(TAG, "DownloadTask: end");
        }

        /**
         * Fetches each table, then deletes the local rows and inserts the fetched ones, in a fixed
         * order with progress from 5 to 95. Because each fetch comes before its delete, a failing
         * fetch leaves that table's earlier rows in place. Any exception skips the remaining
         * tables.
         */
        private void downloadAllData(String serverUrl, List<String> imageNames) {
            try {
                downloadSucceeded = true;

                //服务器时间更新
                Log.d(TAG, "DownloadTask: 服务器时间更新");
                postProgress(new CodeMessageEvent(5, "下载数据中..."));
                List<Ct> currentTimeList = NetUtils.postList(serverUrl, "select current_timestamp as ct|", Ct.class);
                // The server clock is handed to NumberGenerator. An empty result makes get(0)
                // throw, which takes the error path below.
                NumberGenerator.getInstance().setServerTime(currentTimeList.get(0).ct);

                //Yhjbqk下载
                Log.d(TAG, "DownloadTask: 用户信息下载");
                postProgress(new CodeMessageEvent(10, "下载数据中..."));
                List<Yhjbqk> yhjbqkList = NetUtils.postList(serverUrl, Yhjbqk.querySql(), Yhjbqk.class);
                db.getYhjbqkDao().deleteAll();
                db.getYhjbqkDao().insertAll(yhjbqkList);

                //Dmjyxmsslb下载
                Log.d(TAG, "DownloadTask: 单品类别下载");
                postProgress(new CodeMessageEvent(15, "下载数据中..."));
                List<Dmjyxmsslb> dmjyxmsslbList = NetUtils.postList(serverUrl, Dmjyxmsslb.querySql(), Dmjyxmsslb.class);
                db.getDmjyxmsslbDao().deleteAll();
                db.getDmjyxmsslbDao().insertAll(dmjyxmsslbList);
                // Non-empty Lbbm values become image names; rows with an empty code get no image.
                if (dmjyxmsslbList.size() > 0) {
                    for (Dmjyxmsslb item : dmjyxmsslbList) {
                        if (!TextUtils.isEmpty(item.getLbbm())) {
                            imageNames.add(item.getLbbm());
                        }
                    }
                }

                //Jyxmsz下载
                Log.d(TAG, "DownloadTask: 单品信息下载");
                postProgress(new CodeMessageEvent(20, "下载数据中..."));
                List<Jyxmsz> productItemList = NetUtils.postList(serverUrl, Jyxmsz.querySql(), Jyxmsz.class);
                // Non-empty Tm values are collected as image names before the table is replaced.
                for (Jyxmsz item : productItemList) {
                    if (!TextUtils.isEmpty(item.getTm())) {
                        imageNames.add(item.getTm());
                    }
                }
                db.getJyxmszDao().deleteAll();
                db.getJyxmszDao().insertAll(productItemList);

                //Tcmc下载
                Log.d(TAG, "DownloadTask: 套餐Tcmc下载");
                postProgress(new CodeMessageEvent(25, "下载数据中..."));
                List<Tcmc> tcmcList = NetUtils.postList(serverUrl, Tcmc.querySql(), Tcmc.class);
                db.getTcmcDao().deleteAll();
                db.getTcmcDao().insertAll(tcmcList);

                //Tcsd下载
                Log.d(TAG, "DownloadTask: 套餐Tcsd下载");
                postProgress(new CodeMessageEvent(30, "下载数据中..."));
                List<Tcsd> comboSettingList = NetUtils.postList(serverUrl, Tcsd.querySql(), Tcsd.class);
                db.getTcsdDao().deleteAll();
                db.getTcsdDao().insertAll(comboSettingList);

                //Dpzsz下载
                Log.d(TAG, "DownloadTask: 单品组下载");
                postProgress(new CodeMessageEvent(35, "下载数据中..."));
                List<Dpzsz> dpzszList = NetUtils.postList(serverUrl, Dpzsz.querySql(), Dpzsz.class);
                db.getDpzszDao().deleteAll();
                db.getDpzszDao().insertAll(dpzszList);
                if (dpzszList.size() > 0) {
                    for (Dpzsz item : dpzszList) {
                        if (!TextUtils.isEmpty(item.getBm())) {
                            // Group images carry a _dpz suffix, so Bm A1 downloads A1_dpz.png and
                            // cannot collide with an item image named A1.
                            imageNames.add(item.getBm() + "_dpz");
                        }
                    }
                }


                //Dmpzsd下载
                Log.d(TAG, "DownloadTask: 口味信息下载");
                postProgress(new CodeMessageEvent(45, "下载数据中..."));
                List<Dmpzsd> dmpzsdList = NetUtils.postList(serverUrl, Dmpzsd.querySql(), Dmpzsd.class);
                db.getDmpzsdDao().deleteAll();
                db.getDmpzsdDao().insertAll(dmpzsdList);


                //Dmkwdydp下载
                Log.d(TAG, "DownloadTask: 口味对应单品设置下载");
                postProgress(new CodeMessageEvent(50, "下载数据中..."));
                List<Dmkwdydp> dmkwdydpList = NetUtils.postList(serverUrl, Dmkwdydp.querySql(), Dmkwdydp.class);
                db.getDmkwdydpDao().deleteAll();
                db.getDmkwdydpDao().insertAll(dmkwdydpList);


                //Fxhyksz下载
                Log.d(TAG, "DownloadTask: 云会员等级-会员价对比下载");
                postProgress(new CodeMessageEvent(55, "下载数据中..."));
                List<Fxhyksz> fxhykszList = NetUtils.postList(serverUrl, Fxhyksz.querySql(), Fxhyksz.class);
                db.getFxhyksszDao().deleteAll();
                db.getFxhyksszDao().insertAll(fxhykszList);

                //Wxfwqdz下载
                Log.d(TAG, "DownloadTask: 微信服务器地址设置下载");
                postProgress(new CodeMessageEvent(60, "下载数据中..."));
                List<Wxfwqdz> wxfwqdzList = NetUtils.postList(serverUrl, Wxfwqdz.querySql(), Wxfwqdz.class);
                db.getWxfwqdzDao().deleteAll();
                db.getWxfwqdzDao().insertAll(wxfwqdzList);

                //Jgsz下载
                Log.d(TAG, "DownloadTask: 机构设置下载");
                postProgress(new CodeMessageEvent(65, "下载数据中..."));
                List<Jgsz> jszList = NetUtils.postList(serverUrl, Jgsz.querySql(), Jgsz.class);
                db.getJgszDao().deleteAll();
                db.getJgszDao().insertAll(jszList);

                //促销单明细信息下载
                Log.d(TAG, "DownloadTask: 促销单明细信息下载");
                postProgress(new CodeMessageEvent(70, "下载数据中..."));
                List<Cxdmxxx> cardPromotionList = NetUtils.postList(serverUrl, Cxdmxxx.querySql(), Cxdmxxx.class);
                db.getCxdmxxxDao().deleteAll();
                db.getCxdmxxxDao().insertAll(cardPromotionList);

                //Mzszjbxx下载
                Log.d(TAG, "DownloadTask: 买赠/加价促销设置基本信息下载");
                postProgress(new CodeMessageEvent(75, "下载数据中..."));
                List<Mzszjbxx> mzszjbxxList = NetUtils.postList(serverUrl, Mzszjbxx.querySql(), Mzszjbxx.class);
                db.getMzszjbxxDao().deleteAll();
                db.getMzszjbxxDao().insertAll(mzszjbxxList);

                //Mzszmxxx下载
                Log.d(TAG, "DownloadTask: 买赠/加价促销设置明细信息下载");
                postProgress(new CodeMessageEvent(80, "下载数据中..."));
                List<Mzszmxxx> mzszmxxxList = NetUtils.postList(serverUrl, Mzszmxxx.querySql(), Mzszmxxx.class);
                db.getMzszmxxxDao().deleteAll();
                db.getMzszmxxxDao().insertAll(mzszmxxxList);

                //餐桌下载
                Log.d(TAG, "DownloadTask: 餐桌下载");
                postProgress(new CodeMessageEvent(85, "下载数据中..."));
                List<Jycssz> tradeSettingList = NetUtils.postList(serverUrl, Jycssz.querySql(), Jycssz.class);
                db.getJycsszDao().deleteAll();
                db.getJycsszDao().insertAll(tradeSettingList);

                //顾客类型下载
                Log.d(TAG, "DownloadTask: 顾客类型下载");
                postProgress(new CodeMessageEvent(90, "下载数据中..."));
                List<Gklx> cardTypeList = NetUtils.postList(serverUrl, Gklx.querySql(), Gklx.class);
                db.getGklxDao().deleteAll();
                db.getGklxDao().insertAll(cardTypeList);

                //支付设置下载
                Log.d(TAG, "DownloadTask: 支付设置下载");
                postProgress(new CodeMessageEvent(95, "下载数据中..."));
                List<PaySet> paySetList = NetUtils.postList(serverUrl, "SELECT pid, by1, by2, by3, fwqdz, by7, by6 FROM PaySet|", PaySet.class);
                db.getPaySetDao().deleteAll();
                db.getPaySetDao().insertAll(paySetList);

            } catch (Exception e) {
                Log.e(TAG, "DownloadTask: 同步数据出错: ", e);
                postProgress(new CodeMessageEvent(-1, "下载数据出错\n" + e.getMessage()));
                EventBus.getDefault().post(new DownloadStatusEvent(DownloadStatusEvent.Status.ERROR));
                downloadSucceeded = false;
            }
        }

        /**
         * Posts on the default EventBus from the worker thread; each subscriber's own thread mode
         * decides where it is delivered.
         */
        void postProgress(CodeMessageEvent codeMessageEvent) {
            EventBus.getDefault().post(codeMessageEvent);
        }

        /**
         * Compares canonical paths, which resolve .. and symbolic links. The trailing separator
         * stops a sibling folder such as food_images2 from matching food_images.
         */
        private boolean isInsideFolder(File folder, File file) throws IOException {
            String basePath = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        }

        /**
         * Glide's clearMemory must run on the main thread, so run posts this through mainHandler.
         */
        private static void clearGlideCache() {
            Glide.get(App.getInstance()).clearMemory();
        }
    }

    /**
     * Repeating pass that pulls only the tables the server reports as changed, then refreshes
     * menu, order and message state. It reposts itself at the end of every run.
     */
    private class SyncTask implements Runnable {
        private String serverUrl;
        /**
         * True until one pass completes without an IOException. While true, each pass resends the
         * create and delete statements, forces a menu reload and, at the end, posts SUCCESS.
         */
        private boolean initial;//启动后是否第一次运行

        /**
         * Table names registered with the server on every pass. They are class simple names, so
         * renaming one of these entity classes changes the name sent. Yhjbqk, Jycssz, Gklx and
         * PaySet are not listed, so they change only on a full download.
         */
        private List<String> toSyncTables = new ArrayList<>();

        public SyncTask(String serverUrl) {
            this.serverUrl = serverUrl;
            initial = true;
            toSyncTables.add(Dmjyxmsslb.class.getSimpleName());
            toSyncTables.add(Jyxmsz.class.getSimpleName());
            toSyncTables.add(Tcmc.class.getSimpleName());
            toSyncTables.add(Tcsd.class.getSimpleName());
            toSyncTables.add(Dpzsz.class.getSimpleName());
            toSyncTables.add(Dmpzsd.class.getSimpleName());
            toSyncTables.add(Dmkwdydp.class.getSimpleName());
            toSyncTables.add(Fxhyksz.class.getSimpleName());
            toSyncTables.add(Wxfwqdz.class.getSimpleName());
            toSyncTables.add(Jgsz.class.getSimpleName());
            toSyncTables.add(Cxdmxxx.class.getSimpleName());
            toSyncTables.add(Mzszjbxx.class.getSimpleName());
            toSyncTables.add(Mzszmxxx.class.getSimpleName());
        }

        @Override
        public void run() {
            Log.d(TAG, "SyncTask: start");
            try {
                if (initial) {
                    // On the first pass the create and delete statements are joined and sent in
                    // one request.
                    NetUtils.postCheck(serverUrl, DataSyncSql.createTableSql() + DataSyncSql.deleteTableSql());
                }
                {
                    // Every pass re-registers all listed tables, with the checkSyncSql pieces
                    // joined into a single request.
                    StringBuilder registerSyncSql = new StringBuilder();
                    for (String name : toSyncTables)
                        registerSyncSql.append(DataSyncSql.checkSyncSql(name));
                    NetUtils.postCheck(serverUrl, registerSyncSql.toString());
                }
                // Rows are mapped by their table_name column into SyncTableName.
                List<SyncTableName> tables = NetUtils.postList(serverUrl, DataSyncSql.querySql(), SyncTableName.class);

                boolean containsJyxmsz = false;
                for (SyncTableName table : tables) {
                    if (table.tableName.equals(Jyxmsz.class.getSimpleName())) {
                        containsJyxmsz = true;
                        break;
                    }
                }

                // A Jyxmsz change also reloads Tcmc and Tcsd. If the server listed them as well,
                // they are reloaded twice in this pass.
                if (containsJyxmsz) {
                    tables.add(new SyncTableName(Tcmc.class.getSimpleName()));
                    tables.add(new SyncTableName(Tcsd.class.getSimpleName()));
                }

                // Starts as initial, so the first pass always reloads the food menu even when no
                // table changed.
                boolean needRefresh = initial;
                for (SyncTableName table : tables) {
                    String name = table.tableName;
                    // Null or empty names are skipped. Matching is case-sensitive against the
                    // class simple names, and names with no branch below are ignored.
                    if (!TextUtils.isEmpty(name)) {

                        //Dmjyxmsslb
                        if (name.equals(Dmjyxmsslb.class.getSimpleName())) {
                            // Every branch has the same shape: fetch, replace the local rows, then
                            // mark the table synced on the server. The mark comes last, so a
                            // failure before it leaves the table flagged and the next pass retries
                            // it.
                            List<Dmjyxmsslb> dmjyxmsslbList = NetUtils.postList(serverUrl, Dmjyxmsslb.querySql(), Dmjyxmsslb.class);
                            db.getDmjyxmsslbDao().deleteAll();
                            db.getDmjyxmsslbDao().insertAll(dmjyxmsslbList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //Jyxmsz
                        if (name.equals(Jyxmsz.class.getSimpleName())) {
                            List<Jyxmsz> productItemList = NetUtils.postList(serverUrl, Jyxmsz.querySql(), Jyxmsz.class);
                            db.getJyxmszDao().deleteAll();
                            db.getJyxmszDao().insertAll(productItemList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //Tcmc
                        if (name.equals(Tcmc.class.getSimpleName())) {
                            List<Tcmc> tcmcList = NetUtils.postList(serverUrl, Tcmc.querySql(), Tcmc.class);
                            db.getTcmcDao().deleteAll();
                            db.getTcmcDao().insertAll(tcmcList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //Tcsd
                        if (name.equals(Tcsd.class.getSimpleName())) {
                            List<Tcsd> comboSettingList = NetUtils.postList(serverUrl, Tcsd.querySql(), Tcsd.class);
                            db.getTcsdDao().deleteAll();
                            db.getTcsdDao().insertAll(comboSettingList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //单品组
                        if (name.equals(Dpzsz.class.getSimpleName())) {
                            List<Dpzsz> dpzszList = NetUtils.postList(serverUrl, Dpzsz.querySql(), Dpzsz.class);
                            db.getDpzszDao().deleteAll();
                            db.getDpzszDao().insertAll(dpzszList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //口味信息下载
                        if (name.equals(Dmpzsd.class.getSimpleName())) {
                            List<Dmpzsd> dmpzsdList = NetUtils.postList(serverUrl, Dmpzsd.querySql(), Dmpzsd.class);
                            db.getDmpzsdDao().deleteAll();
                            db.getDmpzsdDao().insertAll(dmpzsdList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //口味对应单品设置下载
                        if (name.equals(Dmkwdydp.class.getSimpleName())) {
                            List<Dmkwdydp> dmkwdydpList = NetUtils.postList(serverUrl, Dmkwdydp.querySql(), Dmkwdydp.class);
                            db.getDmkwdydpDao().deleteAll();
                            db.getDmkwdydpDao().insertAll(dmkwdydpList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //云会员等级-会员价对比下载
                        if (name.equals(Fxhyksz.class.getSimpleName())) {
                            List<Fxhyksz> fxhykszList = NetUtils.postList(serverUrl, Fxhyksz.querySql(), Fxhyksz.class);
                            db.getFxhyksszDao().deleteAll();
                            db.getFxhyksszDao().insertAll(fxhykszList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //微信服务器地址设置下载
                        if (name.equals(Wxfwqdz.class.getSimpleName())) {
                            List<Wxfwqdz> wxfwqdzList = NetUtils.postList(serverUrl, Wxfwqdz.querySql(), Wxfwqdz.class);
                            db.getWxfwqdzDao().deleteAll();
                            db.getWxfwqdzDao().insertAll(wxfwqdzList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //机构设置下载
                        if (name.equals(Jgsz.class.getSimpleName())) {
                            List<Jgsz> jszList = NetUtils.postList(serverUrl, Jgsz.querySql(), Jgsz.class);
                            db.getJgszDao().deleteAll();
                            db.getJgszDao().insertAll(jszList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //促销单明细信息下载
                        if (name.equals(Cxdmxxx.class.getSimpleName())) {
                            List<Cxdmxxx> cardPromotionList = NetUtils.postList(serverUrl, Cxdmxxx.querySql(), Cxdmxxx.class);
                            db.getCxdmxxxDao().deleteAll();
                            db.getCxdmxxxDao().insertAll(cardPromotionList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //Mzszjbxx下载
                        if (name.equals(Mzszjbxx.class.getSimpleName())) {
                            List<Mzszjbxx> mzszjbxxList = NetUtils.postList(serverUrl, Mzszjbxx.querySql(), Mzszjbxx.class);
                            db.getMzszjbxxDao().deleteAll();
                            db.getMzszjbxxDao().insertAll(mzszjbxxList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                        //Mzszmxxx下载
                        if (name.equals(Mzszmxxx.class.getSimpleName())) {
                            List<Mzszmxxx> mzszmxxxList = NetUtils.postList(serverUrl, Mzszmxxx.querySql(), Mzszmxxx.class);
                            db.getMzszmxxxDao().deleteAll();
                            db.getMzszmxxxDao().insertAll(mzszmxxxList);
                            NetUtils.postCheck(serverUrl, DataSyncSql.setSyncedSql(name));
                            needRefresh = true;
                        }
                    }
                }

                if (needRefresh) {
                    Log.d(TAG, "SyncTask: 更新表数据-" + tables.toString());
                } else {
                    Log.d(TAG, "SyncTask: 未发现表需要更新");
                }

                // The menu is reloaded and change listeners notified only when a table changed or
                // on the first pass. Meal-time schedules and hour discounts are re-applied on
                // every pass regardless.
                if (needRefresh) {
                    Log.d(TAG, "SyncTask: FoodMenu刷新");
                    FoodMenuManager.getInstance().reload();
                    FoodMenuManager.getInstance().notifyChangedAsync();
                }
                FoodMenuManager.getInstance().applyMealTimeSchedules();
                FoodMenuManager.getInstance().applyHourDiscounts();

                if (OrderMode.COMMIT == AppSettings.orderMode) {
                    //同步Dccz到服务器
                    Dccz dccz = db.getDcczDao().getFirst();
                    String sql = dccz == null ?
                            Dccz.deleteByBy1Sql(AppSettings.currentUser.getYhbh()) : Dccz.insertSql(dccz);
                    NetUtils.postCheck(serverUrl, sql);
                    //更新餐桌信息
                    List<DeskStatus> deskStatusList = NetUtils.postList(serverUrl, DeskStatus.querySql(), DeskStatus.class);
                    DeskManager.getInstance().updateDeskStatus(deskStatusList);
                    //更新wmlsbjb wmlsb
                    Wmlsbjb orderHeader = db.getWmlsbjbDao().getFirst();
                    if (orderHeader != null && !TextUtils.isEmpty(orderHeader.getWmdbh())) {
                        String wmdbh = orderHeader.getWmdbh();
                        List<Wmlsbjb> remoteOrderHeaderList = NetUtils.postList(serverUrl, Wmlsbjb.toQuerySql(wmdbh), Wmlsbjb.class);
                        if (remoteOrderHeaderList.size() == 0) {
                            //远程单号不存在 本地清空
                            OrderCart.getInstance().clearOrderTables();
                            // The toast and the Welcome screen run later on the worker looper,
                            // after this pass finishes.
                            workHandler.post(this::returnToWelcomeNoOrder);
                        } else if (remoteOrderHeaderList.size() == 1) {
                            Wmlsbjb remoteOrderHeader = remoteOrderHeaderList.get(0);
                            if ("1".equals(remoteOrderHeader.getSfyjz())) {
                                //远程已经结账 本地清空
                                OrderCart.getInstance().clearOrderTables();
                                workHandler.post(this::returnToWelcomeSettled);
                            } else {
                                //wmlsbjb
                                if (!orderHeader.equals(remoteOrderHeader)) {
                                    // The remote header takes the local row id so the update
                                    // targets the existing local row.
                                    remoteOrderHeader.setId(orderHeader.getId());
                                    db.getWmlsbjbDao().update(remoteOrderHeader);
                                    Log.d(TAG, "SyncTask: 更新wmlsbjb");
                                }
                                //wmlsb
                                List<Wmlsb> clientOrderItemList = db.getWmlsbDao().getAll();
                                List<Wmlsb> serverOrderItemList = NetUtils.postList(serverUrl, Wmlsb.toQuerySql(wmdbh), Wmlsb.class);
                                // The two containsAll checks compare the lists as sets through
                                // Wmlsb.equals, ignoring order. Counts are not compared, so [a, a,
                                // b] matches [a, b] and triggers no rewrite.
                                if (!clientOrderItemList.containsAll(serverOrderItemList) || !serverOrderItemList.containsAll(clientOrderItemList)) {
                                    // Only rows with a non-null xh are removed before the server
                                    // rows are inserted, so rows with a null xh stay.
                                    // resolveMainItems then runs before reloadCart.
                                    db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM wmlsb WHERE xh IS NOT NULL");
                                    db.getWmlsbDao().insertAll(serverOrderItemList);
                                    OrderCart.getInstance().resolveMainItems();
                                    OrderCart.getInstance().reloadCart();
                                    Log.d(TAG, "SyncTask: 更新wmlsb");
                                }
                            }
                        }
                    }
                }

                //滚动消息
                if (AppSettings.rollMessageEnabled) {
                    // Fetched with a plain GET from the message URL, and only when rolling
                    // messages are enabled.
                    Response response = NetUtils.executeGet(ServerUrls.getMessageUrl());
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        ResponseBody body = response.body();
                        byte[] bytes = body.bytes();
                        //探测编码
                        UniversalDetector detector = new UniversalDetector(null);
                        detector.handleData(bytes, 0, bytes.length);
                        detector.dataEnd();
                        String textString = new String(bytes, detector.getDetectedCharset() != null ? detector.getDetectedCharset() : "UTF-8");

                        // Only one RollMessage row is kept. It is inserted when absent and updated
                        // only when the text differs, so unchanged text causes no write.
                        RollMessage dbMessage = db.getRollMessageDao().getFirst();
                        if (dbMessage == null) {
                            RollMessage rollMessage = new RollMessage();
                            rollMessage.setText(textString);
                            db.getRollMessageDao().insert(rollMessage);
                        } else if (!Objects.equals(textString, dbMessage.getText())) {
                            dbMessage.setText(textString);
                            db.getRollMessageDao().update(dbMessage);
                        }
                    } else {
                        // Any non-200 response clears the stored message.
                        response.close();
                        db.getRollMessageDao().deleteAll();
                    }
                }

                //完成同步
                if (initial) {
                    initial = false;
                    EventBus.getDefault().post(new DownloadStatusEvent(DownloadStatusEvent.Status.SUCCESS));
                }

            } catch (IOException e) {
                Log.e(TAG, "SyncTask: ", e);
            }
            Log.d(TAG, "SyncTask: end");

            // add again
            if (OrderMode.COMMIT == AppSettings.orderMode) {
                workHandler.postDelayed(this, 2000);
            } else {
                workHandler.postDelayed(this, 3000);
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context, and
         * CLEAR_TOP drops any activities above an existing WelcomeActivity.
         */
        private void returnToWelcomeNoOrder() {
            Toast.makeText(DataSyncService.this, "未发现当前单号,返回开始界面", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(DataSyncService.this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        /**
         * Same navigation as returnToWelcomeNoOrder, with a different toast text.
         */
        private void returnToWelcomeSettled() {
            Toast.makeText(DataSyncService.this, "已结账,返回开始界面", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(DataSyncService.this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Gson target for one row of the sync query. The constructor also lets SyncTask append Tcmc
     * and Tcsd by hand.
     */
    private class SyncTableName {
        @SerializedName("table_name")
        String tableName;

        public SyncTableName(String tableName) {
            this.tableName = tableName;
        }

        /**
         * Returns the bare name so tables.toString() logs a readable list of table names.
         */
        @Override
        public String toString() {
            return tableName;
        }
    }
}
