package com.torvetro.huigou.constant;

public enum PlateMode {
    // 自动清桌
    AUTO,
    // 手工清桌
    HAND
}
