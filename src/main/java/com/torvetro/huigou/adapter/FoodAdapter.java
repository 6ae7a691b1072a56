/*
 * Shows FoodImpl items as data-bound, checkable rows from item_common_food, filling the image,
 * price and name through FoodViewBinder. New lists are applied with DiffUtil so that only changed
 * rows are notified. Clicks go through notifyFoodClicked, which subclasses may override along with
 * onBindItem to add their own state; the default passes the item to the optional listener.
 */
package com.torvetro.huigou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.databinding.AbstractCheckableBinding;
import com.torvetro.huigou.diff.FoodImplDiffCallback;
import com.torvetro.huigou.util.FoodViewBinder;

import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.FoodViewHolder> {
    /**
     * Held by reference; setFoods replaces it, and direct edits to this list need their own notify
     * calls.
     */
    private List<? extends FoodImpl> foods;
    private int columns = -1;
    private OnItemClickListener listener;

    public FoodAdapter(List<? extends FoodImpl> foods) {
        this.foods = foods;
    }

    public void setFoods(List<? extends FoodImpl> newFoods) {
        // The callback must get the old list before the field is replaced; after
        // dispatchUpdatesTo, RecyclerView reads the new list through getItemCount and
        // onBindViewHolder. The diff runs on the calling thread.
        FoodImplDiffCallback diffCallback = new FoodImplDiffCallback(this.foods, newFoods);
        this.foods = newFoods;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        result.dispatchUpdatesTo(this);

    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCheckableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_common_food, parent, false);
        if (this.columns > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(parent.getWidth() / columns, RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.frameLayout.setLayoutParams(params);
        }
        return new FoodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FoodViewHolder holder, int position) {
        AbstractCheckableBinding binding = holder.binding;
        final FoodImpl impl = this.foods.get(holder.getAdapterPosition());
        // When the included food item binding is absent, the row is left unfilled and gets no
        // click listener.
        if (binding.foodItemBinding != null) {
            FoodViewBinder.loadFoodImage(impl.getImgNo(), binding.foodItemBinding.imageView);
            FoodViewBinder.bindPrice(impl, binding.foodItemBinding.priceView);
            binding.foodItemBinding.nameView.setText(impl.getName());
            // The click reads the holder's position at click time, so inserts or removals after
            // binding do not report a stale index.
            binding.getRoot().setOnClickListener(view -> onFoodClicked(impl, holder, view));
            onBindItem(binding, impl);
            binding.executePendingBindings();
        }
    }

    private void onFoodClicked(FoodImpl impl, FoodViewHolder holder, View view) {
        notifyFoodClicked(impl, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return this.foods.size();
    }

    /**
     * Subclass hook for binding extra state. It runs after the common fields are set and before
     * binding.executePendingBindings().
     */
    protected void onBindItem(AbstractCheckableBinding binding, FoodImpl impl) {
    }

    /**
     * The default ignores position and hands only the item to the listener; a click with no
     * listener set does nothing.
     */
    protected void notifyFoodClicked(FoodImpl impl, int position) {
        if (listener != null) {
            listener.onItemClick(impl);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FoodImpl impl);
    }

    public static class FoodViewHolder extends RecyclerView.ViewHolder {
        AbstractCheckableBinding binding;

        public FoodViewHolder(AbstractCheckableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
