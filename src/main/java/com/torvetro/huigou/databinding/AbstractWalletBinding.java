/*
 * Declares the wallet screen's binding: typed public references to its buttons, layouts, list and
 * price views, plus two bound variables, a UserCardInfo and a Money, that a concrete subclass must
 * accept through the abstract setters. The views are fixed once by the constructor. The two
 * variables are protected, so subclasses can read them when they rebind.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.bean.Money;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.view.PriceTextView;

public abstract class AbstractWalletBinding extends ViewDataBinding {
    public final TextView backCartButton;
    public final Button confirmPayButton;
    public final Button logoutButton;
    public final LinearLayout payCouponLayout;
    public final LinearLayout payCreditsLayout;
    public final LinearLayout payMoneyLayout;
    public final RecyclerView selectedRecyclerView;
    public final PriceTextView useCreditsView;
    public final LinearLayout useLayout;
    public final TextView useMoneyView;
    public final TextView useTicketView;
    public final LinearLayout weixinPayLayout;
    /**
     * Neither this field nor money is assigned in this class, so each stays null unless a subclass
     * sets it.
     */
    protected UserCardInfo userCardInfo;
    protected Money money;
    public final LinearLayout alipayLayout;

    /**
     * alipayLayout comes first here although it is declared last. Callers must match this
     * parameter order, because several parameters share a type and a swap would still compile.
     */
    protected AbstractWalletBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LinearLayout alipayLayout, TextView backCartButton,
                                    Button confirmPayButton, Button logoutButton,
                                    LinearLayout payCouponLayout, LinearLayout payCreditsLayout,
                                    LinearLayout payMoneyLayout, RecyclerView selectedRecyclerView,
                                    PriceTextView useCreditsView, LinearLayout useLayout,
                                    TextView useMoneyView, TextView useTicketView,
                                    LinearLayout weixinPayLayout) {
        // The caller's localFieldCount sets how many observable objects the base class can track
        // for this binding.
        super(bindingComponent, root, localFieldCount);
        this.alipayLayout = alipayLayout;
        this.backCartButton = backCartButton;
        this.confirmPayButton = confirmPayButton;
        this.logoutButton = logoutButton;
        this.payCouponLayout = payCouponLayout;
        this.payCreditsLayout = payCreditsLayout;
        this.payMoneyLayout = payMoneyLayout;
        this.selectedRecyclerView = selectedRecyclerView;
        this.useCreditsView = useCreditsView;
        this.useLayout = useLayout;
        this.useMoneyView = useMoneyView;
        this.useTicketView = useTicketView;
        this.weixinPayLayout = weixinPayLayout;
    }

    /**
     * Abstract, so each concrete wallet binding must decide how a UserCardInfo is stored and
     * shown; this class never reads the field itself.
     */
    public abstract void setUserCardInfo(UserCardInfo userCardInfo);

    /**
     * Abstract like setUserCardInfo, so a concrete wallet binding must accept the Money value;
     * this class does not read it.
     */
    public abstract void setMoney(Money money);
}
