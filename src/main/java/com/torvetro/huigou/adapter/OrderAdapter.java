/*
 * Shows one row per OrderItem. A row has the main line's pz taste string as tag chips, then one
 * inflated child view per child Wmlsb line with its own tags. The item and an OrderItemController
 * are then bound through data binding. updateItems replaces the list with a DiffUtil-computed
 * update. The OrderFragment given to the constructor is passed to every OrderItemController and
 * WmlsbTasteController created while binding.
 */
package com.torvetro.huigou.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.databinding.AbstractTasteItemBinding;
import com.torvetro.huigou.databinding.OrderDetailBinding;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.diff.OrderItemDiffCallback;
import com.torvetro.huigou.fragment.OrderFragment;
import com.torvetro.huigou.order.OrderItemController;
import com.torvetro.huigou.order.WmlsbTasteController;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private List<OrderItem> items;
    private OrderFragment fragment;

    public OrderAdapter(OrderFragment fragment, List<OrderItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    public void updateItems(List<OrderItem> newItems) {
        // The diff is built before items is swapped, so it compares the old list with the new one.
        DiffUtil.Callback diffCallback = new OrderItemDiffCallback(this.items, newItems);
        this.items = newItems;
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderDetailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recycler_item_order, parent, false);

        return new OrderViewHolder(fragment, binding);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // All of a row's binding happens in OrderViewHolder.bind.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private OrderDetailBinding binding;
        private OrderFragment fragment;

        public OrderViewHolder(OrderFragment fragment, OrderDetailBinding binding) {
            super(binding.getRoot());
            this.fragment = fragment;
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public void bind(OrderItem orderItem) {
            String pz = orderItem.getMain().getPz();
            bindTags(binding.tasteRecyclerView, pz);

            // Child views are cleared and rebuilt on every bind, because a recycled holder still
            // holds the previous item's children.
            binding.childLayout.removeAllViews();

            // A null or empty child list leaves childLayout empty.
            if (orderItem.getChildList() != null
                    && orderItem.getChildList().size() > 0) {
                for (Wmlsb orderLine : orderItem.getChildList()) {
                    AbstractTasteItemBinding childBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.list_item_order_child, binding.childLayout, false);
                    childBinding.setItem(orderLine);
                    // Each child line gets its own WmlsbTasteController tied to the same fragment.
                    childBinding.setHandler(new WmlsbTasteController(fragment));

                    bindTags(childBinding.tasteRecyclerView, orderLine.getPz());


                    binding.childLayout.addView(childBinding.getRoot());
                }
            }

            // Setting the item and controller and then calling executePendingBindings applies them
            // at once, before the row is drawn for this position.
            binding.setOrderItem(orderItem);
            binding.setItemInfo(new OrderItemController(fragment));
            binding.executePendingBindings();
        }

        // 将口味字符串按括号拆分为标签显示
        static void bindTags(RecyclerView flowLayout, String pz) {
            // A null or empty pz hides the list and drops its adapter, so a recycled list shows no
            // earlier tags.
            if (!TextUtils.isEmpty(pz)) {
                // Splits on any of ( ) < > and drops the empty pieces. For example, "(less
                // salt)(no ice)" splits into "", "less salt", "", "no ice" and gives two tags.
                // Text outside brackets also becomes a tag, so "a(b)" gives "a" and "b".
                String[] parts = pz.split("[()<>]");
                List<String> tags = new ArrayList<>();
                for (String part : parts) {
                    if (part.length() != 0) {
                        tags.add(part);
                    }
                }

                // Each bind creates a new FlexboxLayoutManager and TagAdapter; the ROW direction
                // lays the chips out in rows.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(flowLayout.getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                flowLayout.setLayoutManager(layoutManager);
                flowLayout.setHasFixedSize(true);
                TagAdapter tagAdapter = new TagAdapter(tags);
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.setAdapter(tagAdapter);
            } else {
                flowLayout.setVisibility(View.GONE);
                flowLayout.setAdapter(null);
            }
        }
    }
}
