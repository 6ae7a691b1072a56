/*
 * Builds, from a set meal's choice slots, one MealChildChecked per slot and keeps the slots in two
 * parallel lists in slot order: one alone, and one paired with its slot. Both lists hold the same
 * MealChildChecked objects, so a choice set through either list shows in both.
 */
package com.torvetro.huigou.bean.food;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a set meal, one MealChildChecked per choice slot, also paired with its slot.
 */
public class MealChild implements Serializable {
    private List<MealChildChecked> mealChildCheckedList = new ArrayList<>();
    private List<MealChildGroupAndMealChildChecked> mealChildGroupAndMealChildCheckedList = new ArrayList<>();

    /**
     * A null slot list leaves both lists empty, so Meal.isAllChildChecked reports a meal without
     * slots as fully chosen.
     */
    public MealChild(List<MealChildGroup> groups) {
        if (groups != null) {
            for (MealChildGroup group : groups) {
                MealChildChecked checked = new MealChildChecked(group);
                mealChildCheckedList.add(checked);
                mealChildGroupAndMealChildCheckedList.add(new MealChildGroupAndMealChildChecked(group, checked));
            }
        }
    }

    public List<MealChildChecked> getMealChildCheckedList() {
        return mealChildCheckedList;
    }

    public List<MealChildGroupAndMealChildChecked> getMealChildGroupAndMealChildCheckedList() {
        return mealChildGroupAndMealChildCheckedList;
    }
}
