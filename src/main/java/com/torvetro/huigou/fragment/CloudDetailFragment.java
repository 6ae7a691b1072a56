/*
 * Lets a cashier settle an order's unpaid balance with a cloud member card's stored value, points
 * and coupons, or hand the remainder to other payment screens. onCreate takes the shared Money
 * from OrderCart, clears OrderCart's saved payments and builds two pseudo tickets from the card's
 * credit2 and credit1. onViewCreated wires the buttons, fetches coupons from the server and
 * creates the PaymentSelectedAdapter. Each chosen payment is added to that adapter, and its list
 * is then passed to OrderCart.updatePaidAmount. The unpaid figure on the shared Money decides
 * whether more payments are accepted, and the host only hears of results through a PayListener set
 * with setListener.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.PaymentSelectedAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Money;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.bean.Ticket;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.callback.TicketClickListener;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.PayType;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.constant.SqlQueries;
import com.torvetro.huigou.databinding.AbstractWalletBinding;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Jgsz;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wxfwqdz;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.TicketDialogFragment;
import com.torvetro.huigou.util.ListCallback;
import com.torvetro.huigou.util.NetUtils;
import com.torvetro.huigou.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CloudDetailFragment extends BaseFragment implements TicketClickListener {

    /**
     * Stores the card as a Serializable under the key "userCardInfo", which onCreate reads back; a
     * fragment built without this factory has no card and no stored-value or points tickets.
     */
    public static CloudDetailFragment newInstance(UserCardInfo userCardInfo) {
        Bundle args = new Bundle();
        args.putSerializable("userCardInfo", userCardInfo);
        CloudDetailFragment fragment = new CloudDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private AbstractWalletBinding binding;

    private UserCardInfo userCardInfo;
    private List<Ticket> tickets;

    /**
     * Same instance OrderCart returns from getMoney, so changes OrderCart makes after
     * updatePaidAmount or a price reset show up here and in the bound layout.
     */
    private Money money; // 当前的总价等信息

    private PayListener payListener;

    private PaymentSelectedAdapter paymentAdapter;

    private Ticket storedValueTicket;
    private Ticket integralTicket;

    /**
     * A value of zero or less turns the coupon count limit off in both checks that use it.
     */
    private int maxTicketCount; // 最多使用抵用券张数

    /**
     * First Jgsz row; when it is null, the no-discount-with-balance and no-discount-with-coupon
     * rules are skipped.
     */
    private Jgsz paySettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxTicketCount = AppSettings.cloudTicketNum;

        money = OrderCart.getInstance().getMoney(); // 从外层缓存处拿到当前所有价格信息

        // Clears payments left over from an earlier visit before any new ones are collected.
        OrderCart.getInstance().setPayments(null); // 要初始化订单缓存

        paySettings = getDatabase().getJgszDao().getFirst();

        Bundle args = getArguments();
        if (args != null) {
            userCardInfo = (UserCardInfo) args.getSerializable("userCardInfo");

            if (userCardInfo != null) {
                // The stored-value ticket carries the card balance (credit2) as its money and the
                // points ticket carries credit1, so later checks compare against these snapshots
                // taken at creation.
                storedValueTicket = new Ticket("储值消费", userCardInfo.getCredit2(), PayType.STORED_VALUE_TYPE);
                integralTicket = new Ticket("积分消费", userCardInfo.getCredit1(), PayType.INTEGRAL_TYPE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resets the paid figure before the layout binds Money, so the screen starts with nothing
        // paid.
        money.setPaidFloat(0f); // 确保之前的付款金额缓存清零
        if (AppSettings.cloudDetailShowBackCart) {
            binding.backCartButton.setVisibility(View.VISIBLE);
            binding.backCartButton.setOnClickListener(this::onClearClick);
        } else {
            binding.backCartButton.setVisibility(View.GONE);
        }
        binding.logoutButton.setOnClickListener(this::onConfirmClick);
        binding.confirmPayButton.setOnClickListener(this::onFinishClick);
        binding.weixinPayLayout.setOnClickListener(this::onPayPartialClick);
        binding.alipayLayout.setOnClickListener(this::onPayRemainingClick);

        binding.setUserCardInfo(userCardInfo);
        binding.setMoney(money);

        loadTickets();

        initPaymentList();

        // Runs after the adapter exists, so anything OrderCart triggers from it can already rely
        // on the binding and adapter being set up.
        OrderCart.getInstance().applyCardPricing(userCardInfo);
    }

    private void onClearClick(View v) {
        if (payListener != null) {
            payListener.onCancel();
        }
    }

    /**
     * Drops any collected payments from OrderCart before telling the host, so nothing chosen here
     * carries over.
     */
    private void onConfirmClick(View v) {
        if (payListener != null) {
            OrderCart.getInstance().setPayments(null);
            payListener.onConfirm();
        }
    }

    /**
     * Anything other than exactly zero unpaid, including a negative value, posts the "not fully
     * paid" message and stops; otherwise the adapter's payments are saved to OrderCart before the
     * host's onFinish.
     */
    private void onFinishClick(View v) {
        // 如果没有还需要支付的金额,则可以进行下一步
        if (money.getUnpaidFloat() != 0) {
            EventBus.getDefault().post(new MessageEvent("未付清", false));
        } else {
            OrderCart.getInstance().setPayments(paymentAdapter.getPayments());
            if (payListener != null)
                payListener.onFinish();
        }
    }

    /**
     * Saves the payments chosen so far to OrderCart, then gives the host the unpaid amount; an
     * unpaid value of zero or less only posts the "already paid" message.
     */
    private void onPayRemainingClick(View v) {
        if (money.getUnpaidFloat() <= 0f) {
            EventBus.getDefault().post(new MessageEvent("已付清", false));
        } else {
            if (payListener != null) {
                OrderCart.getInstance().setPayments(paymentAdapter.getPayments()); // 将当前的信息保存起来
                payListener.onPayRemaining(money.getUnpaidFloat());
            }
        }
    }

    /**
     * Works like onPayRemainingClick but calls onPayAmount, still passing the full unpaid amount
     * as the upper limit.
     */
    private void onPayPartialClick(View v) {
        if (money.getUnpaidFloat() <= 0f) {
            EventBus.getDefault().post(new MessageEvent("已付清", false));
        } else {
            if (payListener != null) {
                OrderCart.getInstance().setPayments(paymentAdapter.getPayments());
                payListener.onPayAmount(money.getUnpaidFloat());
            }
        }
    }

    /**
     * The points and balance texts are filled at once from the card; the coupon count is filled
     * later, when the async coupon query returns.
     */
    private void loadTickets() {
        binding.useCreditsView.setText(String.format(
                Locale.CHINA,
                "%.2f",
                userCardInfo.getCredit1()
        ));

        binding.useMoneyView.setText(String.format(
                Locale.CHINA,
                "¥%.2f",
                userCardInfo.getCredit2()
        ));

        Wxfwqdz wxfwqdz = AppDatabase.getInstance().getWxfwqdzDao().getFirst(); // 服务器记录
        if (wxfwqdz != null && userCardInfo != null) {
            // The query is built from the server record's weid and the card's fromUser and posted
            // to the URL chosen by getAndroidSip; nothing is fetched without that record or a
            // card.
            NetUtils.postListAsync(
                    ServerUrls.getServerUrlAt(wxfwqdz.getAndroidSip()),
                    SqlQueries.couponQuerySql("" + wxfwqdz.getWeid(), userCardInfo.getFromUser()),
                    Ticket.class,
                    new ListCallback<Ticket>() {
                        @Override
                        public void onListSuccess(List<Ticket> datas) {
                            // Kept for showTicketDialog, which stays inert until this list arrives
                            // and is non-empty.
                            tickets = datas; // 保存起来便于对话框显示
                            int num = 0;
                            for (Ticket ticket : tickets) {
                                try {
                                    // Sums the string counts of all coupons; an entry that does
                                    // not parse is logged and skipped, so counts "2", "x", "3"
                                    // show 5.
                                    num += Integer.valueOf(ticket.num);
                                } catch (NumberFormatException e) {
                                    Log.e("CloudDetailFragment", "onSuccess: ", e);
                                }
                            }
                            binding.useTicketView.setText(String.format(
                                    Locale.CHINA,
                                    "%d张",
                                    num
                            ));
                        }

                        @Override
                        public void onListError(Exception e) {
                            Log.e("CloudDetailFragment", "onFail: ", e);
                        }
                    });

        }


        binding.payCouponLayout.setOnClickListener(this::showTicketDialog);
        binding.payCreditsLayout.setOnClickListener(this::onIntegralTicketClick);
        binding.payMoneyLayout.setOnClickListener(this::onStoredValueClick);
    }

    /**
     * Opens the coupon picker only when coupons were loaded and a FragmentManager exists; this
     * fragment is registered as the click listener, so a picked coupon comes back through
     * onTicketClick.
     */
    private void showTicketDialog(View v) {
        if (tickets != null && tickets.size() > 0 && getFragmentManager() != null) {
            TicketDialogFragment ticketDialog = TicketDialogFragment.newInstance(
                    (ArrayList<Ticket>) tickets,
                    money
            );
            ticketDialog.show(getFragmentManager(), null);
            ticketDialog.setOnTicketClickListener(this);
        }
    }

    /**
     * 积分不需要弹窗询问
     *
     * @param v {@link View}
     */
    private void onIntegralTicketClick(View v) {
        if (integralTicket != null) {
            onTicketClick(integralTicket);
        }
    }

    private void onStoredValueClick(View v) {
        if (storedValueTicket != null) {
            onTicketClick(storedValueTicket);
        }
    }

    /**
     * Common entry for stored value, points and coupons. Each branch first rejects a ticket
     * already used (isTicketSelected) and an order with exactly zero unpaid, then applies its own
     * rules. Every accepted payment goes into the adapter and the full list is pushed to
     * OrderCart.
     */
    @Override
    public void onTicketClick(Ticket ticket) {
        if (getFragmentManager() == null) return;

        if (ticket.payType == PayType.STORED_VALUE_TYPE) {
            // 当前付款方式已经被选中
            if (isTicketSelected(ticket)) {
                EventBus.getDefault().post(new MessageEvent("已选择过 储值消费", false));
                return;
            }

            // 检查当前是否已付清
            if (money.getUnpaidFloat() == 0) {
                EventBus.getDefault().post(new MessageEvent("已付清", false));
                return;
            }

            // With getBy22 equal to "1" and a discount in effect, paying by balance first restores
            // the original price and only then asks for the amount, through the callback.
            if (paySettings != null && "1".equals(paySettings.getBy22())
                    && money.getDiscountFloat() > 0) {
                ToastUtils.show("使用余额付款,不享受优惠");
                OrderCart.getInstance().resetToOriginalPrice(() -> {
                    confirmStoredValuePayment(ticket);
                });
            } else {
                showPayAmountDialog(ticket);
            }
        } else if (ticket.payType == PayType.INTEGRAL_TYPE) {
            if (isTicketSelected(ticket)) {
                EventBus.getDefault().post(new MessageEvent("已选择过 积分消费", false));
                return;
            }

            if (money.getUnpaidFloat() == 0) {
                EventBus.getDefault().post(new MessageEvent("已付清", false));
                return;
            }

            // Only order lines with a positive getBy3NonNull count: their getSl × getDj forms the
            // money points can cover, and their getSl × getBy3 forms the points needed.
            List<Wmlsb> orderLines = AppDatabase.getInstance().getWmlsbDao().getAll();
            float integral = 0f;
            float integralMoney = 0f;

            for (int n = 0; n < orderLines.size(); n++) {
                Wmlsb item = orderLines.get(n);
                if (item.getBy3NonNull() > 0) {
                    integralMoney += item.getSl() * item.getDj();
                    integral += item.getSl() * item.getBy3();
                }
            }

            if (integral > 0) {
                // Checks the card's points against the points for all eligible lines, even when
                // only part of that money is unpaid.
                if (ticket.money < integral) {
                    EventBus.getDefault().post(new MessageEvent("积分不足", false));
                    return;
                }
                // Points cover at most the unpaid amount. For example, eligible money 50, points
                // needed 500 and unpaid 20 give a payment of 20 using 500 × 20 / 50 = 200 points.
                float unpaidMoney = Math.min(this.money.getUnpaidFloat(), integralMoney);

                paymentAdapter.addItem(new Payment(
                        "云会员-积分抵扣金额",
                        PayType.INTEGRAL_TYPE,
                        unpaidMoney,
                        integral * unpaidMoney / integralMoney // 按比例计算实际要抵扣的积分额
                ));

                // 更改当前价格
                OrderCart.getInstance().updatePaidAmount(paymentAdapter.getPayments());
            } else {
                EventBus.getDefault().post(new MessageEvent("您未点能够参与积分兑换的产品", false));
            }
        } else if (ticket.payType == PayType.COUPON_TYPE) {
            if (isTicketSelected(ticket)) {
                EventBus.getDefault().post(new MessageEvent("已选择过 " + ticket.title, false));
                return;
            }

            if (money.getUnpaidFloat() == 0) {
                EventBus.getDefault().post(new MessageEvent("已付清", false));
                return;
            }

            // A coupon with a minimum spend is judged against the order total, not the unpaid
            // amount.
            if (ticket.leastCost != null) {
                if (money.getTotalFloat() < ticket.leastCost) {
                    EventBus.getDefault().post(new MessageEvent(String.format(Locale.CHINA, "消费满%.2f可使用", ticket.leastCost), false));
                    return;
                }
            }

            // Rejects once the coupons already chosen reach the limit; useCoupons later checks the
            // count being added as well.
            if (maxTicketCount > 0 && maxTicketCount <= countCouponTickets()) {
                EventBus.getDefault().post(new MessageEvent("只能使用" + maxTicketCount + "张抵用券", false));
                return;
            }


            // Same idea as the stored-value rule, but controlled by getBy57: the price is reset to
            // original before the coupon is applied.
            if (paySettings != null && "1".equals(paySettings.getBy57())
                    && money.getDiscountFloat() > 0) {
                ToastUtils.show("使用优惠券付款,不享受优惠");
                OrderCart.getInstance().resetToOriginalPrice(() -> {
                    useCoupon(ticket);
                });
            } else {
                useCoupon(ticket);
            }

        }
    }

    private void confirmStoredValuePayment(Ticket ticket) {
        showPayAmountDialog(ticket);
    }

    private void useCoupon(Ticket ticket) {
        // When cloudTicketDefaultOne is set, one coupon is used without asking for a count.
        if (AppSettings.cloudTicketDefaultOne) {
            useCoupons(ticket, 1);
        } else {
            showCouponCountDialog(ticket);
        }
    }

    /**
     * 使用储存的金额消费
     *
     * @param ticket 含有可用的金额
     */
    private void showPayAmountDialog(Ticket ticket) {
        // Proposes the smaller of the unpaid amount and the balance, for example unpaid 30 with
        // balance 12 proposes 12.
        InputDialogFragment inputDialog = InputDialogFragment.newInstance(
                "请输入付款金额",
                String.valueOf(Math.min(money.getUnpaidFloat(), ticket.money)),
                true
        );

        inputDialog.show(getFragmentManager(), null);
        inputDialog.setOkListener((input) -> payStoredValue(ticket, input));
    }

    /**
     * The typed amount must not exceed the balance snapshot; zero adds nothing, and an amount
     * above the unpaid figure is recorded only up to the unpaid figure.
     */
    private void payStoredValue(Ticket ticket, String input) {
        float number = Float.valueOf(input);
        if (number > ticket.money) {
            EventBus.getDefault().post(new MessageEvent("输入金额大于实际拥有的金额", false));
            return;
        }

        if (number == 0) return;
        paymentAdapter.addItem(new Payment(
                "云会员-储值消费",
                PayType.STORED_VALUE_TYPE,
                Math.min(money.getUnpaidFloat(), number)
        ));

        // 更改当前价格
        OrderCart.getInstance().updatePaidAmount(paymentAdapter.getPayments());
    }


    private void showCouponCountDialog(Ticket ticket) {
        InputDialogFragment inputDialog = InputDialogFragment.newInstance(
                "请输入抵用券使用张数",
                "1",
                false
        );

        inputDialog.show(getFragmentManager(), null);
        inputDialog.setOkListener((input) -> useCouponCountText(ticket, input));
    }

    /**
     * Input that is not an integer posts an error and adds no coupon.
     */
    private void useCouponCountText(Ticket ticket, String input) {
        try {
            useCoupons(ticket, Integer.parseInt(input));
        } catch (NumberFormatException e) {
            postEvent("输入错误,请正确输入抵用券张数", false);
        }
    }

    /**
     * 计算当前使用这张抵用券可能抵扣的金额
     *
     * @param ticket {@link Ticket}
     * @param num    要用的张数
     */
    private void useCoupons(Ticket ticket, int num) {
        // Rejects more coupons than this entry owns, then checks that the new total stays within
        // the limit. For example, with a limit of 3 and 2 already used, 2 more gives 3 < 4 and is
        // rejected, while 1 more is accepted.
        if (num > Integer.valueOf(ticket.num)) {
            EventBus.getDefault().post(new MessageEvent("输入数量大于实际拥有数量", false));
            return;
        }

        if (maxTicketCount > 0 && maxTicketCount < countCouponTickets() + num) {
            EventBus.getDefault().post(new MessageEvent("只能使用" + maxTicketCount + "张抵用券", false));
            return;
        }

        if (num == 0) return;

        // Types 2, 3 and 4 can only be used one at a time.
        if (num > 1 && (ticket.ticketType == 2 || ticket.ticketType == 3 || ticket.ticketType == 4)) {
            postEvent(ticket.title + "只能使用1张", false);
            return;
        }

        // Type 1 is a fixed-value coupon. Unpaid 25 with a 10-value coupon gives ceil(2.5) = 3
        // useful coupons, so asking for 5 records 3 coupons, a rounded value of 30.00 and an
        // amount of min(25, 50) = 25.
        if (ticket.ticketType == 1) {
            // 计算这类券最多能够张
            float lastNum = money.getUnpaidFloat() / ticket.money;
            // 不足一张按一张计，整除时正好lastNum张
            int maxNum = (int) Math.ceil(lastNum);

            float ticketMoney = ticket.money * num;

            int ticketNum = Math.min(num, maxNum);

            // 确认后的当前可以抵扣的金额(不考虑其他优惠抵扣情况,只是单独看能够抵扣的对应的券的大小)
            paymentAdapter.addItem(new Payment(
                    "云会员-" + ticket.title,
                    PayType.COUPON_TYPE,
                    BigDecimal.valueOf(ticket.money)
                            .multiply(BigDecimal.valueOf(ticketNum))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .floatValue(),
                    Math.min(money.getUnpaidFloat(),
                            ticketMoney),
                    ticketNum,
                    ticket.id
            ));

            // 更改当前价格
            OrderCart.getInstance().updatePaidAmount(paymentAdapter.getPayments());
        } else if (ticket.ticketType == 2) {
            // Types 2 to 4 let OrderCart work out the saving from the order contents; the callback
            // decides whether anything is recorded.
            OrderCart.getInstance().discountByCategory(ticket, (discountPrice) -> payDiscountCoupon(ticket, discountPrice));
        } else if (ticket.ticketType == 3) {
            OrderCart.getInstance().discountByGoodsName(ticket, (discountPrice) -> payReductionCoupon(ticket, discountPrice));
        } else if (ticket.ticketType == 4) {
            OrderCart.getInstance().capDiscountByGoodsName(ticket, (discountPrice) -> payVoucherCoupon(ticket, discountPrice));
        }
    }

    /**
     * Records the saving from a type 2 coupon, capped at the unpaid amount and counted as one
     * coupon; a saving of zero or less means no order item qualified.
     */
    private void payDiscountCoupon(Ticket ticket, float discountPrice) {
        if (discountPrice > 0) {
            paymentAdapter.addItem(new Payment(
                    "云会员-" + ticket.title,
                    PayType.COUPON_TYPE,
                    -1f,
                    Math.min(money.getUnpaidFloat(),
                            discountPrice),
                    1,
                    ticket.id
            ));

            // 更改当前价格
            OrderCart.getInstance().updatePaidAmount(paymentAdapter.getPayments());
        } else {
            postEvent("当前选择的券不能使用,未发现优惠项", false);
        }
    }

    /**
     * Same recording as payDiscountCoupon, used for the saving OrderCart computes for type 3 by
     * goods name.
     */
    private void payReductionCoupon(Ticket ticket, float discountPrice) {
        if (discountPrice > 0) {
            paymentAdapter.addItem(new Payment(
                    "云会员-" + ticket.title,
                    PayType.COUPON_TYPE,
                    -1f,
                    Math.min(money.getUnpaidFloat(),
                            discountPrice),
                    1,
                    ticket.id
            ));

            // 更改当前价格
            OrderCart.getInstance().updatePaidAmount(paymentAdapter.getPayments());
        } else {
            postEvent("当前选择的券不能使用,未发现优惠项", false);
        }
    }


    /**
     * Unlike types 2 and 3, the type 4 payment also carries the coupon's own value rounded to two
     * places, while the amount paid is the computed voucher money capped at the unpaid amount.
     */
    private void payVoucherCoupon(Ticket ticket, float voucherMoney) {
        if (voucherMoney > 0) {
            int num = 1;
            paymentAdapter.addItem(new Payment(
                    "云会员-" + ticket.title,
                    PayType.COUPON_TYPE,
                    BigDecimal.valueOf(ticket.money)
                            .multiply(BigDecimal.valueOf(num))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .floatValue(),
                    Math.min(
                            money.getUnpaidFloat(),
                            voucherMoney),
                    num,
                    ticket.id)
            );

            // 更改当前价格
            OrderCart.getInstance().updatePaidAmount(paymentAdapter.getPayments());
        } else {
            postEvent("当前选择的券不能使用,未发现优惠项", false);
        }
    }

    private void initPaymentList() {
        // refreshPayments is given to the adapter as its callback, so whatever the adapter
        // triggers it with re-sends the current payment list to OrderCart.
        paymentAdapter = new PaymentSelectedAdapter(
                binding.selectedRecyclerView,
                this::refreshPayments
        );

        binding.selectedRecyclerView.setAdapter(paymentAdapter);
    }

    private void refreshPayments() {
        OrderCart.getInstance().updatePaidAmount(paymentAdapter.getPayments());
    }


    /**
     * Adds up the ticketNum of every coupon payment, so one type 1 entry for 3 coupons counts as 3
     * toward the limit.
     */
    private int countCouponTickets() {
        List<Payment> list = paymentAdapter.getPayments();
        int count = 0;
        Payment payment;
        for (int i = 0; i < list.size(); i++) {
            payment = paymentAdapter.getItem(i);

            if (payment != null && payment.payType == PayType.COUPON_TYPE)
                count += payment.ticketNum;
        }
        return count;
    }

    /**
     * Compares titles after removing the "云会员-" prefix: any points payment matches any points
     * ticket, and other tickets match by title, so the stored-value payment "储值消费" matches the
     * stored-value ticket.
     */
    private boolean isTicketSelected(Ticket ticket) {
        for (Payment payment : paymentAdapter.getPayments()) {
            String title = payment.title.replace("云会员-", "");
            if ((title.equals("积分抵扣金额") && ticket.payType == PayType.INTEGRAL_TYPE) || title.equals(ticket.title)) {
                return true;
            }
        }
        return false;
    }

    public void setListener(PayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Implemented by the host. onPayAmount and onPayRemaining both receive the unpaid amount at
     * the time of the click, after the chosen payments have been saved to OrderCart.
     */
    public interface PayListener {

        void onConfirm();

        void onPayAmount(float maxPay);

        void onPayRemaining(float payRemaining);

        void onFinish();

        void onCancel();
    }
}
