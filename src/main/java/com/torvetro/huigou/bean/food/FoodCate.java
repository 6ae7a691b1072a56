package com.torvetro.huigou.bean.food;

import com.torvetro.huigou.db.entry.Dmjyxmsslb;

import java.util.UUID;

/**
 * A sales category of the menu. Its header row in the menu list carries the same header UUID, a
 * new one for every FoodCate built.
 */
public class FoodCate {
    private Dmjyxmsslb dmjyxmsslb;
    private UUID headerUuid;

    public FoodCate(Dmjyxmsslb dmjyxmsslb) {
        this.dmjyxmsslb = dmjyxmsslb;
        this.headerUuid = UUID.randomUUID();
    }

    public Dmjyxmsslb getDmjyxmsslb() {
        return dmjyxmsslb;
    }

    public UUID getHeaderUuid() {
        return headerUuid;
    }
}
