/*
 * Takes a customer's payment barcode from a scanner-fed text field, sends one payment request to
 * the configured wallet server, and polls that server for the outcome. The editor listener checks
 * the code's prefix, starts PayTask on a background thread and schedules a 3-second polling loop
 * on pollHandler. PayTask builds payUrl and queryUrl from the first PaySet row, and each poll runs
 * queryPayStatus on its own thread. When either path sees a success marker, it stops polling and
 * calls handlePaySuccess, which records the order on the first Wmlsbjb row once and then notifies
 * the PayListener on the main thread. The flags canPay, polling, allowClose and paySuccess are
 * shared by these threads and control repeat scans, polling and closing.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.QrCodePay;
import com.torvetro.huigou.constant.QrCodeType;
import com.torvetro.huigou.databinding.PayInputBaseBinding;
import com.torvetro.huigou.db.entry.PaySet;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.util.DateUtils;
import com.torvetro.huigou.util.FileLogger;
import com.torvetro.huigou.util.NetUtils;
import com.torvetro.huigou.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

/**
 * The host must create it through newInstance so that onCreate finds the type and amount, and must
 * call setListener to receive success and close callbacks.
 */
public class QrCodePayFragment extends BaseFragment {

    /**
     * The last scanned code; PayTask reads it to choose the wallet branch, and handlePaySuccess
     * reads it to decide on card parsing.
     */
    private String authCode;
    private float money;
    private FileLogger logger;
    private QrCodeType payType;
    private Handler mainHandler = new Handler(); // 创建一个Handler
    private Handler pollHandler = new Handler();//每3秒执行一次
    private Runnable pollRunnable;//查询支付结果
    private Thread pollThread;//查询支付结果线程
    private PayInputBaseBinding binding;
    private String orderNo;
    private PayListener listener;
    private QrCodePay qrCodePay = new QrCodePay();
    /**
     * Set by the first successful handlePaySuccess so that the database write and the notification
     * happen once, even when both the pay response and a poll report success.
     */
    private boolean paySuccess = false;
    /**
     * Cleared for 30 seconds after each accepted scan, and also on success or when the server
     * reports the order does not exist.
     */
    private boolean canPay = true;
    private boolean polling = true;
    private String payUrl;
    private String queryUrl;
    /**
     * Cleared when a payment is submitted and set again on success, on a final failure status, or
     * when configuration is missing.
     */
    private boolean allowClose = true;

    /**
     * Only ENTER key-down events are handled; the field is emptied at once so the next scan starts
     * blank, and returning true consumes the key.
     */
    private TextView.OnEditorActionListener editorListener = (v, actionId, event) -> {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                authCode = v.getText().toString();
                v.setText(null);
                // Rejects a code whose prefix does not match the selected wallet, for example a
                // code starting with "2" while WECHATPAY is selected, before any network call.
                if (payType == QrCodeType.WECHATPAY && !authCode.startsWith("1")) {
                    EventBus.getDefault().post(new MessageEvent("请使用微信付款码进行支付", false));
                    return true;
                }
                if (payType == QrCodeType.ALIPAY && !authCode.startsWith("2")) {
                    EventBus.getDefault().post(new MessageEvent("请使用支付宝付款码进行支付", false));
                    return true;
                }
                // A second scan inside the 30-second window shows a toast instead of paying again;
                // the delayed runnable reopens canPay once 30000 ms have passed.
                if (canPay) {
                    canPay = false;
                    allowClose = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canPay = true;
                        }
                    }, 30000);

                    new Thread(new PayTask()).start();

                    // 开启定时任务
                    pollHandler.postDelayed(pollRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (polling && queryUrl != null) {
                                pollThread = new Thread(pollTask);
                                pollThread.start();
                                // 再次投递自身，以保持定时任务的执行
                                pollHandler.postDelayed(pollRunnable, 3000);
                            }
                        }
                    }, 3000);
                } else {
                    // Toasts must be shown on the UI thread, and this branch keeps that rule.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("正在支付，请25秒后再试");
                        }
                    });
                }
                return true;
            }
        }
        return false;
    };

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    /**
     * @param payType payment type
     * @param money   amount to pay
     * @return A new instance of fragment QrCodePayFragment.
     */
    public static QrCodePayFragment newInstance(QrCodeType payType, float money) {
        QrCodePayFragment fragment = new QrCodePayFragment();
        Bundle args = new Bundle();
        args.putString("QrCodeType", payType.name());
        args.putFloat("PayMoney", money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            payType = QrCodeType.valueOf(args.getString("QrCodeType"));
            money = args.getFloat("PayMoney");
        }
        logger = FileLogger.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_pay, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 构造扫码支付对象传入交易界面
        qrCodePay.setPrice(money);
        // Clears any earlier payment from the cart, so that only notifyPaid can put a QrCodePay
        // there for this order.
        OrderCart.getInstance().setQrCodePay(null);

        binding.closeButton.setOnClickListener(this::onCloseClick);

        binding.payMoneyView.setPrice(money);

        if (payType == QrCodeType.WECHATPAY) {
            // 添加微信支付样式
            qrCodePay.setTitle("微信支付");
            binding.navView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_weixin_pay_nav));

        } else if (payType == QrCodeType.ALIPAY) {
            qrCodePay.setTitle("支付宝支付");
            // 添加支付宝支付样式
            binding.navView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_alipay_nav));
        }
        binding.noImeEditText.setOnEditorActionListener(editorListener);
    }

    /**
     * With no listener set, a click does nothing; while a payment is in flight, the user gets a
     * message instead.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            if (allowClose) {
                listener.onCloseAllowed();
            } else {
                showMessage("订单支付提交中,不可关闭当前界面");
            }
        }
    }

    /**
     * Interrupts any running poll, clears the flag and removes the queued runnable so that no new
     * poll starts after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollThread != null)
            pollThread.interrupt();
        polling = false;
        if (pollRunnable != null)
            pollHandler.removeCallbacks(pollRunnable);
    }

    /**
     * Returns a value from 0 to 99999, which is appended to the order number without padding.
     */
    private int randomSuffix() {
        Random random = new Random();
        return random.nextInt(100000); // 生成0到99999之间的随机数
    }

    private void showMessage(String message) {
        EventBus.getDefault().post(new MessageEvent(message, false));
    }

    /**
     * Runs on a poll thread. A success marker stops the loop and records the payment. Otherwise
     * the "submitting" message stays while the InitManager countdown is positive and none of the
     * final statuses (timeout, NOTPAY, PAYERROR, REVOKED, CLOSED) appear. In every other case
     * closing is allowed again, but the polling flag stays as it is.
     */
    private void queryPayStatus() {
        try {
            // 查询交易状态
            logger.log(DateUtils.getDateTime()+"："+"轮询" + queryUrl + "\n");
            String data = NetUtils.executeGet(queryUrl).body().string();
            logger.log(DateUtils.getDateTime()+"："+"￥"+money+":"+data);
            // 是否支付成功
            if (data.contains("支付成功") || data.contains("SUCCESS")) {
                polling = false;// 关闭定时查询
                canPay = false;// 关闭可支付
                if (pollRunnable != null)
                    pollHandler.removeCallbacks(pollRunnable);//取消查询定时
                // 更新当面付交易，返回电子消费卡号
                handlePaySuccess(data);
                Thread.currentThread().interrupt();
            } else {
                if (InitManager.getInstance().getCountdown() > 0 && !data.contains("交易超时") &&
                        !data.contains("NOTPAY") && !data.contains("PAYERROR")&& !data.contains("REVOKED")&& !data.contains("CLOSED")) {
                    showMessage("订单支付提交中，请稍等...");
                } else{
                    allowClose = true;
                }
            }
        } catch (IOException e) {
            logger.log(DateUtils.getDateTime()+"："+"￥"+money+":"+e+"\n");
            InitManager.getInstance().resetRestTouchTime();
            showMessage("订单提交中…'\n" + e);
        }
    }

    private Runnable pollTask = () -> queryPayStatus();

    /**
     * Runs once per accepted scan. It builds the request URLs from the stored settings, submits
     * the payment and handles an immediate result.
     */
    private class PayTask implements Runnable {

        @Override
        public void run() {
            PaySet paySet = getDatabase().getPaySetDao().getFirst();

            if (paySet == null) {
                showMessage("没有支付信息设置");
                return;
            }
            // The URL-encoded by2 is appended right after by1 in the product name or subject
            // parameter; if encoding fails, the raw text is used.
            String encodedSpmc = "";
            if (!TextUtils.isEmpty(paySet.getBy2())) {
                try {
                    encodedSpmc = URLEncoder.encode(paySet.getBy2(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e("QrCodePayFragment", "handlePay: ", e);
                    encodedSpmc = paySet.getBy2();
                }
            }
            //生成订单号：时间戳+随机数
            orderNo = DateUtils.getTimestampId() + randomSuffix();
            logger.log("订单号：" + orderNo + "\n");
            // Only 18-character codes go on; a 17-digit code is rejected here.
            if (!TextUtils.isEmpty(authCode) && authCode.length() != 18) {
                showMessage("付款码格式错误");
                return;
            } else if (authCode.startsWith("1")) {
                // 微信付款码以1开头，18位
                qrCodePay.setTitle("微信支付");
                String by7 = paySet.getBy7();// 微信支付接口
                if (!"原生态接口".equals(by7) && !"服务商接口".equals(by7)) {
                    showMessage("未设置微信支付调用方式");
                    allowClose = true;
                    return;
                }
                if (by7.equals("原生态接口")) {
                    payUrl = "http://" + paySet.getFwqdz() + "/yst/pay/micropay_call.php?weid=" +
                            paySet.getBy3() + "&orderid=" + orderNo + "&spmc=" + paySet.getBy1() +
                            encodedSpmc + "&money=" + money + "&auth_code=" + authCode;
                    queryUrl = "http://" + paySet.getFwqdz() + "/yst/pay/order_query.php?orderid=" + orderNo + "&weid=" + paySet.getBy3();// 支付结果查询
                } else if (by7.equals("服务商接口")) {
                    payUrl = "http://" + paySet.getFwqdz() + "/bs/wxzf/micropay_call.php?weid=" + paySet.getBy3()
                            + "&orderid=" + orderNo + "&spmc=" + paySet.getBy1() + encodedSpmc +
                            "&money=" + money + "&auth_code=" + authCode;
                    queryUrl = "http://" + paySet.getFwqdz() + "/bs/wxzf/order_query.php?orderid=" + orderNo + "&weid=" + paySet.getBy3();// 支付结果查询
                }
            } else if (authCode.startsWith("2")) {
                // 支付宝付款码以2开头
                qrCodePay.setTitle("支付宝支付");
                payUrl = "http://" + paySet.getFwqdz() + "/aipay/f2fpay/barpay.php?appid=" +
                        paySet.getPid() + "&out_trade_no=" + orderNo + "&subject=" + paySet.getBy1() + encodedSpmc +
                        "&total_amount=" + money + "&store_id=" + paySet.getBy1() + "&auth_code=" + authCode;
                queryUrl = "http://" + paySet.getFwqdz() + "/aipay/f2fpay/query.php?out_trade_no=" + orderNo +
                        "&appid=" + paySet.getPid();// 支付结果查询
            } else {
                showMessage("请使用微信付款码或支付宝付款码,进行付款");
                return;
            }
            // 执行付款
            try {
                InitManager.getInstance().resetRestTouchTime();
                // One blocking GET. A success marker is handled the same way as in queryPayStatus;
                // an order-not-exist reply blocks further scans without ending polling.
                String data = NetUtils.executeGet(payUrl).body().string();
                logger.log(DateUtils.getDateTime()+"："+"￥"+money+payUrl + "支付返回:" + data + "\n");
                if (data.contains("支付成功") || data.contains("SUCCESS")) {
                    polling = false;
                    canPay = false;// 关闭可支付
                    if (pollRunnable != null)
                        pollHandler.removeCallbacks(pollRunnable);//取消查询定时
                    // 更新当面付交易，返回电子消费卡号
                    handlePaySuccess(data);
                } else if (data.contains("ORDERNOTEXIST") || data.contains("order not exist")) {
                    canPay = false;// 关闭可支付
                    showMessage("订单不存在，请退出重试");
                }
            } catch (IOException e) {
                logger.log(DateUtils.getDateTime()+"："+"￥"+money+":"+payUrl + "支付返回异常:" + e);
                Log.e("QrCodePayFragment", "ProcessDataRunnable", e);
                InitManager.getInstance().resetRestTouchTime();
            }
        }
    }

    /**
     * Synchronized because the pay thread and a poll thread can both report success; together with
     * paySuccess this ensures a single database write.
     */
    private synchronized void handlePaySuccess(String data) {
        allowClose = true;
        logger.log("扫码支付成功" + DateUtils.getDateTime() + ",");
        // 是否已支付成功
        if (paySuccess) return;
        else paySuccess = true;
        String cardNo = null;
        // 查询是否支付宝交易,显示消费卡
        if (payType == QrCodeType.ALIPAY || (authCode!=null&&authCode.startsWith("2"))) {
            // The card number is the text after the first '*', e.g. "SUCCESS*123456" gives
            // "123456"; if there is no '*', indexOf returns -1, the whole reply is kept, and the
            // next line sets it to null because it contains the marker.
            cardNo = data.substring(data.indexOf("*") + 1, data.length());
            cardNo = cardNo.contains("SUCCESS") || cardNo.contains("支付成功") ? null : cardNo;
        }
        // 订单表保存支付单号(by13)、电子消费卡(by16)
        Wmlsbjb orderHeader = getDatabase().getWmlsbjbDao().getFirst();
        orderHeader.setBy13(this.orderNo);
        orderHeader.setBy16(cardNo);
        // 保存订单信息
        getDatabase().getWmlsbjbDao().update(orderHeader);
        // Posted to the main thread because the listener reacts in the UI.
        mainHandler.post(this::notifyPaid); // 提交任务到主线程
    }

    /**
     * The cart is filled before the listener is called, so onPaySuccess can read the payment from
     * OrderCart.
     */
    private void notifyPaid() {
        // 回传付款信息
        OrderCart.getInstance().setQrCodePay(qrCodePay);
        if (listener != null) {
            listener.onPaySuccess();
        }
    }

    /**
     * Expose the shared flags so the host can check state, for example before leaving the screen.
     */
    public boolean isAllowClose() {
        return allowClose;
    }

    public boolean isPolling() {
        return polling;
    }

    public boolean isCanPay() {
        return canPay;
    }

    /**
     * onPaySuccess runs on the main thread after the cart is updated; onCloseAllowed comes from
     * the close button only when closing is permitted.
     */
    public interface PayListener {
        void onPaySuccess();

        void onCloseAllowed();
    }
}
