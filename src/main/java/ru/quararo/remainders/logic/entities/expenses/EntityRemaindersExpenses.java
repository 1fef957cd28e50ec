/*
 * Result of an expenses query, created only through its nested Builder and with no setters. It
 * holds a voice flag, cost, sum and title texts, lists of detail items, category items and
 * filters, and optional chart data. The has* methods check presence before reading: strings and
 * lists go through the Entity helpers, and chart data gets a plain null check. Each build call
 * copies the builder's current references into a new object, so lists are shared, not copied, and
 * later changes to a passed list show through.
 */
package ru.quararo.remainders.logic.entities.expenses;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersExpenses implements Entity {

    private boolean isVoice;
    private String cost;
    private String sum;
    private String title;

    private List<EntityRemaindersExpensesItem> items;
    private List<EntityRemaindersExpensesCategoryItem> categoryItems;
    private List<EntityRemaindersExpensesFilter> filters;
    private EntityRemaindersExpensesChartData chartData;

    public List<EntityRemaindersExpensesCategoryItem> getCategoryItems() {
        return categoryItems;
    }

    public EntityRemaindersExpensesChartData getChartData() {
        return chartData;
    }

    public String getCost() {
        return cost;
    }

    public List<EntityRemaindersExpensesFilter> getFilters() {
        return filters;
    }

    public List<EntityRemaindersExpensesItem> getItems() {
        return items;
    }

    public String getSum() {
        return sum;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Delegates to the Entity helper hasListValue, as hasFilters and hasItems do for their lists.
     */
    public boolean hasCategoryItems() {
        return hasListValue(categoryItems);
    }

    /**
     * Only null is checked, so a chart data object with no content still counts as present.
     */
    public boolean hasChartData() {
        return chartData != null;
    }

    /**
     * Delegates to the Entity helper hasStringValue, as hasSum and hasTitle do.
     */
    public boolean hasCost() {
        return hasStringValue(cost);
    }

    public boolean hasFilters() {
        return hasListValue(filters);
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasSum() {
        return hasStringValue(sum);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean isVoice() {
        return isVoice;
    }

    public static final class Builder {
        private boolean isVoice;
        private String cost;
        private String sum;
        private String title;
        private List<EntityRemaindersExpensesItem> items;
        private List<EntityRemaindersExpensesCategoryItem> categoryItems;
        private List<EntityRemaindersExpensesFilter> filters;
        private EntityRemaindersExpensesChartData chartData;

        /**
         * Private, so a builder can only be obtained from anEntityRemaindersExpenses.
         */
        private Builder() {
        }

        public static Builder anEntityRemaindersExpenses() {
            return new Builder();
        }

        public Builder isVoice(boolean isVoice) {
            this.isVoice = isVoice;
            return this;
        }

        public Builder cost(String cost) {
            this.cost = cost;
            return this;
        }

        public Builder sum(String sum) {
            this.sum = sum;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder items(List<EntityRemaindersExpensesItem> items) {
            this.items = items;
            return this;
        }

        public Builder categoryItems(List<EntityRemaindersExpensesCategoryItem> categoryItems) {
            this.categoryItems = categoryItems;
            return this;
        }

        public Builder filters(List<EntityRemaindersExpensesFilter> filters) {
            this.filters = filters;
            return this;
        }

        public Builder chartData(EntityRemaindersExpensesChartData chartData) {
            this.chartData = chartData;
            return this;
        }

        /**
         * Fields never set on the builder stay null or false. Build can be called again to make
         * another object holding the same references.
         */
        public EntityRemaindersExpenses build() {
            EntityRemaindersExpenses entityRemaindersExpenses = new EntityRemaindersExpenses();
            entityRemaindersExpenses.cost = this.cost;
            entityRemaindersExpenses.items = this.items;
            entityRemaindersExpenses.categoryItems = this.categoryItems;
            entityRemaindersExpenses.chartData = this.chartData;
            entityRemaindersExpenses.filters = this.filters;
            entityRemaindersExpenses.title = this.title;
            entityRemaindersExpenses.isVoice = this.isVoice;
            entityRemaindersExpenses.sum = this.sum;
            return entityRemaindersExpenses;
        }
    }
}
