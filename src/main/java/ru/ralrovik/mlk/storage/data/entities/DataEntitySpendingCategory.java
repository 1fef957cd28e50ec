package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;

/**
 * Spending category entry. Totals are kept as strings, so no number parsing happens here.
 */
public class DataEntitySpendingCategory extends DataEntityApiResponse {

    private String categoryName;
    private String color;
    private Boolean showButton;
    private List<DataEntitySpendingGroup> subGroups;
    private String totalAmount;
    private String totalInRussia;
    private String totalInWorld;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    /**
     * The field is boxed, but this getter never returns null: a missing flag reads as false.
     */
    public Boolean isShowButton() {
        return showButton != null && showButton;
    }

    public void setShowButton(Boolean showButton) {
        this.showButton = showButton;
    }

    public List<DataEntitySpendingGroup> getSubGroups() {
        return subGroups;
    }

    public void setSubGroups(List<DataEntitySpendingGroup> subGroups) {
        this.subGroups = subGroups;
    }

    /**
     * This is only a null check, so an empty subgroup list still counts as present.
     */
    public boolean hasSubGroups() {
        return subGroups != null;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean hasTotalAmount() {
        return hasStringValue(totalAmount);
    }

    public String getTotalInRussia() {
        return totalInRussia;
    }

    public void setTotalInRussia(String totalInRussia) {
        this.totalInRussia = totalInRussia;
    }

    public boolean hasTotlaInRussia() {
        return hasStringValue(totalInRussia);
    }

    public String getTotalInWorld() {
        return totalInWorld;
    }

    public void setTotalInWorld(String totalInWorld) {
        this.totalInWorld = totalInWorld;
    }

    public boolean hasTotlaInWorld() {
        return hasStringValue(totalInWorld);
    }
}
