package com.torvetro.huigou.constant;

// 打印方式
public enum PrintMode {
    // 禁用打印
    DISABLE,
    // 内部打印
    INSIDE_MODE,
    INSIDE_MODE_GUANG_ZHOU;
}
