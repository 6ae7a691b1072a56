package com.torvetro.huigou.bean.food;

import android.text.TextUtils;

import com.torvetro.huigou.db.entry.Tcsd;

import java.io.Serializable;
import java.util.List;

/**
 * One choice slot of a set meal: its options and the category names they come from.
 */
public class MealChildGroup implements Serializable {
    private List<String> cateNames;
    private List<Tcsd> childList;

    public MealChildGroup(List<String> cateNames, List<Tcsd> childList) {
        this.cateNames = cateNames;
        this.childList = childList;
    }

    public List<Tcsd> getChildList() {
        return childList;
    }

    /**
     * The category names joined by "/", e.g. [主食, 饮料] gives "主食/饮料".
     */
    public String getCateStr() {
        return TextUtils.join("/", cateNames);
    }
}
