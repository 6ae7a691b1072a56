package com.torvetro.huigou.constant;

/**
 * 套餐明细页面套餐图片的位置
 */
public enum MealPosition {
    // 在推荐页面显示
    RECOMMEND,
    // 在套餐页显示
    ALONE
}
