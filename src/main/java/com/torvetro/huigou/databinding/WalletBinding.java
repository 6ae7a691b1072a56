/*
 * Binds a Money object to the coupon and unpaid-amount texts of one layout and exposes 13 other
 * views by id. setMoney registers the Money as observed field 0, so both a new Money and property
 * changes inside it set dirty bits. executeBindings then formats the discount and unpaid amount
 * and writes only the views whose bits are set. A UserCardInfo can be stored, but no binding here
 * reads it.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.Money;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.view.PriceTextView;

import java.util.Locale;

/**
 * {@link AbstractWalletBinding}的实现类
 */
public class WalletBinding extends AbstractWalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the 13 views used from screen code are looked up by id, in slots 4 to 16. Slots 0 to 3
     * hold the tagged root, the coupon layout, the coupon text and the unpaid text that
     * executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backCartButton, 4);
        sViewsWithIds.put(R.id.selectedRecyclerView, 5);
        sViewsWithIds.put(R.id.useLayout, 6);
        sViewsWithIds.put(R.id.payCouponLayout, 7);
        sViewsWithIds.put(R.id.useTicketView, 8);
        sViewsWithIds.put(R.id.payCreditsLayout, 9);
        sViewsWithIds.put(R.id.useCreditsView, 10);
        sViewsWithIds.put(R.id.payMoneyLayout, 11);
        sViewsWithIds.put(R.id.useMoneyView, 12);
        sViewsWithIds.put(R.id.weixinPayLayout, 13);
        sViewsWithIds.put(R.id.alipayLayout, 14);
        sViewsWithIds.put(R.id.logoutButton, 15);
        sViewsWithIds.put(R.id.confirmPayButton, 16);
    }

    private final LinearLayout couponLayout;
    private final TextView couponTextView;
    private final TextView unpaidTextView;
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 Money set or wholly changed, 0x2 UserCardInfo wholly changed, 0x4 Money property
     * 7, 0x8 Money property 1, 0x10 invalidate all.
     */
    private long dirtyFlags = -1L;

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for Money and 1 for UserCardInfo, matching onFieldChange.
        // The view arguments run alphabetically by id, so alipayLayout from slot 14 comes first.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[14]
                , (TextView) bindings[4]
                , (Button) bindings[16]
                , (Button) bindings[15]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[5]
                , (PriceTextView) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[13]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        couponLayout = (LinearLayout) bindings[1];
        couponLayout.setTag(null);
        couponTextView = (TextView) bindings[2];
        couponTextView.setTag(null);
        unpaidTextView = (TextView) bindings[3];
        unpaidTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMoney(Money Money) {
        // Moves the change listener to the new Money before storing it, so later property changes
        // arrive at onMoneyChanged.
        updateRegistration(0, Money);
        this.money = Money;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 12 is the variable id that setVariable routes to setMoney.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setUserCardInfo(UserCardInfo UserCardInfo) {
        // Only keeps the reference: no listener, dirty bit or rebind follows, and executeBindings
        // does not read it.
        this.userCardInfo = UserCardInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setMoney((Money) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMoneyChanged((Money) object, fieldId);
            case 1:
                return onUserCardInfoChanged((UserCardInfo) object, fieldId);
        }
        return false;
    }

    private boolean onMoneyChanged(Money Money, int fieldId) {
        // Property id 7 marks only the coupon views and property id 1 only the unpaid text; id 0
        // means the whole Money changed and refreshes both.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserCardInfoChanged(UserCardInfo UserCardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in none of the masks executeBindings checks, so this marks the binding
                // pending but updates no view.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int couponVisibility = 0;
        String couponString = null;
        String unpaidPrice = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Money money = this.money;

        // 0x1d covers every bit that touches Money. 0x15 (set, property 7, invalidate) drives the
        // coupon views, and 0x19 (set, property 1, invalidate) drives the unpaid text.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                float discountFloat = 0;
                // A null Money counts as zero for both amounts, which hides the coupon layout and
                // shows 0.00 unpaid.
                if (money != null) {
                    discountFloat = money.getDiscountFloat();
                }
                // Two decimals with the ¥ sign; for example, a discount of 3.5 gives ¥3.50.
                couponString = String.format(Locale.CHINA, "¥%.2f", discountFloat);
                final boolean zeroDiscount = discountFloat == 0;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (zeroDiscount) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // A zero discount removes the coupon layout with GONE, so it takes no space.
                couponVisibility = zeroDiscount ? View.GONE : View.VISIBLE;
            } else {
                // Reached only when just the unpaid bits are set; the coupon views are not written
                // in that case, so this value is never applied.
                couponVisibility = 0;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                float unpaidFloat = 0;
                if (money != null) {
                    unpaidFloat = money.getUnpaidFloat();
                }
                // No currency sign here, so an unpaid amount of 12 shows as 12.00.
                unpaidPrice = String.format(Locale.CHINA, "%.2f", unpaidFloat);
            }
        }
        // Each view group is written only when its own bits are set, so a property 1 change leaves
        // the coupon views untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            this.couponLayout.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.couponTextView, couponString);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.unpaidTextView, unpaidPrice);
        }
    }
}
