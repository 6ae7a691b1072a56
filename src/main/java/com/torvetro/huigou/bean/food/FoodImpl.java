package com.torvetro.huigou.bean.food;

import java.io.Serializable;

/**
 * A food shown as a tile: an image named by getImgNo, a name and a price. getPrice is the price
 * charged and may be null when none is shown; a non-null getMemberPrice marks it as a member price.
 */
public interface FoodImpl extends Serializable {

    String getImgNo();

    String getName();

    Float getPrice();

    Float getMemberPrice();
}
