/*
 * Member login screen with two entry paths: digits typed into the phone and password fields
 * through an on-screen keypad, or a scanner line ending in Enter in the scan field. Both paths end
 * in queryMember. It reads the first Wxfwqdz row, posts a member query to the server, checks the
 * password and status of the first match, stores the card in OrderCart and reports the outcome
 * through CloudLoginListener. AppSettings.cloudLoginFavorite decides which panels are shown; in
 * the dual mode flipCards animates between them. The listener should be set before use, because
 * every result and error goes only through it and is dropped when it is null.
 */
package com.torvetro.huigou.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.torvetro.huigou.R;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.CloudLoginFavorite;
import com.torvetro.huigou.constant.OrderMode;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.constant.SqlQueries;
import com.torvetro.huigou.databinding.AbstractLoginBinding;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Wxfwqdz;
import com.torvetro.huigou.util.ListCallback;
import com.torvetro.huigou.util.NetUtils;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.List;

/**
 * 会员登录Fragment
 */
public class CloudLoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Recreated on each setLoading(true) and kept only so setLoading(false) can reset the most
     * recent one.
     */
    private DilatingDotsProgressBar progressBar;
    private AbstractLoginBinding binding;
    private CloudLoginListener listener;
    /**
     * Attached to the scan field in the scan-only and dual modes, never in input-only mode.
     */
    private TextView.OnEditorActionListener editorListener = this::handleEditorAction;

    /**
     * Only an Enter key-down submits, so IME actions that arrive with a null event return false
     * and get default handling. The scan field is cleared after every submit, even when parsing
     * found no comma and sent nothing, so the next scan starts empty.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            parseCardInput(v);
            binding.scanInput.setText(null);
            return true;
        }
        return false;
    }

    /**
     * Only logs the text at each stage of an edit and changes nothing.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("CloudLoginFragment", "beforeTextChanged: s = " + s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("CloudLoginFragment", "onTextChanged: s = " + s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.d("CloudLoginFragment", "afterTextChanged: s = " + s);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three layouts: input only, scan only, or both panels with flip buttons, where SCAN_LOGIN
        // chooses which panel shows first.
        if (CloudLoginFavorite.ONLY_INPUT == AppSettings.cloudLoginFavorite) {
            binding.inputPanel.setVisibility(View.VISIBLE);
            binding.scanPanel.setVisibility(View.INVISIBLE);
            // 隐藏“扫码登录”按钮
            binding.scanLoginButton.setVisibility(View.INVISIBLE);
        } else if (CloudLoginFavorite.ONLY_SCAN == AppSettings.cloudLoginFavorite) {
            // 扫码登录倾向登录
            binding.scanPanel.setVisibility(View.VISIBLE);
            binding.inputPanel.setVisibility(View.INVISIBLE);
            // 隐藏“手动录入”按钮
            binding.inputLoginButton.setVisibility(View.INVISIBLE);
            // 接下来的事件只用于扫码
            binding.scanInput.setOnEditorActionListener(editorListener);
        } else {
            // The hidden panel is pre-rotated to -90 so it sits edge-on, the same start angle
            // flipCards animates from. flipCards picks its direction from inputPanel's visibility,
            // so this starting visibility must match which panel is really shown.
            if (CloudLoginFavorite.SCAN_LOGIN == AppSettings.cloudLoginFavorite) {
                // 先显示扫码面板
                binding.inputPanel.setRotationY(-90);
                binding.inputPanel.setVisibility(View.INVISIBLE);
            } else {
                // 先显示录入面板
                binding.scanPanel.setRotationY(-90);
                binding.scanPanel.setVisibility(View.INVISIBLE);
            }
            // Both buttons run the same flip; flipCards itself works out which panel to hide.
            binding.scanLoginButton.setOnClickListener(this::onLoginFlipClick);
            binding.inputLoginButton.setOnClickListener(this::onScanFlipClick);
            // 接下来的事件只用于扫码
            binding.scanInput.setOnEditorActionListener(editorListener);
        }
        // All digit keys and the delete key share onClick, which edits whichever field
        // getActiveInput returns.
        binding.num0.setOnClickListener(this);
        binding.num1.setOnClickListener(this);
        binding.num2.setOnClickListener(this);
        binding.num3.setOnClickListener(this);
        binding.num4.setOnClickListener(this);
        binding.num5.setOnClickListener(this);
        binding.num6.setOnClickListener(this);
        binding.num7.setOnClickListener(this);
        binding.num8.setOnClickListener(this);
        binding.num9.setOnClickListener(this);
        binding.numDelete.setOnClickListener(this);
        binding.quickLoginButton.setOnClickListener(this::onQuickLoginClick);
        // This button does not navigate itself; it only reports onCardConfirmed to the listener.
        binding.backButton.setOnClickListener(this::onSubmit);
        showQrCode();
    }

    private void onLoginFlipClick(View v) {
        flipCards();
    }

    private void onScanFlipClick(View v) {
        flipCards();
    }

    /**
     * The phone field is sent as the card number and the password field as the password, with no
     * whitespace stripping here.
     */
    private void onQuickLoginClick(View v) {
        queryMember(binding.phoneInput.getText().toString(), binding.passwordInput.getText().toString());
    }

    private void onSubmit(View v) {
        if (listener != null) {
            listener.onCardConfirmed();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        // Runs on every resume, so whatever was typed before a pause is replaced by these values.
        binding.phoneInput.setText("138****0000");
        binding.passwordInput.setText("1234");
    }

    /**
     * Never returns null: when neither field has focus, the phone field is focused and returned,
     * so the first key press goes to it.
     */
    private EditText getActiveInput() {
        EditText phoneInput = binding.phoneInput;
        EditText passwordInput = binding.passwordInput;
        if (phoneInput.isFocused()) {
            return phoneInput;
        } else if (passwordInput.isFocused()) {
            return passwordInput;
        } else {
            phoneInput.requestFocus();
            return phoneInput;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // A digit key appends its own label, so pressing "7" on "13" gives "137". Delete drops the
        // last character, e.g. "137" becomes "13", and leaves an empty field unchanged.
        EditText input = getActiveInput();
        switch (view.getId()) {
            case R.id.num1:
            case R.id.num2:
            case R.id.num3:
            case R.id.num4:
            case R.id.num5:
            case R.id.num6:
            case R.id.num7:
            case R.id.num8:
            case R.id.num9:
            case R.id.num0:
                if (input != null) {
                    input.setText(input.getText().toString() + ((TextView) view).getText().toString());
                }
                break;
            case R.id.numDelete:
                if (input != null && input.getText().length() > 0) {
                    input.setText(input.getText().subSequence(0, input.getText().length() - 1));
                }
                break;
        }
    }

    /**
     * Expects "card,password" and ignores input with no comma. Each part of even length whose two
     * halves match is cut to one half, e.g. "12341234,5656" gives card "1234" and password "56".
     * Whitespace is then removed. split drops trailing empty parts, so "1234," yields one part and
     * an empty password.
     */
    private void parseCardInput(TextView v) {
        String card = v.getText().toString();
        if (card.contains(",")) {
            String[] cardInfo = card.split(",");
            if (cardInfo[0].length() % 2 == 0) {
                int middle = cardInfo[0].length() / 2;
                String cardNos = cardInfo[0].substring(0, middle);
                if (cardNos.equals(cardInfo[0].substring(middle, cardInfo[0].length()))) {
                    cardInfo[0] = cardNos;
                }
            }
            // The length check matters because a single-part input has no index 1.
            if (cardInfo.length >= 2 && cardInfo[1].length() % 2 == 0) {
                int middle = cardInfo[1].length() / 2;
                String cardNos = cardInfo[1].substring(0, middle);
                if (cardNos.equals(cardInfo[1].substring(middle, cardInfo[1].length()))) {
                    cardInfo[1] = cardNos;
                }
            }

            if (cardInfo.length == 1) {
                queryMember(cardInfo[0].replaceAll("\\s+", ""), "");
            } else if (cardInfo.length >= 2) {
                queryMember(cardInfo[0].replaceAll("\\s+", ""), cardInfo[1].replaceAll("\\s+", ""));
            }
        }

    }

    /**
     * 切换查询中的加载状态
     */
    public void setLoading(boolean isLoading) {
        // Each loading start removes any previous progress view before adding a fresh one, so
        // repeated calls never stack bars. Ending only resets the last bar; the container is
        // hidden along with loadingLayout.
        if (isLoading) {
            binding.actionLayout.setVisibility(View.INVISIBLE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.progressContainer.removeAllViews();
            progressBar = new DilatingDotsProgressBar(getContext());
            progressBar.setDotColor(Color.WHITE);
            progressBar.setNumberOfDots(6);
            progressBar.setDotSpacing(20);
            progressBar.setDotScaleMultpiplier(3);
            progressBar.setGrowthSpeed(1000);
            binding.progressContainer.addView(progressBar);
            progressBar.showNow();
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
            if (progressBar != null) {
                progressBar.reset();
            }
        }
    }

    /**
     * onLoginStart fires before any check, so the listener sees a start even when the card is
     * empty and only onError follows. The outcome arrives later through the ListCallback, as
     * onError, onMemberFound or onMemberConsume.
     */
    private void queryMember(String cardNo, String password) {
        if (listener != null) {
            listener.onLoginStart();
        }
        if (TextUtils.isEmpty(cardNo)) {
            showMessage("请输入卡号");
        } else {
            // Both the server address and the query's weid come from the first Wxfwqdz row;
            // without one, nothing is sent.
            final Wxfwqdz wxfwqdz = AppDatabase.getInstance().getWxfwqdzDao().getFirst();
            if (wxfwqdz != null) {
                NetUtils.postListAsync(ServerUrls.getServerUrlAt(wxfwqdz.getAndroidSip()),
                        SqlQueries.memberQuerySql(cardNo, cardNo, String.valueOf(wxfwqdz.getWeid())), UserCardInfo.class, new ListCallback<UserCardInfo>() {
                            @Override
                            public void onListError(Exception e) {
                                showMessage("网络错误");
                            }

                            @Override
                            public void onListSuccess(List<UserCardInfo> list) {
                                // An empty result gives the same message as a wrong password, so
                                // the user cannot tell which one failed.
                                if (list == null || list.size() == 0) {
                                    showMessage("没有符合查询条件的会员\n电话号码或消费密码错误");
                                } else {
                                    // Only the first matching row is used; any further matches are
                                    // ignored.
                                    UserCardInfo cardInfo = list.get(0);
                                    // A null stored value is normalised to "" so equals cannot
                                    // fail, and an empty password such as from the scan "1234,"
                                    // matches it.
                                    if (null == cardInfo.getOccupation()) {
                                        cardInfo.setOccupation("");
                                    }
                                    if (password.equals(cardInfo.getOccupation())) {
                                        // Only status "0" is refused; any other value, null
                                        // included, is accepted.
                                        if ("0".equals(cardInfo.getStatus())) {
                                            showMessage("该会员已停用\n您不能进行消费");
                                        } else if (listener != null) {
                                            OrderCart.getInstance().setUserCardInfo(cardInfo);
                                            // In self-service member mode the grade level is
                                            // updated after the card is stored and onMemberConsume
                                            // is used; every other mode gets onMemberFound.
                                            if (OrderMode.SELF_SERVICE_MEMBER == AppSettings.orderMode) {
                                                OrderCart.getInstance().updateGradeLevel();
                                                listener.onMemberConsume(cardInfo);
                                            } else {
                                                listener.onMemberFound(cardInfo);
                                            }
                                        }
                                    } else {
                                        showMessage("没有符合查询条件的会员\n电话号码或消费密码错误");
                                    }
                                }
                            }
                        });
            } else {
                showMessage("未发现微信服务器设置");
            }
        }
    }

    /**
     * Messages go only to the listener's onError; nothing is shown here, and with no listener the
     * message is lost.
     */
    private void showMessage(String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }

    /**
     * Both getSip and getWeid must be non-empty to build the QR code. The side is a third of the
     * screen width, e.g. 1080 px gives 360×360. An encoding failure is only logged and leaves the
     * image unchanged.
     */
    private void showQrCode() {
        Wxfwqdz wxfwqdz = getDatabase().getWxfwqdzDao().getFirst();
        if (wxfwqdz != null && !TextUtils.isEmpty(wxfwqdz.getSip()) && !TextUtils.isEmpty(wxfwqdz.getWeid())) {
            BarcodeEncoder encoder = new BarcodeEncoder();
            try {
                String memberUrl = String.format("http://%s/mobile.php?act=entry&eid=7&weid=%s", wxfwqdz.getSip(), wxfwqdz.getWeid());
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int size = dm.widthPixels / 3;
                Bitmap bitmap = encoder.encodeBitmap(memberUrl, BarcodeFormat.QR_CODE, size, size);
                binding.qrCodeImage.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Log.e("CloudLoginFragment", "setQrCodeImage: ", e);
            }
        } else {
            Toast.makeText(getContext(), "微信服务器信息不完整,不能生成二维码", Toast.LENGTH_SHORT).show();
        }
    }

    public void setListener(CloudLoginListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by every flip: the hiding half speeds up into the edge-on position and the showing
     * half slows out of it.
     */
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Flip FrontPanel and BackPanel
     */
    private void flipCards() {
        // If inputPanel is invisible, the scan panel hides and the input panel shows, otherwise
        // the reverse. The hiding panel turns 0→90 in 500 ms; only when that ends does the other
        // turn -90→0, so a flip takes 1000 ms and one panel is visible at a time.
        final ViewGroup hideView;
        final ViewGroup showView;
        if (binding.inputPanel.getVisibility() == View.INVISIBLE) {
            hideView = binding.scanPanel;
            showView = binding.inputPanel;
        } else {
            hideView = binding.inputPanel;
            showView = binding.scanPanel;
        }
        ObjectAnimator animation = ObjectAnimator.ofFloat(hideView, "rotationY", 0, 90);
        animation.setDuration(500);
        animation.setInterpolator(accelerateInterpolator);

        final ObjectAnimator showAnimation = ObjectAnimator.ofFloat(showView, "rotationY", -90, 0);
        showAnimation.setDuration(500);
        showAnimation.setInterpolator(decelerateInterpolator);

        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Hiding and showing happen in the same callback, so there is no frame in which
                // both panels or neither are visible.
                hideView.setVisibility(View.INVISIBLE);
                showAnimation.start();
                showView.setVisibility(View.VISIBLE);
            }
        });
        animation.start();
    }

    /**
     * Every outcome of this fragment reaches its host through these callbacks; the fragment never
     * navigates itself.
     */
    public interface CloudLoginListener {
        /**
         * 卡号确认
         */
        void onCardConfirmed();

        /**
         * 开始查询会员
         */
        void onLoginStart();

        /**
         * 查询到会员信息
         *
         * @param cardInfo 会员信息
         */
        void onMemberFound(UserCardInfo cardInfo);

        /**
         * 会员消费
         *
         * @param cardInfo 会员信息
         */
        void onMemberConsume(UserCardInfo cardInfo);

        /**
         * 发生错误
         *
         * @param msg 错误信息
         */
        void onError(String msg);
    }
}
