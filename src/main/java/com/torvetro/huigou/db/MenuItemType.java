package com.torvetro.huigou.db;

/**
 * Kinds of menu entry; reordering the constants changes their ordinal values.
 */
public enum MenuItemType {
	SINGLE, //单品
	SINGLE_GROUP, // 分组
	MEAL, //套餐
}
