package com.torvetro.huigou.bean.food;

import com.torvetro.huigou.db.entry.Tcsd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A set meal: its main Tcsd (which shows it and carries its price) and its choice slots, each
 * with options whose own price is added as a sub line.
 */
public class Meal implements FoodImpl {
    private Tcsd mainTcsd;
    private List<MealChildGroup> mealChildGroupList;
    private MealChild mealChild;

    public Meal(Tcsd mainTcsd, List<MealChildGroup> mealChildGroupList) {
        this.mainTcsd = mainTcsd;
        this.mealChildGroupList = mealChildGroupList;
    }

    public Tcsd getMainTcsd() {
        return mainTcsd;
    }

    public List<MealChildGroup> getMealChildGroupList() {
        return mealChildGroupList;
    }

    /**
     * Built on first use and then kept, so every caller works on the same choices.
     */
    public MealChild getMealChild() {
        if (mealChild == null) {
            mealChild = new MealChild(mealChildGroupList);
        }
        return mealChild;
    }

    /**
     * The slots with more than one option, where the guest has to choose.
     */
    public List<MealChildGroup> getMultiItemList() {
        List<MealChildGroup> list = new ArrayList<>();
        if (mealChildGroupList != null) {
            for (MealChildGroup group : mealChildGroupList) {
                if (group.getChildList().size() > 1) {
                    list.add(group);
                }
            }
        }
        return list;
    }

    public boolean isAllChildChecked() {
        for (MealChildChecked checked : getMealChild().getMealChildCheckedList()) {
            if (checked.getTcsd() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The chosen option of each slot, in slot order.
     */
    public List<Tcsd> getCheckedList() {
        List<Tcsd> list = new ArrayList<>();
        for (MealChildChecked checked : getMealChild().getMealChildCheckedList()) {
            list.add(checked.getTcsd());
        }
        return list;
    }

    /**
     * Unchecks the tastes of every option.
     */
    public void clearCheckedTaste() {
        if (mealChildGroupList == null) {
            return;
        }
        for (MealChildGroup group : mealChildGroupList) {
            for (Tcsd tcsd : group.getChildList()) {
                if (tcsd.getTasteList() != null) {
                    for (Taste taste : tcsd.getTasteList()) {
                        taste.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * The options of the list that have tastes to choose.
     */
    public static List<Tcsd> getHasTateTcsdList(List<Tcsd> tcsds) {
        List<Tcsd> list = new ArrayList<>();
        for (Tcsd tcsd : tcsds) {
            if (tcsd.getTasteList() != null && tcsd.getTasteList().size() > 0) {
                list.add(tcsd);
            }
        }
        return list;
    }

    @Override
    public String getImgNo() {
        return mainTcsd.getImgNo();
    }

    @Override
    public String getName() {
        return mainTcsd.getName();
    }

    @Override
    public Float getPrice() {
        return mainTcsd.getPrice();
    }

    @Override
    public Float getMemberPrice() {
        return mainTcsd.getMemberPrice();
    }

    /**
     * Equal when the main item shows the same: meal number, item, name and price.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Meal meal = (Meal) o;
        return Objects.equals(mainTcsd.getXmbh(), meal.mainTcsd.getXmbh()) &&
                Objects.equals(mainTcsd.getXmbh1(), meal.mainTcsd.getXmbh1()) &&
                Objects.equals(mainTcsd.getXmmc1(), meal.mainTcsd.getXmmc1()) &&
                Objects.equals(getPrice(), meal.getPrice());
    }

    @Override
    public int hashCode() {
        return Objects.hash(mainTcsd.getXmbh(), mainTcsd.getXmbh1());
    }
}
