package com.torvetro.huigou.bean.food;

import com.torvetro.huigou.db.entry.Wmlsb;

import java.util.List;
import java.util.Objects;

/**
 * One cart row: a main order line and the lines attached to it (meal choices, presents,
 * add-price items). Two rows are equal when their lines are equal.
 */
public class OrderItem {
    private Wmlsb main;
    private List<Wmlsb> childList;

    public OrderItem(Wmlsb main, List<Wmlsb> childList) {
        this.main = main;
        this.childList = childList;
    }

    public Wmlsb getMain() {
        return main;
    }

    public List<Wmlsb> getChildList() {
        return childList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderItem orderItem = (OrderItem) o;
        return Objects.equals(main, orderItem.main) &&
                Objects.equals(childList, orderItem.childList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(main, childList);
    }
}
