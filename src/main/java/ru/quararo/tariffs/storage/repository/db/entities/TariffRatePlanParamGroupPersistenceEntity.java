/*
 * Holds one group of rate-plan parameters as a database entity: scalar display fields plus a list
 * of TariffRatePlanParamPersistenceEntity children, read through the
 * ITariffRatePlanParamGroupPersistenceEntity getters. Instances are assembled through the nested
 * Builder, whose build() copies its values onto a fresh entity, including cachedAt and maxAge,
 * which are declared in BaseDbEntity rather than here. tariffId and tariffConfigCombinationId have
 * no builder setter, so code that needs them must assign the public fields after build(). equals
 * and hashCode work on one shared set of fields that leaves out tariffId, isConvergent and the
 * inherited fields, so two groups that differ only there count as equal.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffRatePlanParamGroupPersistenceEntity extends BaseDbEntity implements ITariffRatePlanParamGroupPersistenceEntity {

    /**
     * Snake_case spellings of the tariffId and tariffConfigCombinationId fields; this class itself
     * never reads them.
     */
    public static final String TARIFF_ID = "tariff_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    public String id;

    /**
     * Primitive, so an unset value reads as 0 rather than null; the Builder never sets it, and
     * equals and hashCode ignore it.
     */
    public long tariffId;

    /**
     * Boxed, so an entity made by the Builder carries null here; unlike tariffId it takes part in
     * equals and hashCode.
     */
    public Long tariffConfigCombinationId;

    public String scaleValueUnit;

    public Integer scaleValueValue;

    public String section;

    public Integer paramType;

    public String title;

    public String caption;

    public String iconUrl;

    public String unit;

    public String hint;

    public String unitPeriod;

    public String value;

    /**
     * Read through isConvergent(); it is left out of equals, hashCode and toString, so changing
     * only this flag keeps two groups equal.
     */
    public boolean isConvergent;

    public String concreteUnit;

    /**
     * Starts as an empty list, but Builder.build() replaces it with the builder's own list
     * reference, so the entity and the builder then share one list.
     */
    public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffRatePlanParamGroupPersistenceEntity that = (TariffRatePlanParamGroupPersistenceEntity) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(scaleValueUnit, that.scaleValueUnit))
            return false;
        if (!Objects.equals(scaleValueValue, that.scaleValueValue))
            return false;
        if (!Objects.equals(section, that.section)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(hint, that.hint)) return false;
        if (!Objects.equals(caption, that.caption)) return false;
        if (!Objects.equals(iconUrl, that.iconUrl))
            return false;
        if (!Objects.equals(unit, that.unit)) return false;
        if (!Objects.equals(unitPeriod, that.unitPeriod)) return false;
        if (!Objects.equals(value, that.value)) return false;
        // The child list is the only field compared through UtilCollections.equal instead of
        // Objects.equals.
        if (!UtilCollections.equal(params, that.params))
            return false;
        if (!Objects.equals(paramType, that.paramType)) return false;
        if (!Objects.equals(tariffConfigCombinationId, that.tariffConfigCombinationId)) return false;
        return Objects.equals(concreteUnit, that.concreteUnit);
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getConcreteUnit() {
        return concreteUnit;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Integer getParamType() {
        return paramType;
    }

    @Override
    public List<ITariffRatePlanParamPersistenceEntity> getParams() {
        return new ArrayList<>(params);
    }

    @Override
    public String getScaleValueUnit() {
        return scaleValueUnit;
    }

    @Override
    public Integer getScaleValueValue() {
        return scaleValueValue;
    }

    @Override
    public String getSection() {
        return section;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public String getUnitPeriod() {
        return unitPeriod;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (scaleValueUnit != null ? scaleValueUnit.hashCode() : 0);
        result = 31 * result + (scaleValueValue != null ? scaleValueValue.hashCode() : 0);
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (caption != null ? caption.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (concreteUnit != null ? concreteUnit.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + (paramType != null ? paramType.hashCode() : 0);
        result = 31 * result + (tariffConfigCombinationId != null ? tariffConfigCombinationId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isConvergent() {
        return isConvergent;
    }

    @Override
    public String toString() {
        return "TariffRatePlanParamGroupPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffId=" + tariffId +
                ", scaleValueUnit='" + scaleValueUnit + '\'' +
                ", scaleValueValue=" + scaleValueValue +
                ", section='" + section + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", caption='" + caption + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", unit='" + unit + '\'' +
                ", unitPeriod='" + unitPeriod + '\'' +
                ", value='" + value + '\'' +
                ", concreteUnit='" + concreteUnit + '\'' +
                ", params=" + params +
                ", paramType=" + paramType +
                ", tariffConfigCombinationId=" + tariffConfigCombinationId +
                '}';
    }

    /**
     * Fluent builder that can be obtained only through
     * aTariffRatePlanParamGroupPersistenceEntity() because its constructor is private; every
     * setter stores one value and returns the same Builder for chaining. Most fields are public,
     * so callers may also assign them directly before build().
     */
    public static final class Builder {
        /**
         * Copied into the cachedAt and maxAge fields that the entity inherits from BaseDbEntity.
         */
        public long cachedAt;
        public long maxAge;
        public String scaleValueUnit;
        public Integer scaleValueValue;
        public String section;
        public String id;
        public String title;
        public String caption;
        public String iconUrl;
        public String unit;
        public String hint;
        public String unitPeriod;
        public String value;
        public String concreteUnit;
        public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
        /**
         * Private, unlike the other builder fields, so isConvergent and paramType can be set only
         * through their setter methods.
         */
        private boolean isConvergent;
        private Integer paramType;

        private Builder() {
        }

        public static Builder aTariffRatePlanParamGroupPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a new entity on every call and copies each builder field across by reference.
         * The params list is not copied, so entities built twice from one builder share a single
         * list, and later changes to it show in all of them.
         */
        public TariffRatePlanParamGroupPersistenceEntity build() {
            TariffRatePlanParamGroupPersistenceEntity tariffRatePlanParamGroupPersistenceEntity = new TariffRatePlanParamGroupPersistenceEntity();
            tariffRatePlanParamGroupPersistenceEntity.id = this.id;
            tariffRatePlanParamGroupPersistenceEntity.cachedAt = this.cachedAt;
            tariffRatePlanParamGroupPersistenceEntity.maxAge = this.maxAge;
            tariffRatePlanParamGroupPersistenceEntity.value = this.value;
            tariffRatePlanParamGroupPersistenceEntity.caption = this.caption;
            tariffRatePlanParamGroupPersistenceEntity.params = this.params;
            tariffRatePlanParamGroupPersistenceEntity.iconUrl = this.iconUrl;
            tariffRatePlanParamGroupPersistenceEntity.unit = this.unit;
            tariffRatePlanParamGroupPersistenceEntity.scaleValueValue = this.scaleValueValue;
            tariffRatePlanParamGroupPersistenceEntity.unitPeriod = this.unitPeriod;
            tariffRatePlanParamGroupPersistenceEntity.section = this.section;
            tariffRatePlanParamGroupPersistenceEntity.concreteUnit = this.concreteUnit;
            tariffRatePlanParamGroupPersistenceEntity.scaleValueUnit = this.scaleValueUnit;
            tariffRatePlanParamGroupPersistenceEntity.title = this.title;
            tariffRatePlanParamGroupPersistenceEntity.hint = this.hint;
            tariffRatePlanParamGroupPersistenceEntity.isConvergent = this.isConvergent;
            tariffRatePlanParamGroupPersistenceEntity.paramType = this.paramType;
            return tariffRatePlanParamGroupPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder scaleValueUnit(String scaleValueUnit) {
            this.scaleValueUnit = scaleValueUnit;
            return this;
        }

        public Builder scaleValueValue(Integer scaleValueValue) {
            this.scaleValueValue = scaleValueValue;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isConvergent(boolean isConvergent) {
            this.isConvergent = isConvergent;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder concreteUnit(String concreteUnit) {
            this.concreteUnit = concreteUnit;
            return this;
        }

        /**
         * Stores the given list itself; passing null gives built entities whose getParams() throws
         * NullPointerException and whose hashCode counts params as 0.
         */
        public Builder params(List<TariffRatePlanParamPersistenceEntity> params) {
            this.params = params;
            return this;
        }

        public Builder paramType(Integer paramType) {
            this.paramType = paramType;
            return this;
        }
    }
}
