package com.torvetro.huigou.bean.food;

import com.torvetro.huigou.constant.MenuItemType;

import java.util.Objects;
import java.util.UUID;

/**
 * One row of the menu list: a category header (name and cateUuid set) or an item holding a food.
 */
public class FoodItem implements FoodImpl {
    private MenuItemType menuItemType = MenuItemType.TYPE_ITEM;
    private String name;
    private UUID cateUuid;
    private FoodImpl food;

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    public void setMenuItemType(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    public FoodImpl getFood() {
        return food;
    }

    public void setFood(FoodImpl food) {
        this.food = food;
    }

    public UUID getCateUuid() {
        return cateUuid;
    }

    public void setCateUuid(UUID cateUuid) {
        this.cateUuid = cateUuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The header's name, else the food's name.
     */
    @Override
    public String getName() {
        if (name != null || food == null) {
            return name;
        }
        return food.getName();
    }

    @Override
    public String getImgNo() {
        return food == null ? null : food.getImgNo();
    }

    @Override
    public Float getPrice() {
        return food == null ? null : food.getPrice();
    }

    @Override
    public Float getMemberPrice() {
        return food == null ? null : food.getMemberPrice();
    }

    /**
     * Display order in the category; null for a header, which so stays first.
     */
    public Float getXl() {
        if (food instanceof Single) {
            return ((Single) food).getItem().getXl();
        } else if (food instanceof SingleAndMeals) {
            return ((SingleAndMeals) food).getSingle().getItem().getXl();
        } else if (food instanceof SingleGroup) {
            return ((SingleGroup) food).getXl();
        }
        return null;
    }

    /**
     * The same row: same kind, name, category and food image.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FoodItem foodItem = (FoodItem) o;
        return menuItemType == foodItem.menuItemType &&
                Objects.equals(getName(), foodItem.getName()) &&
                Objects.equals(cateUuid, foodItem.cateUuid) &&
                Objects.equals(getImgNo(), foodItem.getImgNo());
    }

    @Override
    public int hashCode() {
        return Objects.hash(menuItemType, getName(), cateUuid, getImgNo());
    }
}
