/*
 * Cashback list response holding three separate lists of reward categories, active, available and
 * slider, all of the same item type. Each list has a getter, a setter and a has-check through the
 * inherited hasListValue, so callers can test a list before iterating it. The getters return the
 * stored list itself, which is null if it was never set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCashbackList extends DataEntityApiResponse {

    /**
     * The three lists are independent of each other; nothing in this class links, deduplicates or
     * sorts their items.
     */
    private List<DataEntityCashbackListItem> activeRewardCategories;
    private List<DataEntityCashbackListItem> availableRewardCategories;
    private List<DataEntityCashbackListItem> sliderRewardCategories;

    public List<DataEntityCashbackListItem> getActiveRewardCategories() {
        return activeRewardCategories;
    }

    public List<DataEntityCashbackListItem> getAvailableRewardCategories() {
        return availableRewardCategories;
    }

    public List<DataEntityCashbackListItem> getSliderRewardCategories() {
        return sliderRewardCategories;
    }

    /**
     * Prefer these checks over a bare null test so list presence is judged by the same inherited
     * rule the other entities use.
     */
    public boolean hasActiveRewardCategories() {
        return hasListValue(activeRewardCategories);
    }

    public boolean hasAvailableRewardCategories() {
        return hasListValue(availableRewardCategories);
    }

    public boolean hasSliderRewardCategories() {
        return hasListValue(sliderRewardCategories);
    }

    public void setActiveRewardCategories(List<DataEntityCashbackListItem> activeRewardCategories) {
        this.activeRewardCategories = activeRewardCategories;
    }

    public void setAvailableRewardCategories(List<DataEntityCashbackListItem> availableRewardCategories) {
        this.availableRewardCategories = availableRewardCategories;
    }

    public void setSliderRewardCategories(List<DataEntityCashbackListItem> sliderRewardCategories) {
        this.sliderRewardCategories = sliderRewardCategories;
    }
}
