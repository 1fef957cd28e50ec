/*
 * One stored spending group, tied to its report through parentId, which the DAO sets just before
 * saving it. equals and hashCode compare only the six content fields, so two groups with the same
 * content match even under different parents. toString does print parentId. The nested Builder
 * fills the content fields only, leaving parentId at 0 until the DAO assigns it.
 */
package ru.quararo.spending.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class SpendingGroupPersistenceEntity extends BaseDbEntity implements ISpendingGroupPersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    /**
     * Id of the owning report, taken from the value saveSpendingReportPersistenceEntity returns.
     * It is 0 on a freshly built group.
     */
    public long parentId;

    /**
     * A boxed Float that may be null, as may percent. Objects.equals treats two nulls as equal.
     */
    public Float totalAmount;

    public String name;

    public String categoryId;

    public String color;

    public Float percent;

    /**
     * On load, only the two EnumSpendingType values place a group into one of the report's lists.
     */
    public String type;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        SpendingGroupPersistenceEntity that = (SpendingGroupPersistenceEntity) object;
        if (!Objects.equals(totalAmount, that.totalAmount)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(categoryId, that.categoryId)) return false;
        if (!Objects.equals(color, that.color)) return false;
        if (!Objects.equals(percent, that.percent)) return false;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // parentId is left out, matching equals, so equal groups hash the same.
        int result = 0;
        // Starting from 0, each field is folded in as 31 * result + hash, and a null field adds 0.
        // With all six fields null the result is 0.
        result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (percent != null ? percent.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SpendingGroupPersistenceEntity{" +
                "parentId=" + parentId +
                ", totalAmount=" + totalAmount +
                ", name='" + name + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", color='" + color + '\'' +
                ", percent=" + percent +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public Float getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public Float getPercent() {
        return percent;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * The constructor is private, so instances come only from aSpendingGroupPersistenceEntity.
     * Every build call makes a new entity, so one builder can produce several independent groups.
     */
    public static final class Builder {
        private Float totalAmount;
        private String name;
        private String categoryId;
        private String color;
        private Float percent;
        private String type;

        private Builder() {
        }

        public static Builder aSpendingGroupPersistenceEntity() {
            return new Builder();
        }

        /**
         * parentId is not set here. It keeps its default 0 until saveSpendingGroups assigns the
         * report id.
         */
        public SpendingGroupPersistenceEntity build() {
            SpendingGroupPersistenceEntity spendingGroupPersistenceEntity = new SpendingGroupPersistenceEntity();
            spendingGroupPersistenceEntity.totalAmount = this.totalAmount;
            spendingGroupPersistenceEntity.name = this.name;
            spendingGroupPersistenceEntity.categoryId = this.categoryId;
            spendingGroupPersistenceEntity.color = this.color;
            spendingGroupPersistenceEntity.percent = this.percent;
            spendingGroupPersistenceEntity.type = this.type;
            return spendingGroupPersistenceEntity;
        }

        public Builder totalAmount(Float totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder percent(Float percent) {
            this.percent = percent;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
