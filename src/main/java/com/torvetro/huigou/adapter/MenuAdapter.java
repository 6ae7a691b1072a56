/*
 * Shows the menu as a mixed list of header rows and food rows, tags food rows with promotion
 * labels, and supports search through Filterable. updateItems swaps in a new list and animates the
 * change with DiffUtil. On its first run, MenuFilter copies the current list into originalItems
 * and then filters that copy by name or short pinyin. publishResults replaces items with the
 * result. Tapping a food row passes its food and image view to the OnFoodImageClickListener.
 */
package com.torvetro.huigou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.SingleGroup;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.MenuItemType;
import com.torvetro.huigou.databinding.FoodItemContainerBinding;
import com.torvetro.huigou.databinding.TextBinding;
import com.torvetro.huigou.diff.FoodItemDiffCallback;
import com.torvetro.huigou.util.FoodViewBinder;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The list currently displayed; both updateItems and the filter's publishResults replace it.
     */
    private List<FoodItem> items;
    private OnFoodImageClickListener listener;
    /**
     * A copy of items taken on the first filter run. Every later query works from this copy,
     * including an empty query.
     */
    private ArrayList<FoodItem> originalItems;
    /**
     * Guards the copies of originalItems, because performFiltering runs on the Filter's worker
     * thread while publishResults runs on the main thread.
     */
    private final Object lock = new Object();

    public MenuAdapter(List<FoodItem> items, OnFoodImageClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void updateItems(List<FoodItem> newItems) {

        // The callback is built from the old and new lists before items is replaced, so the diff
        // compares the two lists. The result is dispatched after the switch, so getItemCount
        // already reports the new size when the updates arrive.
        DiffUtil.Callback diffCallback = new FoodItemDiffCallback(this.items, newItems);

        this.items = newItems;

        // calculateDiff runs on the calling thread, so its cost falls on whoever calls
        // updateItems.
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        FoodItem item = items.get(position);

        // View type 0 is a header row and 1 is every other row. onCreateViewHolder uses the same
        // two numbers to pick the layout.
        if (MenuItemType.TYPE_HEADER == item.getMenuItemType()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            TextBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_item_menu_header, parent, false);
            return new HeaderViewHolder(binding);
        } else {
            FoodItemContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_item_menu, parent, false);
            return new MenuItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FoodItem item = items.get(position);

        // Which bind path runs depends on the holder class, and that class was chosen from the
        // view type.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.setTitle(item.getName());
        } else if (holder instanceof MenuItemViewHolder) {
            MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
            FoodItemContainerBinding binding = menuItemHolder.binding;

            FoodViewBinder.loadFoodImage(item.getImgNo(), binding.itemBinding.imageView);

            FoodViewBinder.bindPrice(item, binding.itemBinding.priceView);
            binding.itemBinding.nameView.setText(item.getName());

            // A click anywhere on the row is reported together with the row's image view, through
            // onItemClick.
            binding.getRoot().setOnClickListener(view -> onItemClick(item, binding, view));

            // Tags are added only when the setting is on. They are removed first because a
            // recycled holder still carries the tags of its previous row.
            if (AppSettings.mainInterfaceShowLabel) {
                binding.itemBinding.tagLayout.removeAllViews();

                // A Single gets its promotion tags. A SingleAndMeals gets its single's tags, plus
                // a meal tag when its meal list is non-empty. A SingleGroup gets one group tag,
                // and any other food type gets none.
                if (item.getFood() instanceof Single) {
                    addSingleTags((Single) item.getFood(), binding.itemBinding.tagLayout);
                } else if (item.getFood() instanceof SingleAndMeals) {
                    SingleAndMeals singleAndMeals = (SingleAndMeals) item.getFood();
                    addSingleTags(singleAndMeals.getSingle(), binding.itemBinding.tagLayout);

                    List<Meal> mealList = singleAndMeals.getMealList();
                    if (mealList != null && mealList.size() > 0) {
                        addTag(binding.itemBinding.tagLayout, "可选套餐");
                    }
                } else if (item.getFood() instanceof SingleGroup) {
                    addTag(binding.itemBinding.tagLayout, "单品组");
                }
            }
        }
    }

    private void onItemClick(FoodItem item, FoodItemContainerBinding binding, View view) {
        // With a null listener, a click does nothing.
        if (listener != null) {
            listener.onImageClick(item.getFood(), binding.itemBinding.imageView);
        }
    }

    public List<FoodItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds up to three tags in a fixed order: present list, add-price list, then hourly discount.
     * A null or empty list adds nothing.
     */
    private static void addSingleTags(Single single, LinearLayout flowLayout) {
        if (single.getPresentList() != null
                && single.getPresentList().size() > 0) {
            addTag(flowLayout, "买赠促销");
        }
        if (single.getAddPriceList() != null
                && single.getAddPriceList().size() > 0) {
            addTag(flowLayout, "加价促销");
        }
        if (single.isHourDiscount()) {
            addTag(flowLayout, "时段促销");
        }
    }

    private static void addTag(LinearLayout flowLayout, String text) {
        // The tag is inflated with attachToRoot false, so it takes its layout params from
        // flowLayout, and is then added by hand.
        TextView tag = (TextView) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.layout_tag, flowLayout, false);
        tag.setText(text);
        flowLayout.addView(tag);
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first use and the same instance is reused for every query.
        if (filter == null) {
            filter = new MenuFilter();
        }

        return filter;
    }

    private class MenuFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            String query = constraint.toString();

            // The copy is made only once. Every later filter works from the list shown at the
            // first search, not from the current items.
            if (originalItems == null) {
                synchronized (lock) {
                    originalItems = new ArrayList<>(items);
                }
            }

            // An empty query returns a full copy of the snapshot, headers included, which brings
            // back the unfiltered menu.
            if (TextUtils.isEmpty(constraint)) {
                final ArrayList<FoodItem> list;
                synchronized (lock) {
                    list = new ArrayList<>(originalItems);
                }
                filterResults.values = list;
                filterResults.count = list.size();
            } else {
                final ArrayList<FoodItem> list;
                synchronized (lock) {
                    // The shared snapshot is copied under the lock. The slower matching below then
                    // runs on the private copy without holding the lock.
                    list = new ArrayList<>(originalItems);
                }

                // 按名称或拼音匹配菜品
                final ArrayList<FoodItem> newList = new ArrayList<>();
                // Both sides are lower-cased before comparing, so a query "AB" matches a name
                // "xaby".
                for (FoodItem p: list) {
                    try {
                        // Only TYPE_ITEM rows with a name can match, so headers never appear in
                        // results. The test is a case-insensitive substring match on the name or
                        // on the name's short pinyin; a row whose pinyin throws is logged and left
                        // out.
                        if (p.getName() != null && MenuItemType.TYPE_ITEM == p.getMenuItemType()
                                && (p.getName().toLowerCase().contains(query.toLowerCase())
                                || com.github.stuxuhai.jpinyin.PinyinHelper.getShortPinyin(p.getName()).toLowerCase().contains(query.toLowerCase()))) {
                            newList.add(p);
                        }
                    } catch (PinyinException e) {
                        Log.e("MenuAdapter", "performFiltering: ", e);
                    }
                }
                filterResults.values = newList;
                filterResults.count = newList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces items with the new list built by performFiltering and redraws the whole
            // list without a diff.
            items = (List<FoodItem>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Created on first use by getFilter.
     */
    private MenuFilter filter;

    /**
     * Called from onItemClick with the tapped row's food and its image view.
     */
    public interface OnFoodImageClickListener {
        void onImageClick(FoodImpl foodImpl, ImageView imageView);
    }

    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        FoodItemContainerBinding binding;

        public MenuItemViewHolder(FoodItemContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Header row holder; setTitle calls executePendingBindings so the new title is applied
     * straight away instead of at the next frame.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextBinding binding;

        public HeaderViewHolder(TextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setTitle(String title) {
            binding.setText(title);
            binding.executePendingBindings();
        }
    }
}
