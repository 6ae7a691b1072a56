/*
 * Binds MealChildChecked entries to meal_checked_item rows in a RecyclerView. On each bind it
 * registers a callback on the entry, so a change reported by that entry refreshes only the row
 * holding it.
 */
package com.torvetro.huigou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.MealChildChecked;
import com.torvetro.huigou.databinding.MealChildBinding;

import java.util.List;

public class MealChildAdapter extends RecyclerView.Adapter<MealChildAdapter.MealChildViewHolder> {
    /**
     * Kept as passed in; the adapter offers no setter, and its size is read on each getItemCount.
     */
    private List<MealChildChecked> children;

    public MealChildAdapter(List<MealChildChecked> children) {
        this.children = children;
    }

    @Override
    public MealChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MealChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.meal_checked_item, parent, false);
        return new MealChildViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MealChildViewHolder holder, final int position) {
        MealChildChecked checked = children.get(holder.getAdapterPosition());
        // The lambda captures the holder, not the bind-time position, so holder.getAdapterPosition() is read when
        // the change fires, not when the row was bound.
        checked.setOnDataChangedListener(() -> onChildDataChanged(holder));
        holder.binding.setMealChild(checked);
        // Pushes the new entry into the views now, so a rebound holder does not briefly show the
        // previous entry.
        holder.binding.executePendingBindings();
    }

    private void onChildDataChanged(MealChildViewHolder holder) {
        notifyItemChanged(holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public static class MealChildViewHolder extends RecyclerView.ViewHolder {
        MealChildBinding binding;

        public MealChildViewHolder(MealChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
