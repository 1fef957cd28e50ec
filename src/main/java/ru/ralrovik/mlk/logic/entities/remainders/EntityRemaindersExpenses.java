/*
 * Groups the data for an expenses view: a voice flag, cost, sum and title strings, lists of
 * expense items, category items and filters, and spending chart data. The nested Builder gathers
 * these, and build() copies them into a new instance. After that the class exposes only getters,
 * so a built object can't be reassigned field by field. Each has* method reports whether the
 * matching optional value is present, so callers can check before reading.
 */
package ru.ralrovik.mlk.logic.entities.remainders;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesFilter;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;

public class EntityRemaindersExpenses implements Entity {

    private boolean isVoice;
    private String cost;
    private String sum;
    private String title;
    private List<EntityRemaindersExpensesItem> items;
    private List<EntityRemaindersExpensesCategoryItem> categoryItems;
    private List<EntityRemaindersExpensesFilter> filters;
    private EntitySpendingChartData chartData;

    public boolean isVoice() {
        return isVoice;
    }

    public String getCost() {
        return cost;
    }

    /**
     * cost and sum are kept as strings and never parsed here; presence is checked with
     * hasStringValue.
     */
    public boolean hasCost() {
        return hasStringValue(cost);
    }

    public String getSum() {
        return sum;
    }

    public boolean hasSum() {
        return hasStringValue(sum);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<EntityRemaindersExpensesItem> getItems() {
        return items;
    }

    /**
     * The presence of each list is judged by the Entity helper hasListValue, so items,
     * categoryItems and filters all share one rule.
     */
    public boolean hasItems() {
        return hasListValue(items);
    }

    public List<EntityRemaindersExpensesCategoryItem> getCategoryItems() {
        return categoryItems;
    }

    public boolean hasCategoryItems() {
        return hasListValue(categoryItems);
    }

    public List<EntityRemaindersExpensesFilter> getFilters() {
        return filters;
    }

    public boolean hasFilters() {
        return hasListValue(filters);
    }

    /**
     * Returned as stored; it may be null when the builder never received chart data.
     */
    public EntitySpendingChartData getChartData() {
        return chartData;
    }

    /**
     * Chart data has no helper; only null counts as absent.
     */
    public boolean hasChartData() {
        return chartData != null;
    }

    /**
     * Unset fields stay null or false, and build() requires none of them.
     */
    public static final class Builder {

        private boolean isVoice;
        private String cost;
        private String sum;
        private String title;
        private List<EntityRemaindersExpensesItem> items;
        private List<EntityRemaindersExpensesCategoryItem> categoryItems;
        private List<EntityRemaindersExpensesFilter> filters;
        private EntitySpendingChartData chartData;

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

        /**
         * Stores the list reference as given, with no copy. Later changes to the caller's list
         * show through in every entity built from it.
         */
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

        public Builder chartData(EntitySpendingChartData chartData) {
            this.chartData = chartData;
            return this;
        }

        /**
         * Each call creates a new entity, but the list fields are shared with the builder and with
         * any other entities built from it.
         */
        public EntityRemaindersExpenses build() {
            EntityRemaindersExpenses entityRemaindersExpenses = new EntityRemaindersExpenses();
            entityRemaindersExpenses.isVoice = this.isVoice;
            entityRemaindersExpenses.cost = this.cost;
            entityRemaindersExpenses.sum = this.sum;
            entityRemaindersExpenses.title = this.title;
            entityRemaindersExpenses.items = this.items;
            entityRemaindersExpenses.categoryItems = this.categoryItems;
            entityRemaindersExpenses.filters = this.filters;
            entityRemaindersExpenses.chartData = this.chartData;
            return entityRemaindersExpenses;
        }
    }
}
