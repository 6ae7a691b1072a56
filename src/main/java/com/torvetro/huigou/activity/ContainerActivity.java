/*
 * Runs the whole ordering flow in one container view, showing each step as a fragment that
 * replaceFragment pushes onto the back stack under a tag equal to its class name. Those tags drive
 * the flow: onBackPressed picks its behaviour from the top tag, the roll-message strip is shown or
 * hidden from it, and pages jump back by popping to a named entry. The first page depends on
 * AppSettings.orderMode. Fragment callbacks decide the next page using shared state: the
 * cloudOrder flag, the OrderCart singleton and AppSettings.currentCard. Every successful payment
 * ends in startDataCommit, which hands over to DataCommitAty and finishes this activity.
 */
package com.torvetro.huigou.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.app.OverlayHelper;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.MealChildGroup;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.SingleGroup;
import com.torvetro.huigou.callback.ActionCallback;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ChoiceType;
import com.torvetro.huigou.constant.OrderMode;
import com.torvetro.huigou.constant.PlateMode;
import com.torvetro.huigou.constant.QrCodeType;
import com.torvetro.huigou.constant.ScanPayType;
import com.torvetro.huigou.db.entry.RollMessage;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.ChoiceFragment;
import com.torvetro.huigou.fragment.ChoicePayFragment;
import com.torvetro.huigou.fragment.CloudDetailFragment;
import com.torvetro.huigou.fragment.CloudLoginFragment;
import com.torvetro.huigou.fragment.DataCommitFragment;
import com.torvetro.huigou.fragment.DeskFragment;
import com.torvetro.huigou.fragment.InputPlateNoFragment;
import com.torvetro.huigou.fragment.MealFragment;
import com.torvetro.huigou.fragment.MenuFragment;
import com.torvetro.huigou.fragment.OrderFragment;
import com.torvetro.huigou.fragment.QrCodePay2Fragment;
import com.torvetro.huigou.fragment.QrCodePayFragment;
import com.torvetro.huigou.fragment.SingleAndMealFragment;
import com.torvetro.huigou.fragment.SingleGroupFragment;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.util.DateUtils;
import com.torvetro.huigou.util.FileLogger;
import com.torvetro.huigou.viewmodel.RollMessageViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ContainerActivity extends BaseActivity {

    /**
     * Scrolling strip that is shown only above the menu-browsing and cart pages, and only when
     * roll messages are enabled.
     */
    private TextView scrollTextView;

    /**
     * Shown in onResume and hidden in onPause, so it is visible only while this activity is in the
     * foreground.
     */
    private OverlayHelper resumeHelper;
    private FileLogger fileLogger;
    /**
     * True only after CloudDetailFragment's cancel sends the user back to the cart to change the
     * order; while it is set, cart checkout returns to the existing CloudDetailFragment entry
     * instead of starting payment. The choice page callbacks and the cloud detail confirm clear it
     * again.
     */
    private boolean cloudOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        initScrollText();
        resumeHelper = new OverlayHelper(this);
        fileLogger = FileLogger.getInstance();
        // Gives the InitManager countdown the configured number of seconds and allows it to run
        // while this activity is in use.
        InitManager.getInstance().setRestTouchSeconds(AppSettings.countdownSecond);
        InitManager.getInstance().setCanDownTime(true);
        // The cart is a singleton that outlives this activity, so payment data left from an
        // earlier order is cleared here before a new flow starts.
        OrderCart.getInstance().setQrCodePay(null);
        OrderCart.getInstance().setPayments(null);
        // Registered before the first page is added, so the first push also sets the strip's
        // visibility through updateScrollTextForTop.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateScrollTextForTop);
        // COMMIT starts at table selection, SELF_SERVICE at the order choice or the cart, and
        // SELF_SERVICE_MEMBER at the cloud member login.
        switch (AppSettings.orderMode) {
            case COMMIT:
                showDeskPage();
                break;
            case SELF_SERVICE:
                // With the scan function on, ordering starts on the cart with the scanner input.
                if (AppSettings.scanFunction) {
                    AppSettings.choiceType = ChoiceType.SCAN;
                    OrderCart.getInstance().openOrder("");
                    showOrderPage();
                } else {
                    showChoicePage();
                }
                break;
            case SELF_SERVICE_MEMBER:
                showCloudLoginPage();
                break;
        }
    }

    //更新滚动条显示
    private void updateScrollTextForTop() {
        // Uses the name of the top entry, which is the tag given to replaceFragment; when the
        // stack is empty the strip is left as it is.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
            updateScrollVisibility(entry.getName());
        }
    }

    //更新滚动条显示
    private void updateScrollVisibility(String fragmentName) {
        // When roll messages are off, initScrollText has already hidden the strip, so there is
        // nothing to update.
        if (!AppSettings.rollMessageEnabled) {
            return;
        }
        // For example, pushing ChoicePayFragment hides the strip, and popping back to
        // OrderFragment shows it again.
        switch (fragmentName) {
            case "MenuFragment":
            case "SingleGroupFragment":
            case "SingleAndMealFragment":
            case "MealFragment":
            case "OrderFragment":
                scrollTextView.setVisibility(View.VISIBLE);
                break;
            default:
                scrollTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeHelper.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumeHelper.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initScrollText() {
        scrollTextView = findViewById(R.id.scrollingTextView);
        if (AppSettings.rollMessageEnabled) {
            scrollTextView.setVisibility(View.VISIBLE);
            // Marks the view as selected, which a marquee TextView needs before its text starts
            // scrolling.
            scrollTextView.setSelected(true);
            scrollTextView.setBackgroundColor(AppSettings.rollMessageBgColor);
            scrollTextView.setTextColor(AppSettings.rollMessageFontColor);
            scrollTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppSettings.rollMessageFontSize);
            if (AppSettings.countdownEnabled) {
                // When the countdown is enabled, 75 px is added to the right padding so that strip
                // of the bar stays free of text.
                scrollTextView.setPadding(scrollTextView.getPaddingLeft(), scrollTextView.getPaddingTop(), scrollTextView.getPaddingRight() + 75, scrollTextView.getPaddingBottom());
            }
            RollMessageViewModel viewModel = ViewModelProviders.of(this).get(RollMessageViewModel.class);
            // The observer is tied to this activity's lifecycle, so changes to the message list
            // reach showRollMessages only while the activity is active.
            viewModel.getRollMessages().observe(this, this::showRollMessages);
        } else {
            scrollTextView.setVisibility(View.GONE);
        }
    }

    //显示滚动条信息
    private void showRollMessages(List<RollMessage> list) {
        // Only the first message is used; an empty list and a blank first text both show the same
        // placeholder text.
        if (list.size() == 0) {
            scrollTextView.setText("未发现滚动信息设置");
        } else {
            String text = list.get(0).getText();
            if (TextUtils.isEmpty(text)) {
                scrollTextView.setText("未发现滚动信息设置");
            } else {
                StringBuilder builder = new StringBuilder();
                // The text is repeated ten times, with each newline turned into seven spaces and
                // seven spaces after each copy, so the single-line strip has a long run to scroll;
                // for example "A\nB" becomes "A       B       " repeated ten times.
                for (int i = 0; i < 10; i++) {
                    builder.append(text.replace("\n", "       "));
                    builder.append("       ");
                }
                scrollTextView.setText(builder.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With fewer than two entries, going back would leave the container empty, so the activity
        // finishes instead.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count < 2) {
            this.finish();
            return;
        }
        // The top tag is first mapped to a type code, and the second switch acts on it; an entry
        // with no name is simply popped.
        String entryName = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        if (entryName == null) {
            super.onBackPressed();
            return;
        }
        int type;
        switch (entryName) {
            case "OrderFragment":
                type = 0;
                break;
            case "MenuFragment":
                type = 1;
                break;
            case "MealFragment":
                type = 2;
                break;
            case "QrCodePayFragment":
                type = 3;
                break;
            case "DataCommitFragment":
                type = 4;
                break;
            default:
                type = -1;
        }
        switch (type) {
            case 0:
            case 1:
                // In COMMIT mode, leaving the cart or the menu asks for confirmation. On OK the
                // stack is popped back to DeskFragment, and flag 0 keeps that entry. Cancel does
                // nothing, and other modes pop one entry.
                if (OrderMode.COMMIT == AppSettings.orderMode) {
                    PromptDialogFragment dialog = PromptDialogFragment.newInstance("确定退出?", false);
                    dialog.show(getSupportFragmentManager(), null);
                    dialog.setListener(new PromptDialogFragment.PromptDialogListener() {
                        @Override
                        public void onOk() {
                            //弹出到指定页面
                            getSupportFragmentManager().popBackStack("DeskFragment", 0);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    super.onBackPressed();
                }
                break;
            case 2:
                // Back from a meal returns straight to the menu and skips any single or group page
                // pushed in between.
                backToMenuPage();
                break;
            case 3:
                // The fragment in the container is checked before the cast, because the top
                // entry's tag alone does not prove which fragment is showing.
                Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
                if (fragment instanceof QrCodePayFragment) {
                    QrCodePayFragment qrFragment = (QrCodePayFragment) fragment;
                    // While the fragment does not allow closing, the page stays and a message
                    // event is posted instead. When it is polling but cannot pay yet, the close is
                    // also written to the file log before popping.
                    if (qrFragment.isAllowClose()) {
                        if (qrFragment.isPolling() && !qrFragment.isCanPay()) {
                            fileLogger.log(DateUtils.getDateTime() + ":关闭了扫码界面\n");
                        }
                        super.onBackPressed();
                    } else {
                        EventBus.getDefault().post(new MessageEvent("订单支付提交中，不可关闭当前界面", false));
                    }
                } else {
                    super.onBackPressed();
                }
                break;
            case 4:
                // Back does nothing here unless the container really holds DataCommitFragment; in
                // that case WelcomeActivity is started with CLEAR_TOP, which drops the activities
                // above an existing WelcomeActivity in the task.
                fragment = getSupportFragmentManager().findFragmentById(getContainerId());
                if (fragment instanceof DataCommitFragment) {
                    Intent intent = new Intent(this, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            default:
                super.onBackPressed();
        }
    }

    //展示餐位Fragment
    public void showDeskPage() {
        // A prepared table goes to the cart to add to its order, and a newly created order goes to
        // the menu.
        DeskFragment fragment = new DeskFragment();
        fragment.setListener(new DeskFragment.DeskActionListener() {
            @Override
            public void onDeskPrepared() {
                showOrderPage();
            }

            @Override
            public void onOrderCreated() {
                showMenuPage();
            }
        });

        replaceFragment(fragment, "DeskFragment");
    }

    //展示选择是否点餐界面
    public void showChoicePage() {
        ChoiceFragment fragment = new ChoiceFragment();
        fragment.setCallback(new ChoiceFragment.ChoiceCallback() {
            @Override
            public void onChoiceMade() {
                // Cleared so that cart checkout in this order takes the normal payment path and
                // not the return to cloud detail.
                cloudOrder = false;
                showMenuPage();
            }

            @Override
            public void onBack() {
                cloudOrder = false;
                // Uses this activity's back handling: when the choice page is the only entry, the
                // activity finishes; after a member login it just pops this page.
                onBackPressed();
            }
        });
        replaceFragment(fragment, "ChoiceFragment");
    }

    //展示菜单界面
    public void showMenuPage() {
        // Each kind of selection pushes its own detail page on top of the menu, and confirming the
        // order pushes the cart.
        MenuFragment fragment = new MenuFragment();
        fragment.setListener(new MenuFragment.MenuActionListener() {
            @Override
            public void onSingleGroupSelected(SingleGroup singleGroup) {
                showSingleGroupPage(singleGroup);
            }

            @Override
            public void onSingleSelected(Single single) {
                showSinglePage(single);
            }

            @Override
            public void onSingleAndMealsSelected(SingleAndMeals singleAndMeals) {
                showSingleAndMealsPage(singleAndMeals);
            }

            @Override
            public void onMealSelected(Meal meal) {
                showMealPage(meal);
            }

            @Override
            public void onOrderConfirmed() {
                showOrderPage();
            }
        });
        replaceFragment(fragment, "MenuFragment");
    }

    //展示单品界面
    public void showSinglePage(Single single) {
        // One fragment class serves both a single item and an item with meals, built by different
        // factories; cancel returns to the menu and choosing a meal opens the meal page.
        SingleAndMealFragment fragment = SingleAndMealFragment.createWithSingle(single);
        fragment.setListener(new SingleAndMealFragment.SingleAndMealCallback() {
            @Override
            public void onCancel() {
                backToMenuPage();
            }

            @Override
            public void onMealSelected(Meal meal) {
                showMealPage(meal);
            }
        });
        replaceFragment(fragment, "SingleAndMealFragment");
    }

    //展示单品并套餐界面
    public void showSingleAndMealsPage(SingleAndMeals singleAndMeals) {
        SingleAndMealFragment fragment = SingleAndMealFragment.createWithMeals(singleAndMeals);
        fragment.setListener(new SingleAndMealFragment.SingleAndMealCallback() {
            @Override
            public void onCancel() {
                backToMenuPage();
            }

            @Override
            public void onMealSelected(Meal meal) {
                showMealPage(meal);
            }
        });
        replaceFragment(fragment, "SingleAndMealFragment");
    }

    //展示套餐界面
    public void showMealPage(Meal meal) {
        // A meal with no child groups needs no choices, so it is added to the cart at once with a
        // "+1" message and no page is pushed; otherwise MealFragment lets the user make the
        // choices.
        List<MealChildGroup> list = meal.getMealChildGroupList();
        if (list == null || list.size() == 0) {
            EventBus.getDefault().post(new MessageEvent(meal.getMainTcsd().getXmmc1() +
                    "+1", true));
            OrderCart.getInstance().addCombo(meal.getMainTcsd());
        } else {
            MealFragment fragment = MealFragment.newInstance(meal);
            // The meal page's only callback returns to the menu page.
            fragment.setListener(ContainerActivity.this::backToMenuPage);
            replaceFragment(fragment, "MealFragment");
        }
    }

    //展示单品分组界面
    public void showSingleGroupPage(SingleGroup singleGroup) {
        SingleGroupFragment fragment = SingleGroupFragment.createWithGroup(singleGroup);
        fragment.setListener(new SingleGroupFragment.SingleGroupCallback() {
            @Override
            public void onSingleSelected(Single single) {
                showSinglePage(single);
            }

            @Override
            public void onMealsSelected(SingleAndMeals meals) {
                showSingleAndMealsPage(meals);
            }

            @Override
            public void onCancel() {
                backToMenuPage();
            }
        });
        replaceFragment(fragment, "SingleGroupFragment");
    }

    //展示已选菜品界面
    public void showOrderPage() {
        // cloudOrder is passed to the fragment when it is created, but the listener below reads
        // the field at click time.
        OrderFragment fragment = OrderFragment.newInstance(cloudOrder);
        fragment.setListener(new OrderFragment.CartActionListener() {
            @Override
            public void onCheckout() {
                // Checkout order: a cloud edit returns to the detail page; hand plate mode asks
                // for a plate number first; member mode opens cloud detail with the stored card;
                // all other cases go to payment choice.
                if (cloudOrder) {
                    //返回云平台
                    // 弹出到指定页面
                    getSupportFragmentManager().popBackStack("CloudDetailFragment", 0);
                } else {
                    //判断是否要输入车牌号
                    if (PlateMode.HAND == AppSettings.plateMode) {
                        //手动输入车牌号
                        showInputPlateNoPage();
                    } else {
                        //不需要输入车牌号
                        if (OrderMode.SELF_SERVICE_MEMBER == AppSettings.orderMode) {
                            showCloudDetailPage(AppSettings.currentCard);
                        } else {
                            //进入选择支付方式
                            showChoicePayPage();
                        }
                    }
                }
            }

            @Override
            public void onClear() {
                // In the cloud edit case a fresh menu page is pushed; otherwise an existing menu
                // entry is reused when there is one.
                if (cloudOrder) {
                    //返回菜单界面
                    showMenuPage();
                } else {
                    backToMenuPage();
                }
            }
        });
        replaceFragment(fragment, "OrderFragment");
    }

    //展示输入车牌号界面
    public void showInputPlateNoPage() {
        InputPlateNoFragment fragment = new InputPlateNoFragment();
        // Confirm, with a number typed, continues to payment. Cancel goes back to the previous
        // page.
        fragment.setListener(new ActionCallback() {
            @Override
            public void confirm() {
                // After the plate number, the same routing as checkout applies: member mode goes
                // to cloud detail, every other mode goes to payment choice.
                if (OrderMode.SELF_SERVICE_MEMBER == AppSettings.orderMode) {
                    showCloudDetailPage(AppSettings.currentCard);
                } else {
                    showChoicePayPage();
                }
            }

            @Override
            public void cancel() {
                onBackPressed();
            }
        });
        replaceFragment(fragment, "InputPlateNoFragment");
    }

    //展示选择支付方式界面
    public void showChoicePayPage() {
        ChoicePayFragment fragment;
        // Builds the payment choice with variant 1 when members are told apart and variant 0
        // otherwise; showOtherPayPage uses variant 2.
        if (AppSettings.distinguishBetweenMembers) {
            fragment = ChoicePayFragment.newInstance(1);
        } else {
            fragment = ChoicePayFragment.newInstance(0);
        }

        fragment.setCallback(new ChoicePayFragment.PayCallback() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onWeixinPay() {
                // The amount is the cart's receivable sum read when the button is pressed, so
                // later cart changes are included.
                showQrCodePage(false, QrCodeType.WECHATPAY, OrderCart.getInstance().getMoney().getReceivableFloat());
            }

            @Override
            public void onAlipayPay() {
                showQrCodePage(false, QrCodeType.ALIPAY, OrderCart.getInstance().getMoney().getReceivableFloat());
            }

            @Override
            public void onNoCouldPay() {
                showOtherPayPage();
            }

            @Override
            public void onCouldPay() {
                showCloudLoginPage();
            }
        });
        replaceFragment(fragment, "ChoicePayFragment");
    }

    //展示其他支付界面
    public void showOtherPayPage() {
        // Variant 2 reacts only to back and to the two QR payment choices; its two cloud callbacks
        // do nothing.
        ChoicePayFragment fragment = ChoicePayFragment.newInstance(2);
        fragment.setCallback(new ChoicePayFragment.PayCallback() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onWeixinPay() {
                showQrCodePage(false, QrCodeType.WECHATPAY, OrderCart.getInstance().getMoney().getReceivableFloat());
            }

            @Override
            public void onAlipayPay() {
                showQrCodePage(false, QrCodeType.ALIPAY, OrderCart.getInstance().getMoney().getReceivableFloat());
            }

            @Override
            public void onNoCouldPay() {

            }

            @Override
            public void onCouldPay() {

            }
        });
        replaceFragment(fragment, "ChoicePayFragment");
    }

    //展示二维码扫码界面
    public void showQrCodePage(boolean cloudMode, QrCodeType qrCodeType, float payment) {
        // The cart's enabled flag is true only when a QR payment is started from the cloud detail
        // page.
        OrderCart.getInstance().setEnabled(cloudMode);
        // 自助设备
        if (ScanPayType.SELF_TYPE == AppSettings.scanPayType) {
            QrCodePayFragment fragment = QrCodePayFragment.newInstance(qrCodeType, payment);
            fragment.setListener(new QrCodePayFragment.PayListener() {
                @Override
                public void onCloseAllowed() {
                    onBackPressed();
                }

                @Override
                public void onPaySuccess() {
                    //执行数据上传
                    startDataCommit(true);
                }
            });
            replaceFragment(fragment, "QrCodePayFragment");
        } else {
            QrCodePay2Fragment fragment = QrCodePay2Fragment.newInstance(qrCodeType, payment);
            fragment.setListener(new QrCodePay2Fragment.PayActionListener() {
                @Override
                public void onCancel() {
                    onBackPressed();
                }

                @Override
                public void onPaid() {
                    //执行上传
                    startDataCommit(true);
                }
            });
            replaceFragment(fragment, "QrCodePay2Fragment");
        }
    }

    //展示云平台登陆界面
    public void showCloudLoginPage() {
        // The listener calls back into this same fragment instance to turn its loading state on
        // and off.
        CloudLoginFragment fragment = new CloudLoginFragment();
        fragment.setListener(new CloudLoginFragment.CloudLoginListener() {
            @Override
            public void onCardConfirmed() {
                onBackPressed();
            }

            @Override
            public void onLoginStart() {
                fragment.setLoading(true);
            }

            @Override
            public void onError(String errorMsg) {
                fragment.setLoading(false);
                EventBus.getDefault().post(new MessageEvent(errorMsg, false));
            }

            @Override
            public void onMemberFound(UserCardInfo userCardInfo) {
                // The found card is stored globally, because checkout and plate input later read
                // AppSettings.currentCard to open cloud detail.
                AppSettings.currentCard = userCardInfo;
                fragment.setLoading(false);
                showCloudDetailPage(userCardInfo);
            }

            @Override
            public void onMemberConsume(UserCardInfo userCardInfo) {
                AppSettings.currentCard = userCardInfo;
                // A member who wants to consume goes on to the order choice page, with the card
                // kept for later steps.
                showChoicePage();
            }
        });
        replaceFragment(fragment, "CloudLoginFragment");
    }

    //展示云平台信息界面
    public void showCloudDetailPage(UserCardInfo memberInfo) {
        CloudDetailFragment fragment = CloudDetailFragment.newInstance(memberInfo);
        fragment.setListener(new CloudDetailFragment.PayListener() {

            @Override
            public void onPayAmount(float amount) {
                // From cloud detail, paying an amount uses a WeChat QR code and paying the
                // remainder uses an Alipay QR code; both run in cloud mode.
                showQrCodePage(true, QrCodeType.WECHATPAY, amount);
            }

            @Override
            public void onPayRemaining(float remaining) {
                showQrCodePage(true, QrCodeType.ALIPAY, remaining);
            }

            @Override
            public void onConfirm() {
                // In SELF_SERVICE the stack pops back to the payment choice and keeps it; in other
                // modes only one entry is popped.
                cloudOrder = false;
                if (AppSettings.orderMode == OrderMode.SELF_SERVICE) {
                    getSupportFragmentManager().popBackStack("ChoicePayFragment", 0);
                } else {
                    onBackPressed();
                }
            }

            @Override
            public void onFinish() {
                startDataCommit(true);
            }

            @Override
            public void onCancel() {
                // Setting the flag before pushing the cart makes that cart's checkout pop back to
                // this detail page.
                cloudOrder = true;
                showOrderPage();
            }
        });
        replaceFragment(fragment, "CloudDetailFragment");
    }

    public void startDataCommit(boolean remoteCommit) {
        // DataCommitAty reads this extra, and finishing here means back cannot return into the
        // payment pages.
        Intent intent = new Intent(this, DataCommitAty.class);
        intent.putExtra("remoteCommit", remoteCommit);
        startActivity(intent);
        finish();
    }

    private void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The four animations cover enter, exit, pop enter and pop exit, so pages fade both going
        // forward and going back.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        // Every page becomes a back stack entry named by its tag, which all the tag lookups in
        // this class depend on. commitAllowingStateLoss still commits after the state has been
        // saved, but the change can then be lost on restore; the commit also runs later, so the
        // back stack count does not include it at once.
        transaction.replace(getContainerId(), fragment).addToBackStack(tag).commitAllowingStateLoss();
    }

    private int getContainerId() {
        return R.id.mainLayout;
    }

    private void backToMenuPage() {
        // Searches the whole stack for a menu entry. If one exists, the pages above it are popped
        // and the menu is kept (flag 0); if not, for example when COMMIT mode went straight from
        // the table to the cart, a new menu page is pushed.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        boolean contains = false;
        for (int i = 0; i < count; i++) {
            if ("MenuFragment".equals(getSupportFragmentManager().getBackStackEntryAt(i).getName())) {
                contains = true;
                break;
            }
        }
        if (contains) {
            //弹出到指定页面
            getSupportFragmentManager().popBackStack("MenuFragment", 0);
        } else {
            showMenuPage();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
