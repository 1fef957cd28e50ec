/*
 * Stores a tariff's configuration: the selected variant, the type, a config change blocked date
 * kept as text, and the ordered list of combinations, tied to the owning tariff through tariffId.
 * combinations() gives callers a fresh copy of the list typed to the interface, so adding or
 * removing items there does not reach the entity. Equality and hashing include the parent tariffId
 * and compare combinations in order, but ignore the inherited row fields. The Builder fills the
 * data and cache fields and leaves tariffId at zero.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetTariffConfigPersistenceEntity extends BaseDbEntity implements IWidgetTariffConfigPersistenceEntity {
    public static final String TARIFF_ID = "tariff_id";

    /**
     * This is a primitive long, so it reads 0 until the config is linked to a tariff.
     */
    public long tariffId;

    public String selectedVariant;
    public String configChangeBlockedDate;
    public String type;
    /**
     * The list starts empty rather than null, so a config without combinations prints and compares
     * as [].
     */
    public List<WidgetTariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();

    @Override
    public String selectedVariant() {
        return selectedVariant;
    }

    @Override
    public String configChangeBlockedDate() {
        return configChangeBlockedDate;
    }

    @Override
    public List<IWidgetTariffConfigCombinationPersistenceEntity> combinations() {
        // The copy widens the element type to the interface, since a List of the concrete type is
        // not a List of the interface, and it shields the field from the caller. The elements
        // themselves are shared. If the field has been set to null, the ArrayList constructor
        // throws NullPointerException.
        return new ArrayList<>(combinations);
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return "WidgetTariffConfigPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffId=" + tariffId +
                ", selectedVariant='" + selectedVariant + '\'' +
                ", configChangeBlockedDate='" + configChangeBlockedDate + '\'' +
                ", combinations=" + combinations +
                ", type=" + type +
                "} ";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WidgetTariffConfigPersistenceEntity that = (WidgetTariffConfigPersistenceEntity) o;

        // Unlike in the combination entity, the parent id is compared here, so the same config
        // stored under two tariffs is not equal.
        if (tariffId != that.tariffId) return false;
        if (!Objects.equals(selectedVariant, that.selectedVariant))
            return false;
        if (!Objects.equals(configChangeBlockedDate, that.configChangeBlockedDate))
            return false;
        if (!Objects.equals(type, that.type))
            return false;
        // List equality depends on order: [a, b] and [b, a] differ.
        return Objects.equals(combinations, that.combinations);
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, so equal configs hash alike.
        return Objects.hash(tariffId, selectedVariant, configChangeBlockedDate, type, combinations);
    }

    public static final class Builder {
        public String selectedVariant;
        public String configChangeBlockedDate;
        public String type;
        /**
         * This defaults to an empty list, so build() without a call to combinations(...) still
         * yields a non-null list.
         */
        public List<WidgetTariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();
        public long cachedAt;
        public long maxAge;

        private Builder() {
        }

        public static Builder aWidgetTariffConfigPersistenceEntity() {
            return new Builder();
        }

        public Builder selectedVariant(String selectedVariant) {
            this.selectedVariant = selectedVariant;
            return this;
        }

        public Builder configChangeBlockedDate(String configChangeBlockedDate) {
            this.configChangeBlockedDate = configChangeBlockedDate;
            return this;
        }

        /**
         * The builder keeps the caller's list object itself. Passing null replaces the empty
         * default with null.
         */
        public Builder combinations(List<WidgetTariffConfigCombinationPersistenceEntity> combinations) {
            this.combinations = combinations;
            return this;
        }

        /**
         * Whatever the parameter is named, this sets type.
         */
        public Builder type(String selectedVariant) {
            this.type = selectedVariant;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public WidgetTariffConfigPersistenceEntity build() {
            WidgetTariffConfigPersistenceEntity widgetTariffConfigPersistenceEntity = new WidgetTariffConfigPersistenceEntity();
            // The entity receives the builder's list object itself. Two entities built from one
            // builder therefore share one list, and later changes to that list show up in both.
            widgetTariffConfigPersistenceEntity.combinations = this.combinations;
            widgetTariffConfigPersistenceEntity.configChangeBlockedDate = this.configChangeBlockedDate;
            widgetTariffConfigPersistenceEntity.type = this.type;
            widgetTariffConfigPersistenceEntity.selectedVariant = this.selectedVariant;
            widgetTariffConfigPersistenceEntity.cachedAt = this.cachedAt;
            widgetTariffConfigPersistenceEntity.maxAge = this.maxAge;
            return widgetTariffConfigPersistenceEntity;
        }
    }

}
