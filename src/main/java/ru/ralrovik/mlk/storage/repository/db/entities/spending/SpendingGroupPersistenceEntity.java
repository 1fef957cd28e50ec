/*
 * Stores one spending group as a database entity behind the read-only group interface, with a
 * Builder for the value fields. equals and hashCode cover the six value fields but not parentId.
 * The Builder never sets parentId, so it stays 0 until assigned directly, yet toString still
 * prints it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.spending;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class SpendingGroupPersistenceEntity extends BaseDbEntity implements ISpendingGroupPersistenceEntity {

    /**
     * String key matching the parentId field; nothing in this class reads it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Excluded from equals and hashCode, so two groups that differ only in parentId compare equal
     * and hash alike.
     */
    public long parentId;
    public Float totalAmount;
    public String name;
    public String categoryId;
    public String color;
    public Float percent;
    public String type;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpendingGroupPersistenceEntity that = (SpendingGroupPersistenceEntity) o;
        // Float fields go through Float.equals, which compares bit patterns: two NaN percents
        // count as equal, while 0.0f and -0.0f do not.
        if (!Objects.equals(totalAmount, that.totalAmount)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(categoryId, that.categoryId)) return false;
        if (!Objects.equals(color, that.color)) return false;
        if (!Objects.equals(percent, that.percent)) return false;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // parentId is not part of the hash, as equals does not compare it.
        int result = 0;
        // Each null field adds 0 before the next multiply by 31, so a group with all six fields
        // null hashes to 0; sums wrap on int overflow.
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

    /**
     * Holds only the six value fields that equals compares; parentId has no setter here.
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

        /**
         * Each call returns a new Builder, and every setter returns that same instance so calls
         * can be chained before build().
         */
        public static Builder aSpendingGroupPersistenceEntity() {
            return new Builder();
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

        public SpendingGroupPersistenceEntity build() {
            // Copies the six value fields into a new entity; parentId and inherited fields keep
            // their defaults, and calling build() twice yields two separate but equal entities.
            SpendingGroupPersistenceEntity spendingGroupPersistenceEntity = new SpendingGroupPersistenceEntity();
            spendingGroupPersistenceEntity.totalAmount = this.totalAmount;
            spendingGroupPersistenceEntity.name = this.name;
            spendingGroupPersistenceEntity.categoryId = this.categoryId;
            spendingGroupPersistenceEntity.color = this.color;
            spendingGroupPersistenceEntity.percent = this.percent;
            spendingGroupPersistenceEntity.type = this.type;
            return spendingGroupPersistenceEntity;
        }
    }
}
