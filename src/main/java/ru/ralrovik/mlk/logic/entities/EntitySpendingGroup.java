package ru.ralrovik.mlk.logic.entities;

import java.util.List;

/**
 * A spending group of the app's report: the spending feature's group with the categories that
 * the legacy category screen lists.
 */
public class EntitySpendingGroup extends ru.quararo.spending.logic.entities.EntitySpendingGroup {

    private List<EntitySpendingCategoryLegacy> categories;

    public List<EntitySpendingCategoryLegacy> getCategories() {
        return categories;
    }

    public void setCategories(List<EntitySpendingCategoryLegacy> categories) {
        this.categories = categories;
    }
}
