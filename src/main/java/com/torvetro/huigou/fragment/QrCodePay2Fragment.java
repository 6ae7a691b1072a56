/*
 * Shows a payment QR code for WeChat Pay or Alipay and waits for confirmation that the payment
 * went through. onViewCreated starts a worker thread running loadQrCode. That thread reads the
 * first PaySet row, builds a trade number plus a QR page URL and a query URL, downloads the page,
 * then loads the first img with a non-empty src and posts the bitmap to the main thread. Once the
 * image arrives, pollThread queries the server every 3 seconds. It stops on success, on
 * interruption or when the InitManager countdown reaches zero. Success writes the trade number and
 * an optional card number into the first local Wmlsbjb row and tells the PayActionListener.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.QrCodePay;
import com.torvetro.huigou.constant.QrCodeType;
import com.torvetro.huigou.databinding.PayQrCodeBaseBinding;
import com.torvetro.huigou.db.entry.PaySet;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.util.DateUtils;
import com.torvetro.huigou.util.FileLogger;
import com.torvetro.huigou.util.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 二维码支付界面
 */
public class QrCodePay2Fragment extends BaseFragment {

    private PayQrCodeBaseBinding binding;

    /**
     * payType and payMoney come from the arguments in onCreate and stay fixed afterwards.
     */
    private QrCodeType payType;
    private float payMoney;

    private Handler mainHandler = new Handler();
    /**
     * Collects title and price; it is handed to OrderCart only after payment succeeds and is
     * cleared from the cart when the view is created.
     */
    private QrCodePay qrCodePay = new QrCodePay();

    private PayActionListener listener;
    /**
     * qrCodeUrl, queryUrl and tradeNo are written by the loadQrCode thread before pollThread
     * starts, which then reads queryUrl and tradeNo.
     */
    private String qrCodeUrl;
    private String queryUrl;
    private String tradeNo;
    private FileLogger logger;

    public QrCodePay2Fragment() {
    }

    public static QrCodePay2Fragment newInstance(QrCodeType payType, float price) {
        Bundle args = new Bundle();
        // The enum is stored by name and restored with valueOf in onCreate; a null payType throws
        // here.
        args.putString("QrCodeType", payType.name());
        args.putFloat("PayMoney", price);
        QrCodePay2Fragment fragment = new QrCodePay2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            payType = QrCodeType.valueOf(args.getString("QrCodeType"));
            payMoney = args.getFloat("PayMoney");
        }
        logger = FileLogger.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_pay2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        qrCodePay.setPrice(payMoney);
        // 清空
        OrderCart.getInstance().setQrCodePay(null);
        //点击取消
        binding.closeLayout.setOnClickListener(v -> QrCodePay2Fragment.this.onCancelClick(v));
        //设置支付金额
        binding.payMoneyView.setPrice(payMoney);
        // Types other than WECHATPAY and ALIPAY show no QR code and start no thread.
        if (payType == QrCodeType.WECHATPAY) {
            binding.bottomMessageView.setText("请使用微信扫一扫进行付款");
            qrCodePay.setTitle("微信支付");
            new Thread(fetchQrTask).start();

        } else if (payType == QrCodeType.ALIPAY) {
            binding.bottomMessageView.setText("请使用支付宝扫一扫进行付款");
            qrCodePay.setTitle("支付宝支付");
            new Thread(fetchQrTask).start();
        }
    }


    /**
     * 取消付款
     */
    private void onCancelClick(View v) {
        if (listener != null)
            listener.onCancel();
    }

    public void setListener(PayActionListener listener) {
        this.listener = listener;
    }

    private Runnable fetchQrTask = () -> QrCodePay2Fragment.this.loadQrCode();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interruption ends the polling loop at its next check or during its sleep.
        if (pollThread != null) {
            pollThread.interrupt();
        }

    }

    private int randomSuffix() {
        // Gives 0 to 99999, which is combined with the timestamp id to form the trade number.
        return new Random().nextInt(100000);
    }

    private void loadQrCode() {
        if (payType == QrCodeType.WECHATPAY || payType == QrCodeType.ALIPAY) {
            // The progress panel is posted first, before any settings are read, so it appears
            // while the settings and network work run on this thread.
            mainHandler.post(() -> QrCodePay2Fragment.this.showQrPanel());
        }
        PaySet paySet = getDatabase().getPaySetDao().getFirst();
        // Without a PaySet row a message is posted and nothing is fetched.
        if (paySet == null) {
            showMessage("没有支付信息设置");
            return;
        }

        String name;
        // by2 is URL-encoded as UTF-8; every Java platform supports UTF-8, and the raw value is
        // used if the encoding step throws.
        if (!TextUtils.isEmpty(paySet.getBy2())) {
            try {
                name = URLEncoder.encode(paySet.getBy2(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("QrCodePay2Fragment", "handlePay: ", e);
                name = paySet.getBy2();
            }
        } else
            name = "";

        tradeNo = DateUtils.getTimestampId() + randomSuffix();
        if (payType == QrCodeType.WECHATPAY) {
            if (TextUtils.isEmpty(paySet.getBy3())) {
                showMessage("未设置微信支付功能");
                return;
            }

            // The value of by7 selects one of two server path sets for the WeChat URLs.
            if ("原生态接口".equals(paySet.getBy7())) {
                // money is the float's string form, e.g. 12.5f becomes 12.5; name is by1 followed
                // by the encoded by2.
                qrCodeUrl = "http://" + paySet.getFwqdz() + "/yst/pay/native_dynamic_qrcode.php?" +
                        "weid=" + paySet.getBy3() + "&orderid=" + tradeNo + "&money=" + payMoney + "&name=" + paySet.getBy1() + name;
                queryUrl = "http://" + paySet.getFwqdz() + "/yst/pay/order_query.php?orderid=" + tradeNo + "&weid=" + paySet.getBy3();

            } else {
                qrCodeUrl = "http://" + paySet.getFwqdz() + "/dl/sys/demo/native_dynamic_qrcode.php?" +
                        "weid=" + paySet.getBy3() + "&orderid=" + tradeNo + "&money=" + payMoney + "&name=" + paySet.getBy1() + name;
                queryUrl = "http://" + paySet.getFwqdz() + "/bs/wxzf/order_query.php?orderid=" + tradeNo + "&weid=" + paySet.getBy3();
            }

        } else if (payType == QrCodeType.ALIPAY) {
            if (TextUtils.isEmpty(paySet.getPid())) {
                showMessage("未设置支付宝支付功能");
                return;
            }

            // subject is by1 followed by the encoded by2, while store_id carries by1 alone.
            qrCodeUrl = "http://" + paySet.getFwqdz() + "/aipay/f2fpay/qrpay.php?appid=" + paySet.getPid() +
                    "&out_trade_no=" + tradeNo +
                    "&subject=" + paySet.getBy1() + name +
                    "&store_id=" + paySet.getBy1() +
                    "&total_amount=" + payMoney;
            queryUrl = "http://" + paySet.getFwqdz() + "/aipay/f2fpay/query.php?out_trade_no=" + tradeNo + "&appid=" + paySet.getPid();

        }

        if (payType == QrCodeType.WECHATPAY || payType == QrCodeType.ALIPAY) {
            mainHandler.post(() -> QrCodePay2Fragment.this.showProgress());
            Response response = null;
            try {
                response = NetUtils.executeGet(qrCodeUrl);
                // The whole QR page is read into memory before parsing.
                String responseBody = response.body().string();

                mainHandler.post(() -> QrCodePay2Fragment.this.hideProgress());

                Document doc = Jsoup.parse(responseBody);
                // The first img with a non-empty src is used; the loop then breaks, even if that
                // image's body was null.
                Elements links = doc.select("img");
                for (Element link : links) {
                    String imgUrl = link.attr("src");
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // 获取图片
                        response = NetUtils.executeGet(imgUrl);
                        ResponseBody imageBody = response.body();
                        if (imageBody != null) {
                            //get the input Stream from body.
                            InputStream inputStream = imageBody.byteStream();
                            // decode the result into a bitmap
                            Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(inputStream));
                            imageBody.close();
                            // show the bitmap
                            mainHandler.post(() -> QrCodePay2Fragment.this.showQrBitmap(bitmap));

                            // Polling starts only after a QR image body has been received, so a
                            // failed page or image load never polls.
                            pollThread = new Thread(pollTask);
                            pollThread.start();

                        }
                        break;
                    }
                }

            } catch (IOException e) {
                logger.log(DateUtils.getDateTime() + "：￥" + payMoney + "："
                        + e + "\n");
                mainHandler.post(() -> QrCodePay2Fragment.this.onLoadFailed());
            }
        }
    }

    /**
     * 显示二维码面板
     */
    private void showQrPanel() {
        binding.qrCodeProgressBar.setVisibility(View.VISIBLE);
        binding.qrCodeMsgView.setVisibility(View.GONE);
    }

    /**
     * 显示进度
     */
    private void showProgress() {
        binding.qrCodeProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏进度
     */
    private void hideProgress() {
        binding.qrCodeProgressBar.setVisibility(View.GONE);
    }

    /**
     * 显示二维码图像
     */
    private void showQrBitmap(Bitmap bitmap) {
        binding.qrCodeImageView.setImageBitmap(bitmap);
    }

    /**
     * 加载失败
     */
    private void onLoadFailed() {
        binding.qrCodeProgressBar.setVisibility(View.GONE);
    }

    private void showMessage(String message) {
        EventBus.getDefault().post(new MessageEvent(message, false));
    }

    private Thread pollThread;
    private Runnable pollTask = () -> QrCodePay2Fragment.this.pollPayStatus();

    private void pollPayStatus() {
        // The loop runs until this thread is interrupted or the InitManager countdown is no longer
        // positive.
        while (!Thread.currentThread().isInterrupted() && InitManager.getInstance().getCountdown() > 0) {
            try {
                Response response = NetUtils.executeGet(queryUrl);
                String responseBody = response.body().string();
                logger.log(DateUtils.getDateTime() + "：￥" + payMoney + "："
                        + responseBody + "\n");
                // Payment is detected by substring match on the query response text.
                if (responseBody.contains("支付成功") || responseBody.contains("SUCCESS")) {
                    onPaySuccess(responseBody);
                    // The thread interrupts itself so the while condition ends the loop after
                    // success.
                    Thread.currentThread().interrupt();

                } else {
                    logger.log(DateUtils.getDateTime() + "轮询" + queryUrl + "\n");
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag makes the loop condition fail, so an
                        // interrupt during the wait ends polling.
                        Thread.currentThread().interrupt();
                    }
                }
            } catch (IOException e) {
                logger.log(DateUtils.getDateTime() + "：￥" + payMoney + "："
                        + e + "\n");
                // On a network error a message is posted and the query is retried after 3 seconds;
                // resetRestTouchTime is called after the wait.
                showMessage("订单提交中…");
                // 继续轮询
                try {
                    Thread.sleep(3000);
                    InitManager.getInstance().resetRestTouchTime();
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * 支付成功
     */
    private void onPaySuccess(String responseBody) {
        logger.log("扫码支付成功" + DateUtils.getDateTime() + ",");

        String cardNo;
        if (payType == QrCodeType.ALIPAY) {
            // For Alipay the card number is the text after the first '*'. Example: "SUCCESS*1234"
            // gives "1234". With no '*', indexOf returns -1, the whole body is kept, and it
            // contains the success marker, so it becomes null.
            cardNo = responseBody.substring(responseBody.indexOf("*") + 1, responseBody.length());
            if (cardNo.contains("SUCCESS") || cardNo.contains("支付成功"))
                cardNo = null;
        } else {
            cardNo = null;
        }
        // 获取本地订单后更新
        Wmlsbjb orderHeader = getDatabase().getWmlsbjbDao().getFirst();
        // 写入交易号
        orderHeader.setBy13(tradeNo);
        orderHeader.setBy16(cardNo);
        // The database write runs on the polling thread; only the UI step is posted to the main
        // thread.
        getDatabase().getWmlsbjbDao().update(orderHeader);   // 更新
        mainHandler.post(() -> QrCodePay2Fragment.this.onPaymentDone());
    }

    /**
     * 支付已完成
     */
    private void onPaymentDone() {
        binding.qrCodeMsgView.setVisibility(View.VISIBLE);
        binding.qrCodeMsgView.setText("付款成功");
        // The cart receives the filled-in qrCodePay only here, after a confirmed payment.
        OrderCart.getInstance().setQrCodePay(qrCodePay);
        // 通知付款完成
        if (listener != null)
            listener.onPaid();
    }

    /**
     * Implemented by the host to react to the user cancelling and to a confirmed payment.
     */
    public interface PayActionListener {
        void onCancel();

        void onPaid();
    }
}
