package com.torvetro.huigou.bean.food;

import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.db.entry.Jyxmsz;

import java.util.List;
import java.util.Objects;

/**
 * One sellable item (Jyxmsz) with its tastes and the promotions that apply now: presents,
 * add-price items and an hour discount. getPrice is the price a new order line gets.
 */
public class Single implements FoodImpl {
    private Jyxmsz item;
    private List<Dmpzsd> tasteList;
    private List<Jyxmsz> presentList;
    private List<Jyxmsz> addPriceList;
    // Time of the promotion pass that last set presentList / addPriceList
    private long currentTimePresent;
    private long currentTimeAddPrice;
    private boolean hourDiscount;
    private Float hourDiscountPrice;

    public Single(Jyxmsz item) {
        this.item = item;
    }

    public Jyxmsz getItem() {
        return item;
    }

    @Override
    public String getImgNo() {
        return item.getTm();
    }

    @Override
    public String getName() {
        return item.getXmmc();
    }

    /**
     * The member price when one applies, else the hour discount price while that promotion runs,
     * else the sale price xsjg.
     */
    @Override
    public Float getPrice() {
        Float memberPrice = getMemberPrice();
        if (memberPrice != null) {
            return memberPrice;
        }
        return getSalePrice();
    }

    /**
     * The price of the member level of the cart (1 = hyj, 2..9 = hyj2..hyj9). Like the card
     * pricing of the cart, it applies only when it is above 0 and below the price otherwise
     * charged; null when it does not apply or no member level is set.
     */
    @Override
    public Float getMemberPrice() {
        Float levelPrice = getLevelPrice(OrderCart.getInstance().getGradeLevel());
        Float salePrice = getSalePrice();
        if (levelPrice != null && levelPrice > 0 && salePrice != null && salePrice > levelPrice) {
            return levelPrice;
        }
        return null;
    }

    private Float getSalePrice() {
        if (hourDiscount && hourDiscountPrice != null) {
            return hourDiscountPrice;
        }
        return item.getXsjg();
    }

    private Float getLevelPrice(int level) {
        switch (level) {
            case 1:
                return item.getHyj();
            case 2:
                return item.getHyj2();
            case 3:
                return item.getHyj3();
            case 4:
                return item.getHyj4();
            case 5:
                return item.getHyj5();
            case 6:
                return item.getHyj6();
            case 7:
                return item.getHyj7();
            case 8:
                return item.getHyj8();
            case 9:
                return item.getHyj9();
            default:
                return null;
        }
    }

    public List<Dmpzsd> getTasteList() {
        return tasteList;
    }

    public void setTasteList(List<Dmpzsd> tasteList) {
        this.tasteList = tasteList;
    }

    public List<Jyxmsz> getPresentList() {
        return presentList;
    }

    public void setPresentList(List<Jyxmsz> presentList) {
        this.presentList = presentList;
    }

    public List<Jyxmsz> getAddPriceList() {
        return addPriceList;
    }

    public void setAddPriceList(List<Jyxmsz> addPriceList) {
        this.addPriceList = addPriceList;
    }

    public long getCurrentTimePresent() {
        return currentTimePresent;
    }

    public void setCurrentTimePresent(long currentTimePresent) {
        this.currentTimePresent = currentTimePresent;
    }

    public long getCurrentTimeAddPrice() {
        return currentTimeAddPrice;
    }

    public void setCurrentTimeAddPrice(long currentTimeAddPrice) {
        this.currentTimeAddPrice = currentTimeAddPrice;
    }

    public boolean isHourDiscount() {
        return hourDiscount;
    }

    public void setHourDiscount(boolean hourDiscount) {
        this.hourDiscount = hourDiscount;
    }

    public Float getHourDiscountPrice() {
        return hourDiscountPrice;
    }

    public void setHourDiscountPrice(Float hourDiscountPrice) {
        this.hourDiscountPrice = hourDiscountPrice;
    }

    /**
     * With a present or an add-price item to choose, the single opens its detail page instead of
     * going straight into the cart.
     */
    public boolean hasPresentOrAddPrice() {
        return hasPresent() || hasAddPrice();
    }

    /**
     * Equal when the tile shows the same: item, name, image, prices and promotion tags.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Single single = (Single) o;
        return hourDiscount == single.hourDiscount &&
                Objects.equals(item.getXmbh(), single.item.getXmbh()) &&
                Objects.equals(getName(), single.getName()) &&
                Objects.equals(getImgNo(), single.getImgNo()) &&
                Objects.equals(getPrice(), single.getPrice()) &&
                Objects.equals(getMemberPrice(), single.getMemberPrice()) &&
                hasPresent() == single.hasPresent() &&
                hasAddPrice() == single.hasAddPrice();
    }

    @Override
    public int hashCode() {
        return Objects.hash(item.getXmbh(), getName(), getImgNo());
    }

    private boolean hasPresent() {
        return presentList != null && presentList.size() > 0;
    }

    private boolean hasAddPrice() {
        return addPriceList != null && addPriceList.size() > 0;
    }
}
