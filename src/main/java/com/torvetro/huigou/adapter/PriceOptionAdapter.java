/*
 * Lists PresentOrAddPrice options on top of FoodAdapter and lets at most one be checked. A click
 * flips the clicked option, unchecks any other and refreshes only the rows that changed.
 * getCheckedOption returns the checked choice or null. Binding adds an optional "+¥" price and the
 * checked overlay to what FoodAdapter draws.
 */
package com.torvetro.huigou.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.PresentOrAddPrice;
import com.torvetro.huigou.databinding.AbstractCheckableBinding;

import java.util.List;

public class PriceOptionAdapter extends FoodAdapter {
    /**
     * The same list given to super, kept with its own type so options can be read without casts.
     */
    private List<PresentOrAddPrice> options;

    public PriceOptionAdapter(List<PresentOrAddPrice> items) {
        super(items);
        this.options = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindItem(AbstractCheckableBinding binding, FoodImpl item) {
        super.onBindItem(binding, item);

        PresentOrAddPrice option = (PresentOrAddPrice) item;

        if (option.isShowPrice()) {
            binding.foodItemBinding.priceView.setVisibility(View.VISIBLE);
            binding.foodItemBinding.priceView.setPrice(item.getPrice());

            // 去掉价格末尾多余的零和小数点
            String price = String.valueOf(item.getPrice()).replaceAll("\\.?0*$", "");
            // Trailing zeros and a bare decimal point are removed before the price is shown; for
            // example a price of 3.0 becomes "3" and shows as "+¥3".
            binding.foodItemBinding.priceView.setText("+¥" + price);
        } else {
            binding.foodItemBinding.priceView.setVisibility(View.GONE);
            // The price is cleared so a recycled row carries no earlier value.
            binding.foodItemBinding.priceView.setPrice(null);
        }

        if (option.isChecked()) {
            binding.checkedLayout.setVisibility(View.VISIBLE);
        } else {
            binding.checkedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void notifyFoodClicked(FoodImpl item, int position) {
        PresentOrAddPrice option = (PresentOrAddPrice) item;

        // Every option is visited. The clicked one flips, so clicking a checked option leaves none
        // checked. Any other checked option is cleared. Only rows whose state changed are
        // notified.
        for (int i = 0; i < options.size(); i++) {
            if (i == position) {
                option.setChecked(!option.isChecked());
                notifyItemChanged(i);
            } else {
                PresentOrAddPrice other = options.get(i);
                if (other.isChecked()) {
                    other.setChecked(false);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Returns the first checked option in list order, or null when none is checked.
     */
    public PresentOrAddPrice getCheckedOption() {
        for (PresentOrAddPrice option : options) {
            if (option.isChecked()) {
                return option;
            }
        }
        return null;
    }
}
