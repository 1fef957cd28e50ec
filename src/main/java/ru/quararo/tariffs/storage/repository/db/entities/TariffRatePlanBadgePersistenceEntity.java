/*
 * Stores a badge with a title and a color string that belongs to one rate plan through
 * tariffRatePlanId. equals and hashCode compare exactly those three fields. The Builder sets only
 * title and color, so the plan id has to be assigned on the entity itself.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffRatePlanBadgePersistenceEntity extends BaseDbEntity implements ITariffRatePlanBadgePersistenceEntity {

    /**
     * Snake-case name string for the tariffRatePlanId field.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public String title;
    public String color;
    public long tariffRatePlanId;

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tariffRatePlanId, title, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof rather than a class check, so an instance of a subclass with the same
        // three values compares equal.
        if (!(obj instanceof TariffRatePlanBadgePersistenceEntity)) return false;
        TariffRatePlanBadgePersistenceEntity that = (TariffRatePlanBadgePersistenceEntity) obj;
        return tariffRatePlanId == that.tariffRatePlanId &&
                Objects.equals(title, that.title) &&
                Objects.equals(color, that.color);
    }

    @Override
    public String toString() {
        return "TariffRatePlanBadgePersistenceEntity{" +
                "tariffRatePlanId=" + tariffRatePlanId +
                ", title='" + title + '\'' +
                ", color='" + color + '\'' +
                '}';
    }

    public static final class Builder {
        /**
         * No field for tariffRatePlanId exists here; a built badge starts with that id at 0.
         */
        public String title;
        public String color;

        private Builder() {
        }

        public static Builder aTariffRatePlanBadgePersistenceEntity() {
            return new Builder();
        }

        /**
         * Leaves tariffRatePlanId at 0. Two badges built with title "A" and color "red" are equal
         * and hash alike until different plan ids are assigned to them.
         */
        public TariffRatePlanBadgePersistenceEntity build() {
            TariffRatePlanBadgePersistenceEntity tariffRatePlanBadgePersistenceEntity = new TariffRatePlanBadgePersistenceEntity();
            tariffRatePlanBadgePersistenceEntity.title = title;
            tariffRatePlanBadgePersistenceEntity.color = color;
            return tariffRatePlanBadgePersistenceEntity;
        }

        /**
         * Stores the given string unchanged, with no check of its format.
         */
        public Builder color(String colorHex) {
            this.color = colorHex;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
