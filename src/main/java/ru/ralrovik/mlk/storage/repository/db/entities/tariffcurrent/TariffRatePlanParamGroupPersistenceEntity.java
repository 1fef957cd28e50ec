/*
 * Holds one group of tariff rate plan parameters as a mutable record with public fields, read
 * through the interface getters and compared by value. Instances are made either by assigning
 * fields directly or through the nested Builder, whose build copies each staged value into a new
 * entity, including cachedAt and maxAge, which are inherited rather than declared here. The group
 * owns a list of parameter entities. getParams hands out a copy of that list, while equals and
 * hashCode fold the list in alongside the scalar fields. In this file, tariffId and
 * tariffConfigCombinationId are set only by direct assignment, never by the builder.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffRatePlanParamGroupPersistenceEntity extends BaseDbEntity implements ITariffRatePlanParamGroupPersistenceEntity{
    /**
     * Public snake-case string keys that match the tariffConfigCombinationId and tariffId fields
     * below.
     */
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";
    public static final String TARIFF_ID = "tariff_id";

    public String scaleValueUnit;
    public Integer scaleValueValue;
    public String section;
    public String id;
    public String title;
    public String caption;
    public String iconUrl;
    public String unit;
    public String unitPeriod;
    public String value;
    public String concreteUnit;
    /**
     * A primitive, so it reads false on any entity where it was never assigned.
     */
    public boolean isConvergent;
    public Integer paramType;
    public String hint;

    /**
     * Starts as an empty list, so getParams and hashCode work on an entity made with new. The
     * builder replaces it with whatever list the caller passed, which can be null.
     */
    public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();

    /**
     * A primitive long, so it is 0 until assigned. toString prints it.
     */
    public long tariffId;

    //идентификатор подкомпоновки
    public Long tariffConfigCombinationId;

    @Override
    public String getId() {
        return id;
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
    public String getCaption() {
        return caption;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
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
    public String getConcreteUnit() {
        return concreteUnit;
    }

    @Override
    public boolean isConvergent() {
        return isConvergent;
    }

    @Override
    public Integer getParamType() {
        return paramType;
    }

    @Override
    public String getHint() {
        return hint;
    }

    /**
     * Copies into a new ArrayList, so callers can add, remove or reorder without touching this
     * entity's list, though the element objects are shared. The copy constructor also widens the
     * element type to the interface. If params was set to null, the copy constructor throws
     * NullPointerException.
     */
    @Override
    public List<ITariffRatePlanParamPersistenceEntity> getParams() {
        return new ArrayList<>(params);
    }

    /**
     * Requires the exact same runtime class through getClass, so an instance of a subclass never
     * equals a plain instance, even with matching fields. Scalar fields go through Objects.equals,
     * where two nulls count as equal. params goes through UtilCollections.equal. The && chain
     * stops at the first mismatch, starting with id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffRatePlanParamGroupPersistenceEntity that = (TariffRatePlanParamGroupPersistenceEntity) o;
        return
                Objects.equals(id, that.id) &&
                        Objects.equals(scaleValueUnit, that.scaleValueUnit) &&
                        Objects.equals(scaleValueValue, that.scaleValueValue) &&
                        Objects.equals(section, that.section) &&
                        Objects.equals(title, that.title) &&
                        Objects.equals(hint, that.hint) &&
                        Objects.equals(caption, that.caption) &&
                        Objects.equals(iconUrl, that.iconUrl) &&
                        Objects.equals(unit, that.unit) &&
                        Objects.equals(unitPeriod, that.unitPeriod) &&
                        Objects.equals(value, that.value) &&
                        UtilCollections.equal(params, that.params) &&
                        Objects.equals(paramType, that.paramType) &&
                        Objects.equals(tariffConfigCombinationId, that.tariffConfigCombinationId) &&
                        Objects.equals(concreteUnit, that.concreteUnit);
    }

    /**
     * Folds each field in as result = 31 * result + h, where a null field contributes 0. For
     * example, id "a" gives 97, and a null scaleValueUnit then gives 31 * 97 + 0 = 3007, and so on
     * down the list. int overflow simply wraps, which still yields a usable hash.
     */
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

    /**
     * entityId is inherited, not declared here. params prints through each element's own toString.
     * String fields are wrapped in single quotes, so a null prints as 'null'.
     */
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
     * Fluent builder where each setter stores its argument and returns the same builder, so calls
     * chain. build can be called repeatedly. Each call makes a new entity, but all of them receive
     * the same params list object.
     */
    @SuppressWarnings("PMD")
    public static final class Builder {
        public String scaleValueUnit;
        public Integer scaleValueValue;
        public String section;
        public String id;
        public String title;
        public String caption;
        public String iconUrl;
        public String unit;
        public String unitPeriod;
        public String value;
        /**
         * Defaults to an empty list, set in the constructor, so a builder that never calls params
         * still yields a non-null list.
         */
        public List<TariffRatePlanParamPersistenceEntity> params;
        /**
         * maxAge and cachedAt are copied in build onto fields the entity inherits. Both default to
         * 0 when not set.
         */
        public long maxAge;
        public long cachedAt;
        public String concreteUnit;
        private boolean isConvergent;
        private Integer paramType;

        public String hint;

        /**
         * The private constructor leaves the static factory below as the only way to obtain a
         * builder from outside.
         */
        private Builder() {
            params = new ArrayList<>();
        }

        public static Builder aTariffRatePlanParamGroupPersistenceEntity() {
            return new Builder();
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

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder concreteUnit(String concreteUnit) {
            this.concreteUnit = concreteUnit;
            return this;
        }

        public Builder isConvergent(boolean isConvergent) {
            this.isConvergent = isConvergent;
            return this;
        }

        public Builder paramType(Integer paramType) {
            this.paramType = paramType;
            return this;
        }

        /**
         * Stores the caller's list by reference, without copying. Later changes to that list show
         * up in the built entity's params. Passing null makes the entity's getParams throw.
         */
        public Builder params(List<TariffRatePlanParamPersistenceEntity> params) {
            this.params = params;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Copies every staged value onto a new instance. The assignments target separate fields,
         * so their order does not matter. tariffId and tariffConfigCombinationId are not touched,
         * so they keep 0 and null.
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
    }
}
