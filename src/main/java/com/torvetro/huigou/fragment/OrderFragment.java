/*
 * Cart screen that lists the OrderCart items and total, with one of two button layouts chosen by
 * AppSettings.orderMode. COMMIT mode shows the first local order header and a submit button. Other
 * modes show quick action buttons and, in SCAN choice mode, a text field for scanned codes.
 * cartObserver is registered with the OrderCart singleton between onStart and onStop and
 * re-renders through showItems; observeCart does the first render from onViewCreated. Clear,
 * return, cancel and checkout are forwarded to the CartActionListener given through setListener,
 * and with no listener they do nothing.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.OrderAdapter;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ChoiceType;
import com.torvetro.huigou.constant.OrderMode;
import com.torvetro.huigou.databinding.AbstractScanCheckoutBinding;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.sql.OrderCommit;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * 购物车界面：扫描键入 + 下单列表
 */
public class OrderFragment extends BaseFragment {

    private AbstractScanCheckoutBinding binding;

    private OrderAdapter adapter;

    private CartActionListener listener;

    private Handler mainHandler = new Handler();
    /**
     * Set by an Enter key in the scan field; showItems clears it once the list has been scrolled
     * to the newest row.
     */
    private boolean justScanned = false;
    /**
     * Read from the arguments in onCreate; it only changes the pay button's label.
     */
    private boolean fromCloud = false;    // 是否从云会员进入

    public OrderFragment() {
    }

    public static OrderFragment newInstance(boolean fromCloud) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromCloud", fromCloud);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromCloud = getArguments().getBoolean("fromCloud");
        }
    }

    /**
     * Kept in a field so the same instance is passed to both addObserver and deleteObserver; a new
     * lambda each time could not be removed.
     */
    private Observer cartObserver = (o, arg) -> OrderFragment.this.onCartChanged(o, arg);

    /**
     * Ignores the notification arguments and re-reads the whole item list from the cart.
     */
    private void onCartChanged(Observable o, Object arg) {
        showItems(OrderCart.getInstance().getOrderItems());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 初始化View
        binding.backButton.setOnClickListener(v -> OrderFragment.this.onClearClick(v));
        if (AppSettings.orderMode == OrderMode.COMMIT) {                // 提交方式为【提交服务器】
            // The title uses the first Wmlsbjb row, with commas stripped from the table number,
            // e.g. "3,4" is shown as "34".
            Wmlsbjb order = getDatabase().getWmlsbjbDao().getFirst();
            if (order != null) {
                binding.titleView.setText(String.format(Locale.CHINA, "单号:%s\n桌号:%s", order.getWmdbh(), order.getZh().replace(",", "")));
            } else {
                binding.titleView.setText("我的订单");
            }
            // In commit mode the money view is re-anchored to the parent's end edge.
            RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            llp.addRule(RelativeLayout.ALIGN_PARENT_END);
            binding.moneyView.setLayoutParams(llp);
            binding.quickLayout.setVisibility(View.GONE);
            binding.commitLayout.setVisibility(View.VISIBLE);
            binding.continueButton.setOnClickListener(v -> OrderFragment.this.onReturnClick(v));
            binding.commitButton.setOnClickListener(v -> OrderFragment.this.onSubmitClick(v));
        } else {
            binding.titleView.setVisibility(View.GONE);
            binding.quickLayout.setVisibility(View.VISIBLE);
            binding.commitLayout.setVisibility(View.GONE);
            // The editor listener and prompt are only set up in SCAN choice mode; other modes take
            // no typed codes.
            if (ChoiceType.SCAN == AppSettings.choiceType) {        // 扫描方式为【键入扫描】
                binding.scanEditText.setOnEditorActionListener(editorActionListener);
                binding.scanPromptView.setVisibility(View.VISIBLE);

                // The back button's click listener is set for every mode, but the button is only
                // made visible here.
                binding.backButton.setVisibility(View.VISIBLE);
            }
            binding.addButton.setOnClickListener(v -> OrderFragment.this.onCancelClick(v));
            binding.clearButton.setOnClickListener(v -> OrderFragment.this.onClearCartClick(v));
            binding.payButton.setOnClickListener(v -> OrderFragment.this.onCheckoutClick(v));
        }
        // Only the label changes; the click still goes to onCheckoutClick.
        if (fromCloud)
            binding.payButton.setText("返回云会员");
        // onViewCreated runs before onStart, so the observer is not yet registered; this call
        // renders the cart as it is now.
        observeCart();
    }

    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> OrderFragment.this.onScanKey(v, actionId, event);

    /**
     * 扫描键入：Enter键完成录入
     */
    private boolean onScanKey(TextView v, int actionId, KeyEvent event) {
        // Only an Enter key-down is handled. A null event, as with a soft-keyboard action, or any
        // other key returns false so default handling goes on.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            justScanned = true;
            InitManager.getInstance().resetRestTouchTime();                    // 有扫描数据，重新计时
            String code = v.getText().toString();
            // The typed text is matched against the local Jyxmsz table; a miss only posts a
            // message and nothing is added.
            Jyxmsz goods = getDatabase().getJyxmszDao().findFirstByCode(code);
            if (goods == null) {
                EventBus.getDefault().post(new MessageEvent("未发现扫描的单品", false));
            } else {
                EventBus.getDefault().post(new MessageEvent(goods.getXmmc() + "+1"));
                OrderCart.getInstance().addSingleItem(new Single(goods),
                        null, null);
            }
            // The field is cleared for the next scan, and focus is requested on the main thread
            // 100 ms later.
            v.setText(null);
            mainHandler.postDelayed(() -> OrderFragment.this.focusScanInput(), 100);
            // Returning true consumes the Enter key.
            return true;
        }

        return false;
    }

    /**
     * 扫描输入框重新获取焦点
     */
    private void focusScanInput() {
        binding.scanEditText.requestFocus();
    }


    /**
     * 清空
     */
    private void onClearClick(View v) {
        if (listener != null)
            listener.onClear();
    }

    /**
     * 返回（提交服务器模式）
     */
    private void onReturnClick(View v) {
        if (listener != null)
            listener.onClear();
    }

    /**
     * 提交（提交服务器模式）
     */
    private void onSubmitClick(View v) {
        // 提交订单
        OrderCommit orderCommit = new OrderCommit();
        // The outcome is only reported as a message event; the cart and this screen are left as
        // they are.
        orderCommit.orderCommitToSqlServer(new OrderCommit.OnStatusListener() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new MessageEvent("订单提交成功", false));
            }

            @Override
            public void onFail() {
                EventBus.getDefault().post(new MessageEvent("订单提交失败", false));
            }
        });
    }

    /**
     * 取消
     */
    private void onCancelClick(View v) {
        if (listener != null)
            listener.onClear();
    }

    /**
     * 清除购物车
     */
    private void onClearCartClick(View v) {
        // 购物车有商品才清空
        if (getFragmentManager() != null && OrderCart.getInstance().getOrderItems().size() > 0) {
            // The dialog is only shown when a fragment manager is available and the cart has at
            // least one item.
            PromptDialogFragment dialog = PromptDialogFragment.newInstance("清空购物车?", false);
            dialog.setListener(new PromptDialogFragment.PromptDialogListener() {
                @Override
                public void onOk() {
                    // clearAndRefresh calls refreshItems with the emptied list.
                    OrderCart.getInstance().clearAndRefresh(this::refreshItems);
                }

                // 触发点餐那边的接口回调
                private void refreshItems(List<OrderItem> orderItems) {
                    // In SCAN mode the screen stays open after clearing so scanning can go on;
                    // other modes ask the listener to close it.
                    if ((ChoiceType.SCAN != AppSettings.choiceType) && (listener != null))
                        listener.onClear();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show(getFragmentManager(), null);
        }
    }

    /**
     * 结算
     */
    private void onCheckoutClick(View v) {
        //如果购物车有数据方可进入结算
        if (OrderCart.getInstance().getOrderItems().size() > 0) {
            if (listener != null)
                listener.onCheckout();
        } else {
            EventBus.getDefault().post(new MessageEvent("请先下单,再买单", false));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with deleteObserver in onStop, so the cart only updates this view while the
        // fragment is started.
        OrderCart.getInstance().addObserver(cartObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        OrderCart.getInstance().deleteObserver(cartObserver);
    }


    public void observeCart() {
        // refreshOrders hands the current items to showItems.
        OrderCart.getInstance().refreshOrders(this::showItems);
    }

    public void showItems(List<OrderItem> orderItems) {
        // The total is read from the cart itself, not worked out from the list passed in.
        binding.moneyView.setPrice(OrderCart.getInstance().getMoney().getReceivableFloat());
        // The adapter is created on the first call and only updated on later calls.
        if (binding.recyclerView.getAdapter() == null) { // 设置适配器
            adapter = new OrderAdapter(this, orderItems);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(orderItems);
        }
        // 购物车为空时通知关闭
        if (orderItems.size() == 0 && (ChoiceType.SCAN != AppSettings.choiceType)) {
            if (listener != null)
                listener.onClear();
        }
        // 如果是键入扫描方式
        if (ChoiceType.SCAN == AppSettings.choiceType) {
            // The scroll waits for more than one row; justScanned stays set until then. Example:
            // the first scan gives 1 row, so there is no scroll; the second gives 2 rows, so the
            // list scrolls to position 1 and the flag clears.
            if (justScanned && adapter.getItemCount() > 1) {
                justScanned = false;
                binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
            // The scan prompt shows only while the cart is empty.
            if (orderItems.size() == 0) {
                binding.scanPromptView.setVisibility(View.VISIBLE);
            } else {
                binding.scanPromptView.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to act on checkout and on requests to close or clear the cart
     * screen.
     */
    public interface CartActionListener {
        void onCheckout();

        void onClear();
    }
}
