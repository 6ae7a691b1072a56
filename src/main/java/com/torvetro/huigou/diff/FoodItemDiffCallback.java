/*
 * Tells DiffUtil how two FoodItem lists differ, logging each content comparison. Identity uses
 * FoodItem.equals on the whole item, while the content check compares only the wrapped getFood()
 * values.
 */
package com.torvetro.huigou.diff;

import android.support.v7.util.DiffUtil;
import android.util.Log;

import com.torvetro.huigou.bean.food.FoodItem;

import java.util.List;
import java.util.Objects;

public class FoodItemDiffCallback extends DiffUtil.Callback {
    private final List<FoodItem> oldList;
    private final List<FoodItem> newList;

    public FoodItemDiffCallback(List<FoodItem> oldList, List<FoodItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        FoodItem oldItem = oldList.get(oldItemPosition);
        FoodItem newItem = newList.get(newItemPosition);
        // Items that are unequal here are reported as a removal plus an insertion, never as a
        // change. DiffUtil asks areContentsTheSame only for pairs this method returns true for.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FoodItem oldItem = oldList.get(oldItemPosition);
        FoodItem newItem = newList.get(newItemPosition);

        boolean result = Objects.equals(oldItem.getFood(), newItem.getFood());
        // Logs the image number and name of both items, then the result, once for each pair
        // DiffUtil compares.
        Log.d("FoodItemCallback", "areContentsTheSame: oldItem = " + oldItem.getImgNo() + " " + oldItem.getName());
        Log.d("FoodItemCallback", "areContentsTheSame: newItem = " + newItem.getImgNo() + " " + newItem.getName());
        Log.d("FoodItemCallback", "areContentsTheSame: result = " + result);
        return result;
    }
}
