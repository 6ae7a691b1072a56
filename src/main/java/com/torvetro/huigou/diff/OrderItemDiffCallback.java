/*
 * Tells DiffUtil how two OrderItem lists differ. An entry keeps its identity through the id of its
 * main Wmlsb order line, and its contents are compared with OrderItem.equals.
 */
package com.torvetro.huigou.diff;

import android.support.v7.util.DiffUtil;

import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.db.entry.Wmlsb;

import java.util.List;
import java.util.Objects;

public class OrderItemDiffCallback extends DiffUtil.Callback {
    private final List<OrderItem> oldList;
    private final List<OrderItem> newList;

    public OrderItemDiffCallback(List<OrderItem> oldList, List<OrderItem> newList) {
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
        Wmlsb oldOrderLine = oldList.get(oldItemPosition).getMain();
        Wmlsb newOrderLine = newList.get(newItemPosition).getMain();
        // A matching id marks the same row even when other fields differ. Such pairs go on to
        // areContentsTheSame and are reported as changed instead of removed and reinserted.
        return oldOrderLine.getId() == newOrderLine.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        OrderItem oldOrderItem = oldList.get(oldItemPosition);
        OrderItem newOrderItem = newList.get(newItemPosition);
        // A false result for a same-id pair makes DiffUtil report an update at that position.
        return Objects.equals(oldOrderItem, newOrderItem);
    }
}
