/*
 * Tells DiffUtil how two lists of FoodImpl differ, so a list view can be updated by the changes
 * alone. An entry keeps its identity through its image number, and its shown contents are judged
 * by FoodImpl.equals. Both lists are held by reference and read during the diff.
 */
package com.torvetro.huigou.diff;

import android.support.v7.util.DiffUtil;

import com.torvetro.huigou.bean.food.FoodImpl;

import java.util.List;
import java.util.Objects;

public class FoodImplDiffCallback extends DiffUtil.Callback {
    private final List<? extends FoodImpl> oldList;
    private final List<? extends FoodImpl> newList;

    public FoodImplDiffCallback(List<? extends FoodImpl> oldList, List<? extends FoodImpl> newList) {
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
        FoodImpl oldFood = oldList.get(oldItemPosition);
        FoodImpl newFood = newList.get(newItemPosition);

        // Two null image numbers count as the same item, since Objects.equals treats null as equal
        // to null.
        return Objects.equals(oldFood.getImgNo(), newFood.getImgNo());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
