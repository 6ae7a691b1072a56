/*
 * Flips a taste's checked flag in place, so two calls restore it.
 */
package com.torvetro.huigou.order;

import com.torvetro.huigou.bean.food.Taste;

public class TasteToggler {

  public void toggle(Taste taste) {
    taste.setChecked(!taste.isChecked());
  }
}
