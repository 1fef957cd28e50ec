/*
 * Carries one transaction row as four display strings: time, subtitle, title and sum. Fields are
 * filled only through the nested Builder, since the class exposes getters but no setters. Build
 * copies each builder field into a fresh object, so later builder calls do not change rows already
 * built. The has methods delegate to hasStringValue from Entity to tell whether a field holds a
 * value.
 */
package ru.quararo.spending.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingTransactionItemData implements Entity, EntitySpendingTransactionItem {

    private String time;
    private String subTitle;
    private String title;
    private String sum;

    public String getTime() {
        return time;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSum() {
        return sum;
    }

    public boolean hasTime() {
        return hasStringValue(time);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasSum() {
        return hasStringValue(sum);
    }

    public final static class Builder {
        private String time;
        private String subTitle;
        private String title;
        private String sum;

        private Builder() {
        }

        /**
         * This is the only way to get a Builder, since its constructor is private; fields never
         * set stay null in the built row.
         */
        public static Builder anEntitySpendingTransactionItemInfo() {
            return new Builder();
        }

        public Builder time(String val) {
            time = val;
            return this;
        }

        public Builder subTitle(String val) {
            subTitle = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder sum(String val) {
            sum = val;
            return this;
        }

        /**
         * Each call makes a new row from the builder's current state, so one builder can produce
         * several rows.
         */
        public EntitySpendingTransactionItemData build() {
            EntitySpendingTransactionItemData entitySpendingTransactionItemData = new EntitySpendingTransactionItemData();
            entitySpendingTransactionItemData.time = time;
            entitySpendingTransactionItemData.subTitle = subTitle;
            entitySpendingTransactionItemData.title = title;
            entitySpendingTransactionItemData.sum = sum;
            return entitySpendingTransactionItemData;
        }
    }

}
