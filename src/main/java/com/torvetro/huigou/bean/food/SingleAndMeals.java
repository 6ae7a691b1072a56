/*
 * Wraps a Single that also heads set meals so that it shows in the menu as one tile. Image, name,
 * price and member price all come from that single, while the meals stay reachable through
 * getMealList. FoodItem.getXl reads the display order from the wrapped single.
 */
package com.torvetro.huigou.bean.food;

import java.util.List;
import java.util.Objects;

/**
 * A single that is also the main item of set meals. It shows as its single.
 */
public class SingleAndMeals implements FoodImpl {
    private Single single;
    private List<Meal> mealList;

    public Single getSingle() {
        return single;
    }

    public void setSingle(Single single) {
        this.single = single;
    }

    public List<Meal> getMealList() {
        return mealList;
    }

    public void setMealList(List<Meal> mealList) {
        this.mealList = mealList;
    }

    @Override
    public String getImgNo() {
        return single.getImgNo();
    }

    @Override
    public String getName() {
        return single.getName();
    }

    @Override
    public Float getPrice() {
        return single.getPrice();
    }

    @Override
    public Float getMemberPrice() {
        return single.getMemberPrice();
    }

    /**
     * Equality covers both the single's tile fields and the meal list, so a change in either one
     * makes it a different row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SingleAndMeals that = (SingleAndMeals) o;
        return Objects.equals(single, that.single) &&
                Objects.equals(mealList, that.mealList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(single, mealList);
    }
}
