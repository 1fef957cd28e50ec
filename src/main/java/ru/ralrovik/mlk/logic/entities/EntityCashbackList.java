/*
 * Groups cashback reward categories into three lists: active, available and slider. Each has
 * method uses the inherited hasListValue check rather than a null test, so callers can check it
 * before iterating a list.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

public class EntityCashbackList extends Entity {

    /**
     * All three lists use the same EntityCashbackListItem type, and items also carry their own
     * active and slider flags.
     */
    private List<EntityCashbackListItem> activeRewardCategories;
    private List<EntityCashbackListItem> availableRewardCategories;
    private List<EntityCashbackListItem> sliderRewardCategories;


    public List<EntityCashbackListItem> getActiveRewardCategories() {
        return activeRewardCategories;
    }

    public List<EntityCashbackListItem> getAvailableRewardCategories() {
        return availableRewardCategories;
    }

    public List<EntityCashbackListItem> getSliderRewardCategories() {
        return sliderRewardCategories;
    }

    public boolean hasActiveRewardCategories() {
        return hasListValue(activeRewardCategories);
    }

    public boolean hasAvailableRewardCategories() {
        return hasListValue(availableRewardCategories);
    }

    public boolean hasSliderRewardCategories() {
        return hasListValue(sliderRewardCategories);
    }

    /**
     * Stores the given list reference as it is; no copy is made here.
     */
    public void setActiveRewardCategories(List<EntityCashbackListItem> activeRewardCategories) {
        this.activeRewardCategories = activeRewardCategories;
    }

    public void setAvailableRewardCategories(List<EntityCashbackListItem> availableRewardCategories) {
        this.availableRewardCategories = availableRewardCategories;
    }

    public void setSliderRewardCategories(List<EntityCashbackListItem> sliderRewardCategories) {
        this.sliderRewardCategories = sliderRewardCategories;
    }
}
