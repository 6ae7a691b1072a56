/*
 * Commits the order held in OrderCart on a background thread and reports back through
 * OnCommitListener. The worker first fetches a prk number from the main server and uses it, or
 * AppSettings.lastText, as the table number. It then stamps the local Wmlsbjb header and Wmlsb
 * lines and posts generated statement batches. A remote commit sends member-account statements to
 * the server named by Wxfwqdz and then the full bill to the main server URL. A local commit sends
 * only the header, lines and Pbdyxxb row. Each network stage retries every two seconds until it
 * succeeds or stopCommit interrupts the thread, and the stages hand data to each other through
 * fields such as mLocalPrk, mPlateNo, mWmlsbjb, mDealId, mPayMoney and mXsjbxxHyjf, so their order
 * matters.
 */
package com.torvetro.huigou.sql;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.CouponDealRecord;
import com.torvetro.huigou.bean.Czkjymxxx;
import com.torvetro.huigou.bean.DealRecord;
import com.torvetro.huigou.bean.ImsCardDealRecord;
import com.torvetro.huigou.bean.ImsCardJfRecord;
import com.torvetro.huigou.bean.ImsCardMembers;
import com.torvetro.huigou.bean.ImsCardMembersCoupon;
import com.torvetro.huigou.bean.ImsJfgzsz;
import com.torvetro.huigou.bean.Money;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.bean.Pbdyxxb;
import com.torvetro.huigou.bean.QrCodePay;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.constant.ChoiceType;
import com.torvetro.huigou.constant.PayType;
import com.torvetro.huigou.constant.PlateMode;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Jgsz;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.db.entry.Wxfwqdz;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.printer.ReceiptBuilder;
import com.torvetro.huigou.util.DateUtils;
import com.torvetro.huigou.util.FileLogger;
import com.torvetro.huigou.util.NetUtils;
import com.torvetro.huigou.util.ToastUtils;
import printer.escpos.PrintTask;

import java.io.IOException;
import java.util.List;

import org.joda.time.LocalDateTime;

public class DataCommit {
    private static final String TAG = "DataCommit";

    private final AppDatabase mDb;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs DataCommit, and
     * listener callbacks are posted through it so they run on that thread rather than on the
     * worker.
     */
    private final Handler mHandler = new Handler();

    private final OnCommitListener mOnCommitListener;
    /**
     * Sum of stored-value payments, built in httpPostDataToMySql and reset to zero at the start of
     * each attempt there; the SQL Server batch uses it for the card balance and the Czkjymxxx row.
     */
    private Float mPayMoney = 0F;
    private String mPlateNo = "";
    private Money mMoney;
    /**
     * Points earned by this sale, built in httpPostDataToMySql and written to Xsjbxx as hyjf; it
     * stays zero in a local commit because that stage never runs.
     */
    private float mXsjbxxHyjf = 0;
    /**
     * Assigned only at the start of the remote worker, and used as the transaction time of every
     * record in both batches so they share one timestamp.
     */
    private LocalDateTime mCurrentDatetime;
    private String mCurrentDatetimeStr;
    private Thread mThread;
    /**
     * Set by httpGetPrk from the first returned row; if the query returns no rows it keeps its
     * previous value, which starts at zero.
     */
    private int mLocalPrk;
    private boolean mRemoteCommit;
    /**
     * table_key fetched from the MySQL side when a member or QR payment exists; it stays null
     * otherwise, and only a non-null value is copied into the header's jzbz.
     */
    private String mDealId;
    private Wmlsbjb mWmlsbjb;
    private List<Wmlsb> mWmlsbList;
    /**
     * Holds the last SQL Server batch, assigned just before posting so the retry loop can log the
     * statements that failed.
     */
    private String insertSqlServer = "";

    public DataCommit(OnCommitListener onCommitListener) {
        mDb = AppDatabase.getInstance();
        mOnCommitListener = onCommitListener;
    }

    /**
     * Needs mMoney, mRemoteCommit and mPlateNo to be set first, since it reads all three before
     * writing the header back.
     */
    private void handleWmlsbjbAndWmlsb() {
        mWmlsbjb = mDb.getWmlsbjbDao().getFirst();
        mWmlsbList = mDb.getWmlsbDao().getAll();
        // Evaluated once, so every line in this commit gets the same take-out treatment.
        boolean takeOut = AppSettings.choiceType == ChoiceType.TAKE_OUT;
        for (Wmlsb wmlsb : mWmlsbList) {
            wmlsb.setWmdbh(mWmlsbjb.getWmdbh());
            wmlsb.setSyyxm(AppSettings.currentUser.getYhmc());
            wmlsb.setSfyxd("1");
            if (takeOut) {
                // An empty or null pz becomes just the take-out marker, while existing text gets
                // the marker appended, e.g. "no ice" becomes "no ice(打包)"; this runs once per
                // commit, so a line is marked once.
                if (TextUtils.isEmpty(wmlsb.getPz())) {
                    wmlsb.setPz("(打包)");
                }else{
                    wmlsb.setPz(wmlsb.getPz()+"(打包)");
                }
            }
            // Each line is written back right away, so later batches built from mWmlsbList carry
            // wmdbh, syyxm and sfyxd.
            mDb.getWmlsbDao().update(wmlsb);
        }
        if (mRemoteCommit) {
            //保存远程提交时的各项金额
            mWmlsbjb.setYsje(mMoney.getTotalFloat());
            mWmlsbjb.setYs(mMoney.getReceivableFloat());
            mWmlsbjb.setSs(mMoney.getReceivableFloat());
            mWmlsbjb.setZk(mMoney.getDiscountFloat());
        }else{
            //本地提交只保存应收金额
            mWmlsbjb.setYs(mMoney.getTotalFloat());
        }
        // zh takes the table number chosen by handlePlateModeOfAuto, which is why that method runs
        // before this one.
        mWmlsbjb.setZh(mPlateNo);
        mWmlsbjb.setJcfs(AppSettings.choiceType.toString());
        mDb.getWmlsbjbDao().update(mWmlsbjb);
    }

    /**
     * @param remoteCommit 是否远程提交
     */
    public void dataCommit(boolean remoteCommit) {
        // mMoney is read here, on the calling thread, and every stage of the worker uses this same
        // reference.
        mRemoteCommit =remoteCommit;
        mMoney = OrderCart.getInstance().getMoney();
        FileLogger fileLogger = FileLogger.getInstance();
        if (mRemoteCommit) {
            mThread = new Thread(() -> {
                // Taken once per remote commit so the member records and the SQL Server rows all
                // carry the same time.
                mCurrentDatetime = NumberGenerator.getInstance().getCurrentTime();
                mCurrentDatetimeStr = mCurrentDatetime.toString("yyyy-MM-dd HH:mm:ss");
                //获取prk
                boolean done = false;
                // Each stage uses this pattern: on IOException it logs, resets the idle timer,
                // posts a waiting message, sleeps two seconds and tries again, and it leaves the
                // loop only on success (done = true) or when the thread is interrupted.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        httpGetPrk();
                    } catch (IOException e) {
                        fileLogger.log(DateUtils.getDateTime() + e + "\n");
                        InitManager.getInstance().resetRestTouchTime();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("获取PRK失败,重新获取,请等待", false));
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            // Thread.sleep clears the interrupt flag when it throws, so setting it
                            // again is what makes the while condition end the loop instead of
                            // retrying forever.
                            Thread.currentThread().interrupt();
                        }
                        continue;
                    }
                    done = true;
                    break;
                }
                // 线程被中断时结束提交
                if (!done) {
                    // done is false only after an interrupt; the commit stops silently and neither
                    // listener callback runs.
                    return;
                }
                //准备餐桌
                if (!handlePlateModeOfAuto()) {
                    //没有设置自动餐桌
                    mHandler.post(() -> {
                        if (mOnCommitListener != null) {
                            mOnCommitListener.onPlateNotSet();
                        }
                    });
                    return;
                }

                //准备账单
                handleWmlsbjbAndWmlsb();
                fileLogger.log("获取餐桌" + mPlateNo);
                done = false;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // A retry rebuilds all member statements from scratch, including a fresh
                        // table_key query, and resets the accumulated amounts at the start of the
                        // method.
                        httpPostDataToMySql();
                    } catch (IOException e) {
                        fileLogger.log(DateUtils.getDateTime() + e + "\n");
                        InitManager.getInstance().resetRestTouchTime();
                        org.greenrobot.eventbus.EventBus.getDefault()
                                .post(new MessageEvent("提交数据给远程服务器失败,重新提交,请等待", false));
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                        continue;
                    }
                    done = true;
                    break;
                }
                if (!done) {
                    return;
                }
                //保存成SqlServer能执行的sql
                done = false;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        fileLogger.log(",开始插入sqlserver" + DateUtils.getDateTime());
                        // Runs after the MySQL stage because it reads mDealId, mPayMoney and
                        // mXsjbxxHyjf from that stage.
                        httpPostDataToSqlServer();
                        fileLogger.log(",完成插入sqlserver" + DateUtils.getDateTime() + "\n");
                    } catch (IOException e) {
                        fileLogger.log(DateUtils.getDateTime() + e + "\n");
                        // insertSqlServer is assigned just before the post, so after a failed post
                        // it holds the exact batch that was rejected.
                        fileLogger.log(insertSqlServer + "\n");
                        InitManager.getInstance().resetRestTouchTime();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("提交数据给本地服务器失败,重新提交,请等待", false));
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                        continue;
                    }
                    done = true;
                    break;
                }
                if (!done) {
                    return;
                }
                // Printing runs on the worker, and its outcome is reported by toast, separately
                // from the listener.
                print(false);
                if (mOnCommitListener != null) {
                    // onSuccess fires only after all three stages have finished; an interrupt
                    // after the last stage has succeeded does not stop it.
                    mHandler.post(() -> mOnCommitListener.onSuccess());
                }
            });
            mThread.start();
        }else{
            // The local path skips the timestamp and the member stage and sends a single batch;
            // mCurrentDatetime, mDealId and the point fields are not set here.
            mThread = new Thread(() -> {
                //获取prk
                boolean done = false;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        httpGetPrk();
                    } catch (IOException e) {
                        Log.e(TAG, "", e);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("获取PRK失败,重新获取,请等待", false));
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                        continue;
                    }
                    done = true;
                    break;
                }
                // 线程被中断时结束提交
                if (!done) {
                    return;
                }
                //准备餐桌
                if (!handlePlateModeOfAuto()) {
                    //没有设置自动餐桌
                    mHandler.post(() -> {
                        if (mOnCommitListener != null) {
                            mOnCommitListener.onPlateNotSet();
                        }
                    });
                    return;
                }
                //准备账单
                handleWmlsbjbAndWmlsb();
                // The batch order is header, then each line, then the Pbdyxxb row, which is the
                // same prefix the remote path uses before its sale records.
                StringBuilder insertSql = new StringBuilder();
                insertSql.append(SqlHelper.toInsertSql(mWmlsbjb));
                for (Wmlsb wmlsb : mWmlsbList) {
                    insertSql.append(SqlHelper.toInsertSql(wmlsb));
                }
                insertSql.append(Pbdyxxb.toInsertString(mWmlsbjb.getWmdbh(), mPlateNo, AppSettings.deviceName, "1"));
                done = false;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // Goes to the main server URL, the same target the remote path uses for
                        // its second batch.
                        NetUtils.postCheck(ServerUrls.getServerUrl(), insertSql.toString());
                    } catch (IOException e) {
                        Log.e(TAG, "", e);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("提交数据给本地服务器失败,重新提交,请等待", false));
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                        continue;
                    }
                    done = true;
                    break;
                }
                if (!done) {
                    return;
                }
                // The local commit prints the simplified receipt, while the remote commit passes
                // false.
                print(true);
                if (mOnCommitListener != null) {
                    mHandler.post(() -> mOnCommitListener.onSuccess());
                }
            });
            mThread.start();
        }
    }

    /**
     * Interrupting only sets the flag: the worker notices it at the next loop check or during a
     * sleep, and stages already posted are not undone.
     */
    public void stopCommit() {
        if (mThread != null && mThread.isAlive()) {
            FileLogger.getInstance().log(DateUtils.getDateTime() + "停止提交");
            mThread.interrupt();
        }
    }
    private void httpGetPrk() throws IOException {
        // The key name is "WMLSBJBKEY" followed by the NumberGenerator suffix, so each suffix has
        // its own counter on the server.
        String prkQuerySql = Prk.querySql("WMLSBJBKEY" + NumberGenerator.getInstance()
                .getKeySuffix());
        List<Prk> localPrk = NetUtils.postList(ServerUrls.getServerUrl(), prkQuerySql, Prk.class);
        // An empty result is not an error: mLocalPrk keeps its old value and the commit goes on.
        if (localPrk.size() > 0) {
            mLocalPrk = Integer.valueOf(localPrk.get(0).prk);
        }
    }

    private boolean handlePlateModeOfAuto() {
        // In AUTO mode the table number cycles through the range by66 to by14. For example, with
        // by66 = 1, by14 = 30 and prk = 125, the divisor is 30 and 125 % 30 = 5, giving table "6".
        // This needs by14 to be at least by66, since a divisor of zero makes % throw
        // ArithmeticException.
        if (PlateMode.AUTO == AppSettings.plateMode) {
            Jgsz jgsz = mDb.getJgszDao()
                    .getFirst();
            // A missing Jgsz row or a null bound returns false, which the caller reports as
            // onPlateNotSet.
            if (jgsz == null || jgsz.getBy14() == null || jgsz.getBy66() == null) {
                return false;
            }
            mPlateNo = String.valueOf(mLocalPrk % ((jgsz.getBy14() + 1 - jgsz.getBy66())) + jgsz
                    .getBy66());
        } else {
            // In other modes the table number is whatever text AppSettings.lastText holds; this
            // branch always returns true.
            mPlateNo = AppSettings.lastText;
        }
        return true;
    }

    private void httpPostDataToMySql() throws IOException {
        //重新提交时储值金额和积分从零累计
        mPayMoney = 0F;
        mXsjbxxHyjf = 0;
        List<Payment> payments = OrderCart
                .getInstance()
                .getPayments();
        QrCodePay qrCodePay = OrderCart
                .getInstance()
                .getQrCodePay();

        // 1:会员付款方式, 2:扫码支付, 3:扫码支付加会员付款方式
        int mPayStyle = 0;
        // Style 1 means card payments only, or card payments plus a QR payment when the cart is
        // not enabled. Style 3 is card payments plus an enabled QR payment, and style 2 is an
        // enabled QR payment alone. With nothing to pay, style stays 0, no statements are built
        // and nothing is posted.
        if (payments != null && payments.size() != 0) {
            if (qrCodePay == null) {
                mPayStyle = 1;
            } else {
                if (OrderCart.getInstance().isEnabled()) {
                    mPayStyle = 3;
                } else {
                    mPayStyle = 1;
                }
            }
        } else if (qrCodePay != null && OrderCart.getInstance().isEnabled()) {
            mPayStyle = 2;
        }
        //mysql数据库插入语句
        StringBuilder insertSql = new StringBuilder();
        UserCardInfo userCardInfo = OrderCart.getInstance()
                .getUserCardInfo();
        String deviceName = AppSettings.deviceName;
        String yhmc = AppSettings.currentUser.getYhmc();
        // The first Wxfwqdz row supplies weid, bmbh and the androidSip address used for every
        // request in this method.
        Wxfwqdz wxfwqdz = mDb.getWxfwqdzDao()
                .getFirst();
        if (mPayStyle == 1 || mPayStyle == 2 || mPayStyle == 3) {
            String querySql = MysqlTableKey.querySql();
            String androidSip = wxfwqdz.getAndroidSip();
            List<MysqlTableKey> tableKeys = NetUtils.postList(ServerUrls.getServerUrlAt(androidSip), querySql, MysqlTableKey.class);
            // The first row's table_key links every record in this batch; it is written as dealId
            // in each record and later as the header's jzbz.
            mDealId = tableKeys.get(0).table_key;

            androidSip = wxfwqdz.getAndroidSip();
            querySql = ImsJfgzsz.toSelectString(wxfwqdz
                    .getWeid());
            List<ImsJfgzsz> imsJfgzszList = NetUtils.postList(ServerUrls.getServerUrlAt(androidSip), querySql, ImsJfgzsz.class);
            ImsJfgzsz imsJfgzsz = null;
            // If no rule row comes back, imsJfgzsz stays null and no points are earned in either
            // branch.
            if (imsJfgzszList != null && imsJfgzszList.size() != 0) {
                imsJfgzsz = imsJfgzszList.get(0);
            }

            float newCredit2;
            float newCredit1;
            float mCredit3 = 0;
            //如果有会员付款方式
            if (mPayStyle == 1 || mPayStyle == 3) {
                for (int i = 0; i < payments.size(); i++) {
                    Payment payment = payments.get(i);
                    PayType payType = payment.payType;
                    if (payType == PayType.STORED_VALUE_TYPE) {
                        // The new balance is the card's credit2 minus this payment, and the
                        // record's kye is czqje plus the negative kczje, e.g. 100 + (−30) = 70.
                        newCredit2 = userCardInfo.getCredit2();
                        newCredit2 -= payment.payMoney;
                        String updateCredit2SqlString = ImsCardMembers.toUpdateCredit2String(Integer.valueOf(wxfwqdz
                                .getWeid()), userCardInfo.getFromUser(), newCredit2);
                        //会员卡余额变化时数据库也要更新
                        ImsCardDealRecord imsCardDealRecord = new ImsCardDealRecord();
                        imsCardDealRecord.setWeid(Integer.valueOf(wxfwqdz.getWeid()));
                        imsCardDealRecord.setFromUser(userCardInfo.getFromUser());
                        imsCardDealRecord.setJysj(mCurrentDatetime);
                        imsCardDealRecord.setCzqje(userCardInfo.getCredit2());
                        imsCardDealRecord.setKczje(-payment.payMoney);
                        imsCardDealRecord.setSyjh(AppSettings.deviceName);
                        imsCardDealRecord.setYhmc(yhmc);
                        imsCardDealRecord.setBmbh(wxfwqdz.getBmbh());
                        imsCardDealRecord.setDealId(mDealId);
                        imsCardDealRecord.setKye(imsCardDealRecord.getCzqje() + imsCardDealRecord.getKczje());
                        imsCardDealRecord.setJylx("储值卡消费");

                        //备份到服务器
                        insertSql.append(updateCredit2SqlString)
                                .append(SqlHelper
                                        .toInsertSql(imsCardDealRecord));
                        //如果使用储值卡支付
                        mPayMoney += payment.payMoney;
                        // mCredit3 is the local total of stored-value payments, stored in the deal
                        // record as payment1; mPayMoney holds the same sum for the SQL Server
                        // stage.
                        mCredit3 += payment.payMoney;
                        // Stored-value spending earns points only when jfly is 0 and jfgz is 2 or
                        // 3; e.g. a 40.0 payment at jfbfb 5 adds 40 × 5 / 100 = 2 points.
                        if (imsJfgzsz != null) {
                            if (imsJfgzsz.jfly == 0) {
                                if (imsJfgzsz.jfgz == 2 || imsJfgzsz.jfgz == 3) {
                                    mXsjbxxHyjf += payment.payMoney * imsJfgzsz.jfbfb / 100.0F;
                                }
                            }
                        }
                    } else if (payType == PayType.INTEGRAL_TYPE) {
                        // Points spending deducts jfValue from credit1, and the record stores the
                        // before value, the negative change and the remainder.
                        newCredit1 = userCardInfo.getCredit1();
                        newCredit1 -= payment.jfValue;
                        String updateCredit1SqlString = ImsCardMembers.toUpdateCredit1String(Integer.valueOf(wxfwqdz
                                .getWeid()), userCardInfo.getFromUser(), newCredit1);
                        //会员卡余额变化时数据库也要更新
                        ImsCardJfRecord imsCardJfRecord = new ImsCardJfRecord();
                        imsCardJfRecord.setWeid(Integer.valueOf(wxfwqdz.getWeid()));
                        imsCardJfRecord.setFromUser(userCardInfo.getFromUser());
                        imsCardJfRecord.setJysj(mCurrentDatetime);
                        imsCardJfRecord.setJylx("积分消费");
                        imsCardJfRecord.setCzqjf(userCardInfo.getCredit1());
                        imsCardJfRecord.setKczjf(-payment.jfValue);
                        imsCardJfRecord.setSyjf(userCardInfo.getCredit1() - payment.jfValue);
                        imsCardJfRecord.setSyjh(AppSettings.deviceName);
                        imsCardJfRecord.setYhmc(yhmc);
                        imsCardJfRecord.setDealId(mDealId);
                        imsCardJfRecord.setBmbh(wxfwqdz.getBmbh());
                        imsCardJfRecord.setUid(userCardInfo.getUid());
                        //备份到服务器
                        insertSql.append(updateCredit1SqlString)
                                .append(SqlHelper
                                        .toInsertSql(imsCardJfRecord));
                    } else if (payType == PayType.COUPON_TYPE) {
                        // The coupon update gets the coupon id parsed from payment.id, the ticket
                        // count, the user name, the time string and the deal id.
                        String updateCouponSqlString = ImsCardMembersCoupon.toUpdateString(Integer.valueOf(wxfwqdz
                                .getWeid()), userCardInfo.getFromUser(), Integer.valueOf(payment.id), yhmc, mCurrentDatetimeStr, mDealId, payment.ticketNum);

                        //会员卡余额变化时数据库也要更新
                        CouponDealRecord couponDealRecord = new CouponDealRecord();

                        couponDealRecord.setWeid(Integer.valueOf(wxfwqdz.getWeid()));
                        couponDealRecord.setFromUser(userCardInfo.getFromUser());
                        couponDealRecord.setCouponid(Integer.valueOf(payment.id));
                        couponDealRecord.setJysj(mCurrentDatetime);
                        // Quantity and amount are stored negative, and bz reads the title followed
                        // by the ticket count in brackets, e.g. "Voucher(2张)".
                        couponDealRecord.setSl(-payment.ticketNum);
                        couponDealRecord.setSyjh(AppSettings.deviceName);
                        couponDealRecord.setYhmc(yhmc);
                        couponDealRecord.setDealId(mDealId);
                        couponDealRecord.setBmbh(wxfwqdz.getBmbh());
                        couponDealRecord.setTitle(payment.title);
                        couponDealRecord.setJyje(-payment.payMoney);
                        couponDealRecord.setBz(payment.title + "(" + payment.ticketNum + "张)");
                        couponDealRecord.setUid(userCardInfo.getUid());
                        couponDealRecord.setJylx("券消费");
                        //备份到服务器
                        insertSql.append(updateCouponSqlString)
                                .append(SqlHelper
                                        .toInsertSql(couponDealRecord));
                    }
                }
            }
            //如果有扫码支付
            float mScanQrcodePayMoney = 0;
            if (mPayStyle == 2 || mPayStyle == 3) {
                if (qrCodePay != null) {
                    mScanQrcodePayMoney = qrCodePay.getPrice();
                    if (imsJfgzsz != null) {
                        if (imsJfgzsz.jfly == 0) {
                            // QR spending earns points when jfly is 0 and jfgz is 1 or 3, so a
                            // rule of 3 rewards both kinds of payment.
                            if (imsJfgzsz.jfgz == 1 || imsJfgzsz.jfgz == 3) {
                                mXsjbxxHyjf += imsJfgzsz.jfbfb * mScanQrcodePayMoney / 100.0F;
                            }
                        }
                    }
                }
            }
            // One deal record is written per commit: cash is the QR amount, payment1 the
            // stored-value sum and jezj the receivable amount.
            DealRecord mysqlDealRecord = new DealRecord();
            mysqlDealRecord.setWeid(Integer.valueOf(wxfwqdz.getWeid()));
            mysqlDealRecord.setFromUser(userCardInfo.getFromUser());
            mysqlDealRecord.setJysj(mCurrentDatetime);
            mysqlDealRecord.setSyjh(deviceName);
            mysqlDealRecord.setYhmc(yhmc);
            mysqlDealRecord.setBmbh(wxfwqdz.getBmbh());
            mysqlDealRecord.setDealId(mDealId);
            mysqlDealRecord.setCash(mScanQrcodePayMoney);
            mysqlDealRecord.setJezj(mMoney.getReceivableFloat());
            mysqlDealRecord.setPayment1(mCredit3);
            // xsdh joins the bill number and the department code, e.g. "A100" and "01" give
            // "A100_01".
            mysqlDealRecord.setXsdh(mWmlsbjb.getWmdbh() + "_" + wxfwqdz.getBmbh());
            mysqlDealRecord.setJylx("消费");
            mysqlDealRecord.setUid(userCardInfo.getUid());
            insertSql.append(SqlHelper.toInsertSql(mysqlDealRecord));

            //积分记录放在消费记录之后
            if (mXsjbxxHyjf > 0) {
                ImsCardJfRecord imsCardJfRecord = new ImsCardJfRecord();
                imsCardJfRecord.setWeid(Integer.valueOf(wxfwqdz.getWeid()));
                imsCardJfRecord.setFromUser(userCardInfo.getFromUser());
                imsCardJfRecord.setJysj(mCurrentDatetime);
                imsCardJfRecord.setJylx("获取积分");
                imsCardJfRecord.setCzqjf(userCardInfo.getCredit1());
                imsCardJfRecord.setKczjf(mXsjbxxHyjf);
                imsCardJfRecord.setSyjf(userCardInfo.getCredit1() + mXsjbxxHyjf);
                imsCardJfRecord.setSyjh(AppSettings.deviceName);
                imsCardJfRecord.setYhmc(yhmc);
                imsCardJfRecord.setDealId(mDealId);
                imsCardJfRecord.setBmbh(wxfwqdz.getBmbh());
                imsCardJfRecord.setUid(userCardInfo.getUid());
                //备份到服务器
                String updateCredit1SqlString = ImsCardMembers.toUpdateCredit1String(Integer.valueOf(wxfwqdz
                        .getWeid()), userCardInfo.getFromUser(), userCardInfo.getCredit1() + mXsjbxxHyjf);

                insertSql.append(SqlHelper
                        .toInsertSql(imsCardJfRecord))
                        .append(updateCredit1SqlString);
            }
        }
        // StringBuilder is a CharSequence, so an empty builder (style 0) skips the request
        // entirely and the stage counts as done.
        if (!TextUtils.isEmpty(insertSql)) {
            NetUtils.postCheck(ServerUrls.getServerUrlAt(wxfwqdz.getAndroidSip()), insertSql.toString());
        }
    }

    /**
     * Builds one batch for the main server: the header, the lines, Pbdyxxb, Xsjbxx, the XSMXXX
     * copy, payment rows, stored-value detail, the header update and the JCZTB row, then posts it
     * in a single request.
     */
    private void httpPostDataToSqlServer() throws IOException {
        StringBuilder sqlServerInsertRecords = new StringBuilder();
        // The deal id is stored on the header only when the MySQL stage produced one.
        if (mDealId != null) {
            mWmlsbjb.setJzbz(mDealId);
        }

        // With a member card, the header carries the card's fromUser in by8 and the card number in
        // hykh before it is turned into an insert.
        UserCardInfo userCardInfo = OrderCart.getInstance().getUserCardInfo();
        if (userCardInfo != null) {
            mWmlsbjb.setBy8(userCardInfo.getFromUser());
            mWmlsbjb.setHykh(userCardInfo.getCardsn());
        }
        sqlServerInsertRecords.append(SqlHelper.toInsertSql(mWmlsbjb));
        for (Wmlsb wmlsb : mWmlsbList) {
            sqlServerInsertRecords.append(SqlHelper.toInsertSql(wmlsb));
        }

        sqlServerInsertRecords.append(Pbdyxxb.toInsertString(mWmlsbjb.getWmdbh(), mPlateNo, AppSettings.deviceName, "1"));

        String wmdbh = mWmlsbjb.getWmdbh();
        String yhbh = AppSettings.currentUser.getYhbh();
        String yhmc = AppSettings.currentUser.getYhmc();

        // The sale summary takes total, discount and receivable amounts from mMoney, with ss fixed
        // at zero and wmbs set to the prk number.
        Xsjbxx xsjbxx = new Xsjbxx();
        xsjbxx.setXsdh(mWmlsbjb.getWmdbh());
        xsjbxx.setXh(yhbh);
        xsjbxx.setDdybh(yhmc);
        xsjbxx.setZs("无折扣");
        xsjbxx.setJezj(mMoney.getTotalFloat());
        xsjbxx.setZkje(mMoney.getDiscountFloat());
        xsjbxx.setZrje(0F);
        xsjbxx.setYs(mMoney.getReceivableFloat());
        xsjbxx.setSs(0F);
        xsjbxx.setDdsj(mCurrentDatetime);
        xsjbxx.setJysj(mCurrentDatetime);
        xsjbxx.setBz(AppSettings.deviceName);
        xsjbxx.setJzfsbm(AppSettings.choiceType.toString());
        xsjbxx.setBmmc(null);
        xsjbxx.setWmbs(mLocalPrk);
        xsjbxx.setZh(mPlateNo);
        xsjbxx.setKhbh("0");
        xsjbxx.setQkje(0F);
        xsjbxx.setJcrs(1);
        xsjbxx.setBy7(null);
        xsjbxx.setCxyh(mWmlsbjb.getBy13());
        xsjbxx.setHyjf(mXsjbxxHyjf);
        if (userCardInfo != null) {
            xsjbxx.setHybh(userCardInfo.getCardsn());
            // Stored-value balance after this sale, e.g. credit2 100 minus mPayMoney 30 gives 70.
            xsjbxx.setCzkye(userCardInfo.getCredit2() - mPayMoney);
        }
        sqlServerInsertRecords.append(SqlHelper.toInsertSql(xsjbxx));

        // This copies the lines into XSMXXX on the server by wmdbh, so the Wmlsb inserts earlier
        // in the same batch must come first. xh is wmdbh followed by the line's xh, XSJEXJ is ysjg
        // × sl and FTJE is dj × sl; like the other hand-written statements, it ends with "|".
        String xsmxxxInsertSql = "insert into XSMXXX(XH,XSDH,xmbh,xmmc,TM,dw,YSJG,XSJG,SL,XSJEXJ,FTJE,SYYXM,SQRXM,SFXS,ZSSJ,TCXMBH,SSLBBM,BZ)" +
                "select wmdbh+convert(varchar(10),xh),wmdbh,xmbh,xmmc,tm,dw,ysjg,dj,sl,ysjg*sl,dj*sl,syyxm,SQRXM,SFXS,ZSSJ,TCXMBH,by2,BY13 from wmlsb where wmdbh='" + wmdbh + "'|";
        sqlServerInsertRecords.append(xsmxxxInsertSql);

        List<Payment> payments = OrderCart.getInstance().getPayments();
        // Each stored-value, points or coupon payment gives one XSFKFS row. The first two use
        // fixed bm codes with dyqzs 0, while coupons use the payment id and ticket count; other
        // pay types add no row.
        if (payments != null && payments.size() != 0) {
            for (int i = 0; i < payments.size(); i++) {
                Payment payment = payments.get(i);
                PayType payType = payment.payType;
                if (payType == PayType.STORED_VALUE_TYPE) {
                    Xsfkfs xsfkfs = new Xsfkfs();
                    xsfkfs.setXsdh(mWmlsbjb.getWmdbh());
                    xsfkfs.setBm("999999999");
                    xsfkfs.setNr(payment.title);
                    xsfkfs.setFkje(payment.payMoney);
                    xsfkfs.setDyqzs(0);
                    sqlServerInsertRecords.append(SqlHelper.toInsertSql(xsfkfs));
                } else if (payType == PayType.INTEGRAL_TYPE) {
                    Xsfkfs xsfkfs = new Xsfkfs();
                    xsfkfs.setXsdh(mWmlsbjb.getWmdbh());
                    xsfkfs.setBm("999999998");
                    xsfkfs.setNr(payment.title);
                    xsfkfs.setFkje(payment.payMoney);
                    xsfkfs.setDyqzs(0);
                    sqlServerInsertRecords.append(SqlHelper.toInsertSql(xsfkfs));
                } else if (payType == PayType.COUPON_TYPE) {
                    Xsfkfs xsfkfs = new Xsfkfs();
                    xsfkfs.setXsdh(mWmlsbjb.getWmdbh());
                    xsfkfs.setBm(payment.id);
                    xsfkfs.setNr(payment.title);
                    xsfkfs.setFkje(payment.payMoney);
                    xsfkfs.setDyqzs(payment.ticketNum);
                    sqlServerInsertRecords.append(SqlHelper.toInsertSql(xsfkfs));
                }
            }
        } else {
            Log.i(TAG, "dataCommitOfCheckout: 没有选择的付款方式!");
        }

        QrCodePay qrCodePay = OrderCart.getInstance()
                .getQrCodePay();

        //By13为空时不产生线上支付的付款记录
        if (!TextUtils.isEmpty(mWmlsbjb.getBy13())) {
            //如果是微信支付的
            if (TextUtils.isEmpty(mWmlsbjb.getBy16())) {
                Xsfkfs xsfkfs = new Xsfkfs();
                xsfkfs.setXsdh(mWmlsbjb.getWmdbh());
                xsfkfs.setBm("WWWWW");
                xsfkfs.setNr("微信支付");
                xsfkfs.setFkje(qrCodePay != null ? qrCodePay.getPrice() : null);
                xsfkfs.setDyqzs(0);
                sqlServerInsertRecords.append(SqlHelper.toInsertSql(xsfkfs));
            } else {//如果是支付宝支付的
                Xsfkfs xsfkfs = new Xsfkfs();
                xsfkfs.setXsdh(mWmlsbjb.getWmdbh());
                xsfkfs.setBm("PPPPP");
                xsfkfs.setNr("支付宝支付");
                xsfkfs.setFkje(qrCodePay != null ? qrCodePay.getPrice() : null);
                xsfkfs.setDyqzs(0);
                sqlServerInsertRecords.append(SqlHelper.toInsertSql(xsfkfs));
            }
        }

        //如果使用储值卡支付
        if (userCardInfo != null && mPayMoney != null && mPayMoney > 0) {
            Czkjymxxx czkjymxxx = new Czkjymxxx(userCardInfo.getCardsn(),
                    userCardInfo.getCredit2(), mPayMoney, AppSettings.deviceName,
                    AppSettings.currentUser.getYhmc());
            sqlServerInsertRecords.append(czkjymxxx.toInsertString());
        }

        // Marks the header on the server as settled, with the device, the prk number and the
        // server's getdate(). BY13 is inserted without quotes, unlike BY16, so its stored text is
        // taken as a literal value.
        String updateWmlsbjbSql = "update WMLSBJB set JSJ='" + AppSettings.deviceName + "',SFYJZ='1',DJLSH='" + mLocalPrk + "',BY13=" + mWmlsbjb.getBy13() + ",BY16='" + mWmlsbjb.getBy16() + "',JSKSSJ=getdate() where wmdbh='" + wmdbh + "'|";
        sqlServerInsertRecords.append(updateWmlsbjbSql);

        // zh is written as the table number followed by a comma, e.g. "6,".
        String jczSql = "INSERT INTO JCZTB (csbh, jcsj, ys, zh, jcrs, wmdbh, by5) VALUES (null, getdate(), null, '" + mPlateNo + "," + "', 1, '" + wmdbh + "', null)|";
        sqlServerInsertRecords.append(jczSql);
        // Stored before posting so that the catch block in dataCommit can log the batch after a
        // failure.
        insertSqlServer = sqlServerInsertRecords.toString();
        NetUtils.postCheck(ServerUrls.getServerUrl(), insertSqlServer);
    }

    private void print(boolean simplified) {
        // Printing is skipped unless network printing is enabled and an address is set; no error
        // is reported in that case.
        if (AppSettings.printerIpEnabled && !TextUtils.isEmpty(AppSettings.printerIp)) {
            PrintTask task = new PrintTask(AppSettings.printerIp, 9100, 80);
            task.setResultListener(new PrintTask.ResultListener() {
                @Override
                public void onResult(int exitCode)
                {
                    // Exit code 0 means the receipt was printed, and any other code is shown as a
                    // printer connection failure.
                    if(exitCode==0) {
                        ToastUtils.show("小票已打印成功");
                    }else{
                        ToastUtils.show("网络打印机连接失败");
                    }
                }
            });
            // Retry count is 1, and the receipt is built from the header and lines as stamped by
            // handleWmlsbjbAndWmlsb.
            task.setRetryCount(1);
            final ReceiptBuilder receiptBuilder = new ReceiptBuilder(mWmlsbjb,  mWmlsbList, simplified);
            task.execute2(receiptBuilder);
        }
    }

    /**
     * Both callbacks run on the Handler's thread. onSuccess follows a completed commit, and
     * onPlateNotSet follows AUTO mode with missing Jgsz bounds; an interrupted commit calls
     * neither.
     */
    public interface OnCommitListener {
        void onSuccess();

        void onPlateNotSet();
    }
}
