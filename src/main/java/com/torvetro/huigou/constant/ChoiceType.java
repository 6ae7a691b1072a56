/*
 * Ways an order is served, each with the label toString returns; SCAN's label is empty.
 */
package com.torvetro.huigou.constant;

public enum ChoiceType {
    // 餐厅用餐
    EAT_IN("餐厅用餐"),
    // 打包带走
    TAKE_OUT("打包带走"),
    // 配送到家
    TO_HOME("配送到家"),
    // 扫码点餐
    SCAN("")
    ;

    private String text;

    ChoiceType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
