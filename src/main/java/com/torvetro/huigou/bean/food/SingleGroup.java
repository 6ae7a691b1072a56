/*
 * Holds a numbered, named group of foods that the menu shows as one tile, ordered in its category
 * by xl. The number doubles as the image name, and both prices are null. FoodItem.getXl reads xl
 * straight from this group.
 */
package com.torvetro.huigou.bean.food;

import java.util.List;
import java.util.Objects;

/**
 * A group of foods shown as one tile. Its number is also its image name; it has no price.
 */
public class SingleGroup implements FoodImpl {
    private String no;
    private String name;
    private Float xl;
    private List<FoodImpl> foodList;

    public SingleGroup(String no, String name, Float xl, List<FoodImpl> foodList) {
        this.no = no;
        this.name = name;
        this.xl = xl;
        this.foodList = foodList;
    }

    public String getNo() {
        return no;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Display order in its category
     */
    public Float getXl() {
        return xl;
    }

    public List<FoodImpl> getFoodList() {
        return foodList;
    }

    @Override
    public String getImgNo() {
        return no;
    }

    /**
     * There is no group price: FoodItem passes this null on, so the tile shows no price.
     */
    @Override
    public Float getPrice() {
        return null;
    }

    @Override
    public Float getMemberPrice() {
        return null;
    }

    /**
     * The contained foods are compared too, each by its own equals, so two groups with the same
     * number but different contents count as different tiles.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SingleGroup that = (SingleGroup) o;
        return Objects.equals(no, that.no) &&
                Objects.equals(name, that.name) &&
                Objects.equals(xl, that.xl) &&
                Objects.equals(foodList, that.foodList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(no, name, xl, foodList);
    }
}
