/*
 * Lists the Tcsd choices of one meal group as checkable tiles and keeps at most one of them
 * selected. The constructor picks the starting choice: the only item, or else the first item whose
 * sfxz is "1", moved to the front. A click goes through selectItem, which moves selectedPosition,
 * refreshes the affected tiles and stores the item in the shared MealChildChecked. It also
 * rewrites every item's sfxz flag, so a new adapter over the same list restores the same choice.
 */
package com.torvetro.huigou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.MealChildChecked;
import com.torvetro.huigou.databinding.CheckableFoodItemBinding;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.util.FoodViewBinder;

import java.util.Collections;
import java.util.List;

public class MealItemAdapter extends RecyclerView.Adapter<MealItemAdapter.MealItemViewHolder> {
    /**
     * -1 means no tile is selected; any other value is an index into items.
     */
    private int selectedPosition = -1;
    private List<Tcsd> items;
    private MealChildChecked checked;

    public MealItemAdapter(List<Tcsd> items, MealChildChecked checked) {
        this.items = items;
        this.checked = checked;
        // A group with a single item starts with that item selected, without writing it to checked
        // or to its sfxz flag.
        if (items.size() == 1){
            selectedPosition = 0;
        } else {
            for (int i = 0; i < this.items.size(); i++) {
                if ("1".equals(this.items.get(i).getSfxz())) {
                    // 将已选中的品项移到首位
                    Collections.rotate(this.items,this.items.size()-i);
                    selectedPosition = 0;
                    this.checked.setTcsd(this.items.get(0));
                    // Only the first flagged item counts; any later flags stay until selectItem
                    // rewrites them.
                    break;
                }
            }
        }
    }

    @Override
    public MealItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableFoodItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.meal_h_item, parent, false);
        return new MealItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MealItemViewHolder holder, int position) {
        CheckableFoodItemBinding binding = holder.binding;
        Tcsd item = items.get(holder.getAdapterPosition());

        FoodViewBinder.loadFoodImage(item.getImgNo(), binding.coverView);

        binding.nameView.setText(item.getName());

        Float dj = item.getDj();
        // The price is hidden when dj is null or not positive. Its text is also cleared so a
        // recycled tile shows no earlier price.
        if (dj != null && dj > 0) {
            binding.priceView.setVisibility(View.VISIBLE);
            binding.priceView.setPrice(item.getDj());
        } else {
            binding.priceView.setVisibility(View.GONE);
            binding.priceView.setText(null);
        }


        // 根据要求是否选中该品项
         if (selectedPosition != -1 && selectedPosition == holder.getAdapterPosition()) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.checkedView.setVisibility(View.VISIBLE);
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            binding.checkedView.setVisibility(View.GONE);
        }


        // The listener captures this bind's holder and item and is set again on every bind, so a
        // recycled view never reports an earlier item.
        binding.getRoot().setOnClickListener(view -> selectItem(holder, item, view));
    }

    /**
     * If another tile was selected, both the old and the new positions are refreshed so the old
     * tile loses its mark; otherwise only the clicked position is refreshed. Both branches store
     * the clicked item in checked.
     */
    private void selectItem(MealItemViewHolder holder, Tcsd item, View view) {

        if (selectedPosition != -1 && selectedPosition != holder.getAdapterPosition()) {
            // 取消选择上一个
            int oldPosition = selectedPosition;
            // 选中当前品项
            selectedPosition = holder.getAdapterPosition();

            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);

            checked.setTcsd(item);

        } else {

            // 选中当前品项
            selectedPosition = holder.getAdapterPosition();

            notifyItemChanged(selectedPosition);

            checked.setTcsd(item);
        }

        // Writes "1" on the selected index and null on every other item, so the flags match
        // selectedPosition and the constructor's search finds this item the next time.
        for (int i = 0; i < items.size(); i++) {
            Tcsd e = items.get(i);
            if (i == selectedPosition) {
                e.setSfxz("1");
            } else {
                e.setSfxz(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MealItemViewHolder extends RecyclerView.ViewHolder {
        CheckableFoodItemBinding binding;

        public MealItemViewHolder(CheckableFoodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
