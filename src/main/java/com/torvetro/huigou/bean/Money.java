/*
 * Observable, serializable bill amounts. receivable is total minus discount, and unpaid is
 * receivable minus paid, both rounded HALF_UP to two places. Setters store the value, rerun
 * compute (except setUnpaid) and raise change events for five binding ids so bound views refresh.
 * The float accessors convert through BigDecimal for views that work in float.
 */
package com.torvetro.huigou.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.math.BigDecimal;

public class Money extends BaseObservable implements Serializable {
    public Money() {
    }

    /**
     * compute runs immediately, and paid starts at zero, so unpaid equals receivable. A null total
     * or discount throws NullPointerException in subtract.
     */
    public Money(BigDecimal total, BigDecimal discount) {
        this.total = total;
        this.discount = discount;
        compute();
    }

    /**
     * All amounts start at zero, so compute never meets null on an object built with the no-arg
     * constructor.
     */
    private BigDecimal total = new BigDecimal("0");
    private BigDecimal discount = new BigDecimal("0");
    private BigDecimal receivable = new BigDecimal("0");
    private BigDecimal paid = new BigDecimal("0");
    private BigDecimal unpaid = new BigDecimal("0");

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
        compute();
        notifyPropertyChangedAll();
    }

    public float getTotalFloat() {
        // Rounds HALF_UP before converting. For example, 12.345 reads as 12.35, then as the
        // nearest float to that.
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void setTotalFloat(float total) {
        // BigDecimal.valueOf(float) widens to double first, so 0.1f is stored as
        // 0.10000000149011612. Only the derived values come back to two places.
        this.total = BigDecimal.valueOf(total);
        compute();
        notifyPropertyChangedAll();
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
        compute();
        notifyPropertyChangedAll();
    }

    public float getDiscountFloat() {
        return discount.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void setDiscountFloat(float discount) {
        this.discount = BigDecimal.valueOf(discount);
        compute();
        notifyPropertyChangedAll();
    }

    public BigDecimal getReceivable() {
        return receivable;
    }

    public void setReceivable(BigDecimal receivable) {
        this.receivable = receivable;
        compute();
        notifyPropertyChangedAll();
    }

    public float getReceivableFloat() {
        return receivable.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void setReceivableFloat(float receivable) {
        this.receivable = BigDecimal.valueOf(receivable);
        compute();
        notifyPropertyChangedAll();
    }

    public BigDecimal getPaid() {
        return paid;
    }

    public void setPaid(BigDecimal paid) {
        this.paid = paid;
        compute();
        notifyPropertyChangedAll();
    }

    public float getPaidFloat() {
        return paid.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void setPaidFloat(float paid) {
        this.paid = BigDecimal.valueOf(paid);
        compute();
        notifyPropertyChangedAll();
    }

    public BigDecimal getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(BigDecimal unpaid) {
        this.unpaid = unpaid;
        notifyPropertyChangedAll();
    }

    public float getUnpaidFloat() {
        return unpaid.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void setUnpaidFloat(float unpaid) {
        this.unpaid = BigDecimal.valueOf(unpaid);
        compute();
        notifyPropertyChangedAll();
    }

    // Data binding property ids
    private void notifyPropertyChangedAll() {
        notifyPropertyChanged(6);
        notifyPropertyChanged(7);
        notifyPropertyChanged(5);
        notifyPropertyChanged(11);
        notifyPropertyChanged(1);
    }

    /**
     * The order matters: unpaid is taken from the receivable just computed. For example, total 100
     * and discount 12.345 give receivable 87.655, rounded to 87.66. With paid 50, unpaid is 37.66.
     */
    private void compute() {
        receivable = total.subtract(discount).setScale(2, BigDecimal.ROUND_HALF_UP);
        unpaid = receivable.subtract(paid).setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
