/*
 * Holds one spending category from a response: its name, a total amount with two separate totals,
 * a color, a button flag and nested DataEntitySpendingGroup entries. The string fields have
 * has-methods that delegate to the inherited hasStringValue helper. The nested list and the flag
 * are checked in other ways, as noted below.
 */
package ru.quararo.spending.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingCategory extends DataEntityApiResponse {

    private String categoryName;
    private String totalAmount;
    private String totalInRussia;
    private String totalInWorld;
    private List<DataEntitySpendingGroup> subGroups;
    private String color;
    private Boolean showButton;

    public String getCategoryName() {
        return categoryName;
    }

    public String getColor() {
        return color;
    }

    public List<DataEntitySpendingGroup> getSubGroups() {
        return subGroups;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalInRussia() {
        return totalInRussia;
    }

    public String getTotalInWorld() {
        return totalInWorld;
    }

    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    /**
     * Only a null check, unlike the hasListValue calls elsewhere in this package, so an empty list
     * still counts as present.
     */
    public boolean hasSubGroups() {
        return subGroups != null;
    }

    public boolean hasTotalAmount() {
        return hasStringValue(totalAmount);
    }

    /**
     * The name is hasTotlaInRussia as written, and callers must use that spelling even though the
     * field and its accessors say totalInRussia; the same holds for hasTotlaInWorld.
     */
    public boolean hasTotlaInRussia() {
        return hasStringValue(totalInRussia);
    }

    public boolean hasTotlaInWorld() {
        return hasStringValue(totalInWorld);
    }

    /**
     * Returns a boxed Boolean that is never null, because a null field gives false, so callers can
     * unbox it without a null check.
     */
    public Boolean isShowButton() {
        return showButton != null && showButton;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Accepts null, which isShowButton then reports as false.
     */
    public void setShowButton(Boolean showButton) {
        this.showButton = showButton;
    }

    public void setSubGroups(List<DataEntitySpendingGroup> subGroups) {
        this.subGroups = subGroups;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalInRussia(String totalInRussia) {
        this.totalInRussia = totalInRussia;
    }

    public void setTotalInWorld(String totalInWorld) {
        this.totalInWorld = totalInWorld;
    }
}
