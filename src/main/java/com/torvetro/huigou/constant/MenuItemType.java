/*
 * Two kinds of menu list entries: a header or an item.
 */
package com.torvetro.huigou.constant;

public enum MenuItemType {
    TYPE_HEADER,
    TYPE_ITEM
}
