/*
 * Stored record for one service category: id, type, name, description, image URL, a nullable count
 * and two background colors, plus parentId and orderNumber. Instances come from the static factory
 * aServicesCategoryPersistenceEntity and a chained Builder whose build copies the eight
 * descriptive values and orderNumber onto a new entity. parentId is never set by the builder and
 * stays 0 until assigned. equals and hashCode use parentId and the eight descriptive fields but
 * ignore orderNumber.
 */
package ru.quararo.services.storage.repository.db.entities.available;

import androidx.annotation.Nullable;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesCategoryPersistenceEntity extends BaseDbEntity implements IServicesCategoryPersistenceEntity {

    /**
     * Holds "parent_id", the same value as the constant in the sibling entities.
     */
    public static final String PARENT_ID = "parent_id";
    @Nullable
    public String categoryId;
    @Nullable
    public String categoryType;
    @Nullable
    public String categoryName;
    @Nullable
    public String categoryDescription;
    @Nullable
    public String categoryImageUrl;
    /**
     * Boxed, so a missing count is null rather than 0. Objects.equals and Objects.hash both accept
     * null.
     */
    @Nullable
    public Integer count;
    @Nullable
    public String firstBackgroundColor;
    @Nullable
    public String secondBackgroundColor;
    /**
     * Left at 0 by Builder.build. Because it takes part in equals, two categories with the same
     * data but different parentId values are not equal.
     */
    public long parentId;
    /**
     * Set by the builder but left out of equals and hashCode. For example, entities built with
     * orderNumber 1 and 2 and otherwise identical fields compare equal.
     */
    public int orderNumber;


    @Nullable
    @Override
    public String categoryId() {
        return categoryId;
    }


    @Nullable
    @Override
    public String categoryType() {
        return categoryType;
    }


    @Nullable
    @Override
    public String categoryName() {
        return categoryName;
    }


    @Nullable
    @Override
    public String categoryDescription() {
        return categoryDescription;
    }


    @Nullable
    @Override
    public String categoryImageUrl() {
        return categoryImageUrl;
    }


    /**
     * May return null, so unboxing the result straight into an int throws NullPointerException
     * when the count is missing.
     */
    @Nullable
    @Override
    public Integer count() {
        return count;
    }


    @Nullable
    @Override
    public String firstBackgroundColor() {
        return firstBackgroundColor;
    }


    @Nullable
    @Override
    public String secondBackgroundColor() {
        return secondBackgroundColor;
    }


    public static class Builder {

        private int orderNumber;
        @Nullable
        private String categoryId;
        @Nullable
        private String categoryType;
        @Nullable
        private String categoryName;
        @Nullable
        private String categoryDescription;
        @Nullable
        private String categoryImageUrl;
        @Nullable
        private Integer count;
        @Nullable
        private String firstBackgroundColor;
        @Nullable
        private String secondBackgroundColor;


        /**
         * Private, so builders come only from aServicesCategoryPersistenceEntity.
         */
        private Builder() {
        }


        public static Builder aServicesCategoryPersistenceEntity() {
            return new Builder();
        }


        /**
         * Each setter overwrites the earlier value and returns this. Anything never set stays
         * null, and orderNumber stays 0.
         */
        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;

            return this;
        }


        public Builder categoryId(@Nullable String categoryId) {
            this.categoryId = categoryId;

            return this;
        }


        public Builder categoryType(@Nullable String categoryType) {
            this.categoryType = categoryType;

            return this;
        }


        public Builder categoryName(@Nullable String categoryName) {
            this.categoryName = categoryName;

            return this;
        }


        public Builder categoryDescription(@Nullable String categoryDescription) {
            this.categoryDescription = categoryDescription;

            return this;
        }


        public Builder categoryImageUrl(@Nullable String categoryImageUrl) {
            this.categoryImageUrl = categoryImageUrl;

            return this;
        }


        public Builder count(@Nullable Integer count) {
            this.count = count;

            return this;
        }


        public Builder firstBackgroundColor(@Nullable String firstBackgroundColor) {
            this.firstBackgroundColor = firstBackgroundColor;

            return this;
        }


        public Builder secondBackgroundColor(@Nullable String secondBackgroundColor) {
            this.secondBackgroundColor = secondBackgroundColor;

            return this;
        }


        /**
         * Each call creates a fresh entity, so one builder can produce several independent
         * categories carrying the same values.
         */
        public ServicesCategoryPersistenceEntity build() {
            ServicesCategoryPersistenceEntity category = new ServicesCategoryPersistenceEntity();
            category.orderNumber = this.orderNumber;
            category.categoryId = this.categoryId;
            category.categoryType = this.categoryType;
            category.categoryName = this.categoryName;
            category.categoryDescription = this.categoryDescription;
            category.categoryImageUrl = this.categoryImageUrl;
            category.count = this.count;
            category.firstBackgroundColor = this.firstBackgroundColor;
            category.secondBackgroundColor = this.secondBackgroundColor;

            return category;
        }
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object)
            return true;

        // The getClass comparison keeps subclasses from ever equaling an instance of this class.
        if (object == null || getClass() != object.getClass())
            return false;

        ServicesCategoryPersistenceEntity that = (ServicesCategoryPersistenceEntity) object;
        return this.parentId == that.parentId &&
                Objects.equals(this.categoryId, that.categoryId) &&
                Objects.equals(this.categoryType, that.categoryType) &&
                Objects.equals(this.categoryName, that.categoryName) &&
                Objects.equals(this.categoryDescription, that.categoryDescription) &&
                Objects.equals(this.categoryImageUrl, that.categoryImageUrl) &&
                Objects.equals(this.count, that.count) &&
                Objects.equals(this.firstBackgroundColor, that.firstBackgroundColor) &&
                Objects.equals(this.secondBackgroundColor, that.secondBackgroundColor);
    }


    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal categories always share a hash code.
        return Objects.hash(parentId, categoryId, categoryType, categoryName, categoryDescription, categoryImageUrl, count, firstBackgroundColor, secondBackgroundColor);
    }
}
