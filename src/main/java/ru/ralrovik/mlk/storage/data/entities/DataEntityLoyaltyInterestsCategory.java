/*
 * One interest category with a string id, a name and its list of subcategories. The accessors
 * expose the snake_case fields under camelCase names. The category id is a String, whereas
 * subcategory ids are Integer. The list setter keeps the caller's reference, and hasSubcategories
 * uses the inherited hasListValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyInterestsCategory extends BaseEntity {

    private String category_id;
    private String category_name;
    private List<DataEntityLoyaltyInterestsSubcategory> subcategories;

    public String getCategoryId() {
        return category_id;
    }

    public void setCategoryId(String id) {
        category_id = id;
    }

    public boolean hasCategoryId() {
        return hasStringValue(category_id);
    }

    public String getCategoryName() {
        return category_name;
    }

    public void setCategoryName(String name) {
        category_name = name;
    }

    public boolean hasCategoryName() {
        return hasStringValue(category_name);
    }

    public List<DataEntityLoyaltyInterestsSubcategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<DataEntityLoyaltyInterestsSubcategory> subcategories) {
        this.subcategories = subcategories;
    }

    public boolean hasSubcategories() {
        return hasListValue(subcategories);
    }
}
