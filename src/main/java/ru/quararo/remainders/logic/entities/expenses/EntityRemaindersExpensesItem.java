/*
 * Describes one expense record for display. It holds texts for name, phone, description, date,
 * duration, geographic direction and cost, two resource ids for small and large direction icons,
 * and a redirection flag. It is built only through the nested Builder and has no setters. Each
 * part except the flag has a has* check, so views can hide whatever is missing. Strings are
 * checked with the Entity helper hasStringValue, and icon ids count as present only when non-zero,
 * in line with Android's rule that 0 is never a valid resource id.
 */
package ru.quararo.remainders.logic.entities.expenses;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersExpensesItem implements Entity {

    private String cost;
    private String date;
    private String description;
    private String directionGeo;
    private String duration;
    private String name;
    private String phone;
    /**
     * Android resource id; 0 means no icon, as hasDirectionIconResId tests.
     */
    private int directionIconResId;
    /**
     * Checked separately from the small icon id, so either one can be set without the other.
     */
    private int directionIconLargeResId;
    /**
     * Has no presence check; it defaults to false when the builder leaves it unset.
     */
    private boolean showRedirection;

    public String getCost() {
        return cost;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDirectionGeo() {
        return directionGeo;
    }

    public int getDirectionIconLargeResId() {
        return directionIconLargeResId;
    }

    public int getDirectionIconResId() {
        return directionIconResId;
    }

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean hasCost() {
        return hasStringValue(cost);
    }

    public boolean hasDate() {
        return hasStringValue(date);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasDirectionGeo() {
        return hasStringValue(directionGeo);
    }

    public boolean hasDirectionIconLargeResId() {
        return directionIconLargeResId != 0;
    }

    public boolean hasDirectionIconResId() {
        return directionIconResId != 0;
    }

    public boolean hasDuration() {
        return hasStringValue(duration);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasPhone() {
        return hasStringValue(phone);
    }

    /**
     * Returns the flag itself rather than a presence test, unlike the has* methods above.
     */
    public boolean showRedirection() {
        return showRedirection;
    }

    public static final class Builder {
        private String cost;
        private String date;
        private String description;
        private String directionGeo;
        private String duration;
        private String name;
        private String phone;
        private int directionIconResId;
        private int directionIconLargeResId;
        private boolean showRedirection;

        /**
         * Private, so anEntityRemaindersExpensesItem is the only way to start a builder.
         */
        private Builder() {
        }

        public static Builder anEntityRemaindersExpensesItem() {
            return new Builder();
        }

        public Builder cost(String cost) {
            this.cost = cost;
            return this;
        }

        public Builder date(String date) {
            this.date = date;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder directionGeo(String directionGeo) {
            this.directionGeo = directionGeo;
            return this;
        }

        public Builder duration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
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
         * Copies all ten builder fields into a new item; repeated calls give separate items with
         * the same values.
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
