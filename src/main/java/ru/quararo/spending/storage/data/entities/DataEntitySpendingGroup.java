package ru.quararo.spending.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One expense group of a report (a category with its share) or, in a category, one day or contact
 * with its expenses.
 */
public class DataEntitySpendingGroup extends BaseEntity {

    private String categoryId;
    private String color;
    private List<DataEntitySpending> expenses;
    private String name;
    private Float percent;
    private Float totalAmount;

    public String getCategoryId() {
        return categoryId;
    }

    public String getColor() {
        return color;
    }

    public List<DataEntitySpending> getExpenses() {
        return expenses;
    }

    public String getName() {
        return name;
    }

    public Float getPercent() {
        return percent;
    }

    public Float getTotalAmount() {
        return totalAmount;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasExpenses() {
        return hasListValue(expenses);
    }

    public boolean hasPercent() {
        return percent != null;
    }

    public boolean hasTotalAmount() {
        return totalAmount != null;
    }
}
