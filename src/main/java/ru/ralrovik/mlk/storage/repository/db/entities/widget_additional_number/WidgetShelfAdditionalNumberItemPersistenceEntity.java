/*
 * Holds one flat record of eighteen string and boolean payload fields on top of BaseDbEntity,
 * which supplies the entityId, msisdn, maxAge, revalidate and cachedAt fields that toString
 * prints. An instance comes either from the no-argument constructor followed by direct writes to
 * the public fields, or from the nested Builder. The Builder collects values through chained
 * setters, and build() copies all eighteen onto a fresh entity. parentId is not part of the
 * Builder, and equals and hashCode look only at the eighteen payload fields, never at parentId or
 * any inherited field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAdditionalNumberItemPersistenceEntity extends BaseDbEntity implements IWidgetShelfAdditionalNumberItemPersistenceEntity {

    /**
     * Constant holding "parent_id", the snake-case spelling of the parentId field below.
     */
    public static final String PARENT_ID = "parent_id";

    public String number;

    public String id;

    public String type;

    public String typeName;

    public boolean blockingAvailable;

    public boolean blockingActive;

    public String blockingUnavailabilityText;

    public String prefix;

    public boolean showPrefix;

    /**
     * Kept as text rather than a number, so equals treats "10" and "10.0" as different values.
     */
    public String dailyCharge;

    public boolean alwaysCallAvailable;

    public boolean alwaysCallActive;

    public String alwaysCallName;

    public String alwaysCallHint;

    public String alwaysCallUnavailabilityText;

    public String alwaysCallOptionId;

    /**
     * Both dates are raw strings that are neither parsed nor validated here, so any format a
     * caller passes is stored and compared as plain text.
     */
    public String startDate;

    public String endDate;

    /**
     * Not covered by equals, hashCode or toString, so two entries that differ only in parentId
     * compare equal and print the same; build() never sets it, so it stays 0 until written
     * directly.
     */
    public long parentId;

    /**
     * Leaves every String null and every boolean false; build() starts from this state and then
     * fills in the payload fields.
     */
    public WidgetShelfAdditionalNumberItemPersistenceEntity() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAdditionalNumberItemPersistenceEntity that = (WidgetShelfAdditionalNumberItemPersistenceEntity) o;
        return Objects.equals(number, that.number) && Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(typeName, that.typeName) && Objects.equals(blockingAvailable, that.blockingAvailable) && Objects.equals(blockingActive, that.blockingActive) && Objects.equals(blockingUnavailabilityText, that.blockingUnavailabilityText) && Objects.equals(prefix, that.prefix) && Objects.equals(showPrefix, that.showPrefix) && Objects.equals(dailyCharge, that.dailyCharge) && Objects.equals(alwaysCallAvailable, that.alwaysCallAvailable) && Objects.equals(alwaysCallActive, that.alwaysCallActive) && Objects.equals(alwaysCallName, that.alwaysCallName) && Objects.equals(alwaysCallHint, that.alwaysCallHint) && Objects.equals(alwaysCallUnavailabilityText, that.alwaysCallUnavailabilityText) && Objects.equals(alwaysCallOptionId, that.alwaysCallOptionId) && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, id, type, typeName, blockingAvailable, blockingActive, blockingUnavailabilityText, prefix, showPrefix, dailyCharge, alwaysCallAvailable, alwaysCallActive, alwaysCallName, alwaysCallHint, alwaysCallUnavailabilityText, alwaysCallOptionId, startDate, endDate);
    }

    @Override
    public String toString() {
        return "WidgetShelfAdditionalNumberItemPersistenceEntity{" +
            "number='" + number + '\'' +
            ", id='" + id + '\'' +
            ", type='" + type + '\'' +
            ", typeName='" + typeName + '\'' +
            ", blockingAvailable=" + blockingAvailable +
            ", blockingActive=" + blockingActive +
            ", blockingUnavailabilityText='" + blockingUnavailabilityText + '\'' +
            ", prefix='" + prefix + '\'' +
            ", showPrefix=" + showPrefix +
            ", dailyCharge='" + dailyCharge + '\'' +
            ", alwaysCallAvailable=" + alwaysCallAvailable +
            ", alwaysCallActive=" + alwaysCallActive +
            ", alwaysCallName='" + alwaysCallName + '\'' +
            ", alwaysCallHint='" + alwaysCallHint + '\'' +
            ", alwaysCallUnavailabilityText='" + alwaysCallUnavailabilityText + '\'' +
            ", alwaysCallOptionId='" + alwaysCallOptionId + '\'' +
            ", startDate='" + startDate + '\'' +
            ", endDate='" + endDate + '\'' +
            ", entityId=" + this.entityId +
            ", msisdn=" + this.msisdn +
            ", maxAge=" + this.maxAge +
            ", revalidate=" + this.revalidate +
            ", cachedAt=" + this.cachedAt +
            '}';
    }

    /**
     * Each getter returns its public field directly; because the fields are public, a value can
     * change between two reads without passing through any method.
     */
    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public boolean isBlockingAvailable() {
        return blockingAvailable;
    }

    @Override
    public boolean isBlockingActive() {
        return blockingActive;
    }

    @Override
    public String getBlockingUnavailabilityText() {
        return blockingUnavailabilityText;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public boolean isShowPrefix() {
        return showPrefix;
    }

    @Override
    public String getDailyCharge() {
        return dailyCharge;
    }

    @Override
    public boolean isAlwaysCallAvailable() {
        return alwaysCallAvailable;
    }

    @Override
    public boolean isAlwaysCallActive() {
        return alwaysCallActive;
    }

    @Override
    public String getAlwaysCallName() {
        return alwaysCallName;
    }

    @Override
    public String getAlwaysCallHint() {
        return alwaysCallHint;
    }

    @Override
    public String getAlwaysCallUnavailabilityText() {
        return alwaysCallUnavailabilityText;
    }

    @Override
    public String getAlwaysCallOptionId() {
        return alwaysCallOptionId;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    /**
     * Each setter stores its argument and returns the same Builder, so calls chain; a second call
     * for the same field overwrites the first. Fields that are never set stay null or false in the
     * built entity.
     */
    public static class Builder {
        private String number;
        private String id;
        private String type;
        private String typeName;
        private boolean blockingAvailable;
        private boolean blockingActive;
        private String blockingUnavailabilityText;
        private String prefix;
        private boolean showPrefix;
        private String dailyCharge;
        private boolean alwaysCallAvailable;
        private boolean alwaysCallActive;
        private String alwaysCallName;
        private String alwaysCallHint;
        private String alwaysCallUnavailabilityText;
        private String alwaysCallOptionId;
        private String startDate;
        private String endDate;

        /**
         * Private, so the static factory below is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public static Builder aWidgetShelfAdditionalNumberItemPersistenceEntity() {
            return new Builder();
        }

        public Builder number(String number) {
            this.number = number;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder typeName(String typeName) {
            this.typeName = typeName;
            return this;
        }

        public Builder blockingAvailable(boolean blockingAvailable) {
            this.blockingAvailable = blockingAvailable;
            return this;
        }

        public Builder blockingActive(boolean blockingActive) {
            this.blockingActive = blockingActive;
            return this;
        }

        public Builder blockingUnavailabilityText(String blockingUnavailabilityText) {
            this.blockingUnavailabilityText = blockingUnavailabilityText;
            return this;
        }

        public Builder prefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder showPrefix(boolean showPrefix) {
            this.showPrefix = showPrefix;
            return this;
        }

        public Builder dailyCharge(String dailyCharge) {
            this.dailyCharge = dailyCharge;
            return this;
        }

        public Builder alwaysCallAvailable(boolean alwaysCallAvailable) {
            this.alwaysCallAvailable = alwaysCallAvailable;
            return this;
        }

        public Builder alwaysCallActive(boolean alwaysCallActive) {
            this.alwaysCallActive = alwaysCallActive;
            return this;
        }

        public Builder alwaysCallName(String alwaysCallName) {
            this.alwaysCallName = alwaysCallName;
            return this;
        }

        public Builder alwaysCallHint(String alwaysCallHint) {
            this.alwaysCallHint = alwaysCallHint;
            return this;
        }

        public Builder alwaysCallUnavailabilityText(String alwaysCallUnavailabilityText) {
            this.alwaysCallUnavailabilityText = alwaysCallUnavailabilityText;
            return this;
        }

        public Builder alwaysCallOptionId(String alwaysCallOptionId) {
            this.alwaysCallOptionId = alwaysCallOptionId;
            return this;
        }

        public Builder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Makes a new entity on every call, so calling build() twice gives two distinct objects
         * that are equal. Only the eighteen payload fields are copied, and parentId and the
         * inherited base fields keep their defaults.
         */
        public WidgetShelfAdditionalNumberItemPersistenceEntity build() {
            WidgetShelfAdditionalNumberItemPersistenceEntity entity = new WidgetShelfAdditionalNumberItemPersistenceEntity();
            entity.blockingAvailable = this.blockingAvailable;
            entity.endDate = this.endDate;
            entity.alwaysCallAvailable = this.alwaysCallAvailable;
            entity.prefix = this.prefix;
            entity.showPrefix = this.showPrefix;
            entity.type = this.type;
            entity.id = this.id;
            entity.number = this.number;
            entity.startDate = this.startDate;
            entity.typeName = this.typeName;
            entity.blockingUnavailabilityText = this.blockingUnavailabilityText;
            entity.alwaysCallActive = this.alwaysCallActive;
            entity.alwaysCallName = this.alwaysCallName;
            entity.blockingActive = this.blockingActive;
            entity.dailyCharge = this.dailyCharge;
            entity.alwaysCallHint = this.alwaysCallHint;
            entity.alwaysCallUnavailabilityText = this.alwaysCallUnavailabilityText;
            entity.alwaysCallOptionId = this.alwaysCallOptionId;
            return entity;
        }
    }
}
