package com.torvetro.huigou.constant;

public enum OrderMode {
    // 自助点餐
    SELF_SERVICE,
    // 自助点餐会员
    SELF_SERVICE_MEMBER,
    // 直接下单
    COMMIT
}
