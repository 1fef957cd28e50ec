package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;

public class EntityTariffRatePlanParamGroupImpl implements Entity, EntityTariffRatePlanParamGroup {
    private String id;
    private String section;
    private List<EntityTariffRatePlanParam> details;
    private String iconUrl;
    private String unitPeriod;
    private String unit;
    private String concreteUnit;
    private EntityTariffScaleValue scaleValue;
    private String valueUnit;
    private Spannable spannableCaption;
    private Spannable spannableHint;
    private Spannable spannableTitle;
    private Spannable spannableValue;
    private boolean headersAllowed;
    private Integer paramType;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getSection() {
        return section;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    @Override
    public List<EntityTariffRatePlanParam> getDetails() {
        return details;
    }

    @Override
    public boolean hasDetails() {
        return hasListValue(details);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public void setSection(String section) {
        this.section = section;
    }

    @Deprecated
    public void setDetails(List<EntityTariffRatePlanParam> details) {
        this.details = details;
    }

    @Deprecated
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean headersAllowed() {
        return headersAllowed;
    }

    public Spannable getCaption() {
        return spannableCaption;
    }

    public boolean hasCaption() {
        return hasStringValue(spannableCaption);
    }

    public Spannable getHint() {
        return spannableHint;
    }

    public boolean hasHint() {
        return hasStringValue(spannableHint);
    }

    @Override
    public Spannable getTitle() {
        return spannableTitle;
    }

    public boolean hasTitle() {
        return hasStringValue(spannableTitle);
    }

    @Override
    public Spannable getValue() {
        return spannableValue;
    }

    @Override
    public boolean hasValue() {
        return hasStringValue(spannableValue);
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getConcreteUnit() {
        return concreteUnit;
    }

    public boolean hasConcreteUnit() {
        return hasStringValue(concreteUnit);
    }

    public EntityTariffScaleValue getScaleValue() {
        return scaleValue;
    }

    public boolean hasScaleValue() {
        return scaleValue != null;
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public boolean hasValueUnit() {
        return hasStringValue(valueUnit);
    }

    public Integer getParamType() {
        return paramType;
    }

    public boolean hasParamType() {
        return paramType != null;
    }

    @Deprecated
    public void setHeadersAllowed(boolean headersAllowed) {
        this.headersAllowed = headersAllowed;
    }

    @Deprecated
    public void setCaption(Spannable spannableCaption) {
        this.spannableCaption = spannableCaption;
    }

    @Deprecated
    public void setHint(Spannable spannableHint) {
        this.spannableHint = spannableHint;
    }

    @Deprecated
    public void setTitle(Spannable spannableTitle) {
        this.spannableTitle = spannableTitle;
    }

    @Deprecated
    public void setValue(Spannable spannableValue) {
        this.spannableValue = spannableValue;
    }

    @Deprecated
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Deprecated
    public void setConcreteUnit(String concreteUnit) {
        this.concreteUnit = concreteUnit;
    }

    @Deprecated
    public void setScaleValue(EntityTariffScaleValue scaleValue) {
        this.scaleValue = scaleValue;
    }

    @Deprecated
    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    @Deprecated
    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public void setParamType(Integer paramType) {
        this.paramType = paramType;
    }

    public static final class Builder {
        private String id;
        private String section;
        private List<EntityTariffRatePlanParam> details;
        private String iconUrl;
        private String unitPeriod;
        private String unit;
        private String concreteUnit;
        private EntityTariffScaleValue scaleValue;
        private String valueUnit;
        private Spannable spannableCaption;
        private Spannable spannableHint;
        private Spannable spannableTitle;
        private Spannable spannableValue;
        private boolean headersAllowed;
        private Integer paramType;

        private Builder() {
        }

        public static Builder anEntityTariffRatePlanParamGroup() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder details(List<EntityTariffRatePlanParam> details) {
            this.details = details;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder concreteUnit(String concreteUnit) {
            this.concreteUnit = concreteUnit;
            return this;
        }

        public Builder scaleValue(EntityTariffScaleValue scaleValue) {
            this.scaleValue = scaleValue;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder spannableCaption(Spannable spannableCaption) {
            this.spannableCaption = spannableCaption;
            return this;
        }

        public Builder spannableHint(Spannable spannableHint) {
            this.spannableHint = spannableHint;
            return this;
        }

        public Builder spannableTitle(Spannable spannableTitle) {
            this.spannableTitle = spannableTitle;
            return this;
        }

        public Builder spannableValue(Spannable spannableValue) {
            this.spannableValue = spannableValue;
            return this;
        }

        public Builder headersAllowed(boolean headersAllowed) {
            this.headersAllowed = headersAllowed;
            return this;
        }

        public Builder paramType(Integer paramType) {
            this.paramType = paramType;
            return this;
        }

        public EntityTariffRatePlanParamGroupImpl build() {
            EntityTariffRatePlanParamGroupImpl entityTariffRatePlanParamGroup = new EntityTariffRatePlanParamGroupImpl();
            entityTariffRatePlanParamGroup.id = this.id;
            entityTariffRatePlanParamGroup.section = this.section;
            entityTariffRatePlanParamGroup.details = this.details;
            entityTariffRatePlanParamGroup.iconUrl = this.iconUrl;
            entityTariffRatePlanParamGroup.unit = this.unit;
            entityTariffRatePlanParamGroup.unitPeriod = this.unitPeriod;
            entityTariffRatePlanParamGroup.concreteUnit = this.concreteUnit;
            entityTariffRatePlanParamGroup.scaleValue = this.scaleValue;
            entityTariffRatePlanParamGroup.valueUnit = this.valueUnit;
            entityTariffRatePlanParamGroup.spannableCaption = this.spannableCaption;
            entityTariffRatePlanParamGroup.spannableHint = this.spannableHint;
            entityTariffRatePlanParamGroup.spannableTitle = this.spannableTitle;
            entityTariffRatePlanParamGroup.spannableValue = this.spannableValue;
            entityTariffRatePlanParamGroup.headersAllowed = this.headersAllowed;
            entityTariffRatePlanParamGroup.paramType = this.paramType;
            return entityTariffRatePlanParamGroup;
        }
    }
}
