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

/**
 * View holder for the wallet screen, plus two variables, userCardInfo and money, which only the
 * subclass setters assign.
 */
public abstract class AbstractWalletBinding extends ViewDataBinding {
    public final TextView balanceView;
    public final Button rechargeButton;
    public final Button withdrawButton;
    public final LinearLayout cardLayout;
    public final LinearLayout moneyLayout;
    public final LinearLayout historyLayout;
    public final RecyclerView historyRecyclerView;
    public final PriceTextView balancePriceView;
    public final LinearLayout bottomLayout;
    public final TextView tipView;
    public final TextView hintView;
    public final LinearLayout footerLayout;
    protected UserCardInfo userCardInfo;
    protected Money money;
    public final LinearLayout rechargeLayout;

    /**
     * rechargeLayout comes first here although it is declared last. Callers must match this
     * parameter order, because several parameters share a type and a swap would still compile.
     */
    protected AbstractWalletBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LinearLayout rechargeLayout, TextView balanceView,
                                    Button rechargeButton, Button withdrawButton,
                                    LinearLayout cardLayout, LinearLayout moneyLayout,
                                    LinearLayout historyLayout, RecyclerView historyRecyclerView,
                                    PriceTextView balancePriceView, LinearLayout bottomLayout,
                                    TextView tipView, TextView hintView,
                                    LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rechargeLayout = rechargeLayout;
        this.balanceView = balanceView;
        this.rechargeButton = rechargeButton;
        this.withdrawButton = withdrawButton;
        this.cardLayout = cardLayout;
        this.moneyLayout = moneyLayout;
        this.historyLayout = historyLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.balancePriceView = balancePriceView;
        this.bottomLayout = bottomLayout;
        this.tipView = tipView;
        this.hintView = hintView;
        this.footerLayout = footerLayout;
    }

    public abstract void setUserCardInfo(UserCardInfo userCardInfo);

    public abstract void setMoney(Money money);
}
