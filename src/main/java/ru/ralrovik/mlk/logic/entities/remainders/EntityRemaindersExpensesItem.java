/*
 * Holds one expense entry for display: a name, phone and description, a date and duration, a
 * geographic direction, a cost, two direction icon resource IDs and a redirection flag. The nested
 * Builder collects the values, and build() copies them into a new instance that then offers only
 * getters. Strings are checked with the Entity helper hasStringValue, while the icon IDs use 0 as
 * their absent marker.
 */
package ru.ralrovik.mlk.logic.entities.remainders;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersExpensesItem implements Entity {

    private String name;
    private String phone;
    private String description;
    private String date;
    private String duration;
    private String directionGeo;
    private String cost;
    /**
     * An Android resource ID. 0 is not a valid resource, so it serves as "no icon".
     */
    private int directionIconResId;
    /**
     * A separate large-size variant, checked on its own, so an item may have one icon size without
     * the other.
     */
    private int directionIconLargeResId;
    /**
     * A plain flag with no has* counterpart, so false is both the default and an explicit no.
     */
    private boolean showRedirection;

    public String getName() {
        return name;
    }

    /**
     * All string fields follow this pattern: the getter returns the raw value, possibly null, and
     * the has* method decides whether it's usable.
     */
    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getPhone() {
        return phone;
    }

    public boolean hasPhone() {
        return hasStringValue(phone);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getDate() {
        return date;
    }

    public boolean hasDate() {
        return hasStringValue(date);
    }

    public String getDuration() {
        return duration;
    }

    public boolean hasDuration() {
        return hasStringValue(duration);
    }

    public String getDirectionGeo() {
        return directionGeo;
    }

    public boolean hasDirectionGeo() {
        return hasStringValue(directionGeo);
    }

    public String getCost() {
        return cost;
    }

    public boolean hasCost() {
        return hasStringValue(cost);
    }

    public int getDirectionIconResId() {
        return directionIconResId;
    }

    /**
     * Returns false for an unset ID because the builder's int default is 0.
     */
    public boolean hasDirectionIconResId() {
        return directionIconResId != 0;
    }

    public int getDirectionIconLargeResId() {
        return directionIconLargeResId;
    }

    public boolean hasDirectionIconLargeResId() {
        return directionIconLargeResId != 0;
    }

    public boolean showRedirection() {
        return showRedirection;
    }

    /**
     * Every setter returns the same Builder for chaining. Fields left unset keep Java defaults:
     * null for strings, 0 for icon IDs and false for showRedirection.
     */
    public static final class Builder {

        private String name;
        private String phone;
        private String description;
        private String date;
        private String duration;
        private String directionGeo;
        private String cost;
        private int directionIconResId;
        private int directionIconLargeResId;
        private boolean showRedirection;

        private Builder() {
        }

        /**
         * This static factory is the only way to get a Builder, since its constructor is private.
         */
        public static Builder anEntityRemaindersExpensesItem() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder date(String date) {
            this.date = date;
            return this;
        }

        public Builder duration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder directionGeo(String directionGeo) {
            this.directionGeo = directionGeo;
            return this;
        }

        public Builder cost(String cost) {
            this.cost = cost;
            return this;
        }

        public Builder directionIconResId(int directionIconResId) {
            this.directionIconResId = directionIconResId;
            return this;
        }

        public Builder directionIconLargeResId(int directionIconLargeResId) {
            this.directionIconLargeResId = directionIconLargeResId;
            return this;
        }

        public Builder showRedirection(boolean showRedirection) {
            this.showRedirection = showRedirection;
            return this;
        }

        /**
         * Each call builds a new item from the current builder values, so one builder can produce
         * items that differ only in the fields changed between calls.
         */
        public EntityRemaindersExpensesItem build() {
            EntityRemaindersExpensesItem entityRemaindersExpensesItem = new EntityRemaindersExpensesItem();
            entityRemaindersExpensesItem.name = this.name;
            entityRemaindersExpensesItem.phone = this.phone;
            entityRemaindersExpensesItem.description = this.description;
            entityRemaindersExpensesItem.date = this.date;
            entityRemaindersExpensesItem.duration = this.duration;
            entityRemaindersExpensesItem.directionGeo = this.directionGeo;
            entityRemaindersExpensesItem.cost = this.cost;
            entityRemaindersExpensesItem.directionIconResId = this.directionIconResId;
            entityRemaindersExpensesItem.directionIconLargeResId = this.directionIconLargeResId;
            entityRemaindersExpensesItem.showRedirection = this.showRedirection;
            return entityRemaindersExpensesItem;
        }
    }
}
