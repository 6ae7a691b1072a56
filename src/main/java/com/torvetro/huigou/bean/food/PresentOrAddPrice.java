package com.torvetro.huigou.bean.food;

import com.torvetro.huigou.db.entry.Jyxmsz;

/**
 * One present (showPrice false) or add-price (showPrice true) option of a single. Its item carries
 * the option's price: 0 for a present, the add-price otherwise.
 */
public class PresentOrAddPrice implements FoodImpl {
    private Jyxmsz item;
    private boolean showPrice;
    private boolean checked;

    public PresentOrAddPrice(Jyxmsz item, boolean showPrice) {
        this.item = item;
        this.showPrice = showPrice;
    }

    public Jyxmsz getItem() {
        return item;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String getImgNo() {
        return item.getTm();
    }

    @Override
    public String getName() {
        return item.getXmmc();
    }

    @Override
    public Float getPrice() {
        return item.getXsjg();
    }

    @Override
    public Float getMemberPrice() {
        return null;
    }
}
