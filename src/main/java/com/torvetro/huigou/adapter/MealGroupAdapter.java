/*
 * Shows one row per meal child group. Each row holds a divider, the group's category text and a
 * nested grid RecyclerView. A fresh MealItemAdapter in that grid lists the group's Tcsd items and
 * records the pick into the group's MealChildChecked. This adapter keeps no selection state of its
 * own; it only passes each group's child list and checked holder to the inner adapter on every
 * bind.
 */
package com.torvetro.huigou.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.MealChildGroup;
import com.torvetro.huigou.bean.food.MealChildGroupAndMealChildChecked;
import com.torvetro.huigou.constant.AppSettings;

import java.util.List;

public class MealGroupAdapter extends RecyclerView.Adapter<MealGroupAdapter.MealGroupViewHolder> {
    private List<MealChildGroupAndMealChildChecked> groups;

    public MealGroupAdapter(List<MealChildGroupAndMealChildChecked> groups) {
        this.groups = groups;
    }

    @Override
    public MealGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_row, parent, false);
        return new MealGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MealGroupViewHolder holder, int position) {
        // Reads the group by the holder's adapter position rather than the position argument, and
        // the divider check below uses the same index.
        MealChildGroupAndMealChildChecked group = this.groups.get(holder.getAdapterPosition());
        MealChildGroup mealChildGroup = group.getMealChildGroup();

        // Only the first row hides its divider, so lines appear between groups but never above the
        // first one.
        if (holder.getAdapterPosition() == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.categoryText.setText(mealChildGroup.getCateStr());
        // A new inner adapter is built on every bind. Its constructor finds the selected item
        // again from the items' sfxz flags, which its selectItem keeps in step, so a recycled row
        // shows the earlier choice.
        holder.childRecycler.setAdapter(new MealItemAdapter(mealChildGroup.getChildList(),group.getMealChildChecked()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class MealGroupViewHolder extends RecyclerView.ViewHolder {
        View divider;
        TextView categoryText;
        RecyclerView childRecycler;

        public MealGroupViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.lineView);
            categoryText = itemView.findViewById(R.id.cateView);
            childRecycler = itemView.findViewById(R.id.recyclerView);
            // The column count comes from AppSettings.columnMeal. The layout manager is set once
            // per holder because holders are reused for different groups.
            GridLayoutManager manager = new GridLayoutManager(
                    itemView.getContext(), AppSettings.columnMeal, GridLayoutManager.VERTICAL, false);
            childRecycler.setLayoutManager(manager);
            childRecycler.setHasFixedSize(true);
        }
    }

}
