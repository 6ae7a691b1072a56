/*
 * Pairs a choice slot with the MealChildChecked that records its choice. MealChild builds each
 * pair from the same checked object it keeps in its own list, so the pair always shows the current
 * choice.
 */
package com.torvetro.huigou.bean.food;

import java.io.Serializable;

/**
 * A choice slot together with the choice made in it.
 */
public class MealChildGroupAndMealChildChecked implements Serializable {
    private MealChildGroup mealChildGroup;
    private MealChildChecked mealChildChecked;

    public MealChildGroupAndMealChildChecked(MealChildGroup mealChildGroup, MealChildChecked mealChildChecked) {
        this.mealChildGroup = mealChildGroup;
        this.mealChildChecked = mealChildChecked;
    }

    public MealChildGroup getMealChildGroup() {
        return mealChildGroup;
    }

    public MealChildChecked getMealChildChecked() {
        return mealChildChecked;
    }
}
