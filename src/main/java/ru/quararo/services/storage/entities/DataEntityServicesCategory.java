/*
 * One service category in the available-services list: id, name, type, description, image URL, two
 * background colours and an item count. Strings report presence through the inherited
 * hasStringValue. The count is a boxed Integer, so null marks it absent and hasCount tests that
 * directly.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesCategory extends BaseEntity {

    private String categoryDescription, categoryId, categoryImageUrl, categoryName, categoryType;
    /**
     * Nullable: unboxing getCount() to an int without calling hasCount first throws
     * NullPointerException when the value is null.
     */
    private Integer count;
    /**
     * Two separate colour strings; nothing here combines them.
     */
    private String firstBackgroundColor, secondBackgroundColor;

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public Integer getCount() {
        return count;
    }

    public String getFirstBackgroundColor() {
        return firstBackgroundColor;
    }

    public String getSecondBackgroundColor() {
        return secondBackgroundColor;
    }

    public boolean hasCategoryDescription() {
        return hasStringValue(categoryDescription);
    }

    public boolean hasCategoryId() {
        return hasStringValue(categoryId);
    }

    public boolean hasCategoryImageUrl() {
        return hasStringValue(categoryImageUrl);
    }

    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public boolean hasCategoryType() {
        return hasStringValue(categoryType);
    }

    public boolean hasCount() {
        return count != null;
    }

    public boolean hasFirstBackgroundColor() {
        return hasStringValue(firstBackgroundColor);
    }

    public boolean hasSecondBackgroundColor() {
        return hasStringValue(secondBackgroundColor);
    }
}
