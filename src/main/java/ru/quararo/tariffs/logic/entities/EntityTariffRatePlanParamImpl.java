package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;

public class EntityTariffRatePlanParamImpl implements Entity, EntityTariffRatePlanParam {
    private String unit;
    private String unitPeriod;
    private String value;
    private String valueUnit;
    private String id;
    private String iconUrl;
    private String iconBenefitUrl;
    private Spannable spannableCaption;
    private Spannable spannableFootnote;
    private Spannable spannableTitle;
    private boolean isPromo;
    private boolean isHeader;
    private EntityTariffBadgeImpl badge;
    private List<EntityTariffInfoOption> children;
    private String footnoteUrl;
    private List<String> captionIcons;
    private String textType;
    private boolean isMegapower;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getIconBenefitUrl() {
        return iconBenefitUrl;
    }

    @Override
    public EntityTariffBadgeImpl getBadge() {
        return badge;
    }

    @Override
    public List<EntityTariffInfoOption> getChildren() {
        return children;
    }

    @Override
    public String getFootnoteUrl() {
        return footnoteUrl;
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Deprecated
    public void setFootnoteUrl(String footnoteUrl) {
        this.footnoteUrl = footnoteUrl;
    }

    public void setCaptionIcons(List<String> captionIcons) {
        this.captionIcons = captionIcons;
    }

    public void setChildren(List<EntityTariffInfoOption> children) {
        this.children = children;
    }

    @Override
    public List<String> getCaptionIcons() {
        return captionIcons;
    }

    @Override
    public boolean hasFootnoteUrl() {
        return hasStringValue(footnoteUrl);
    }

    @Override
    public boolean hasChildren() {
        return hasListValue(children);
    }

    @Override
    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    @Override
    public boolean hasBadge() {
        return badge != null;
    }

    @Override
    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    @Override
    public boolean hasIconBenefitUrl() {
        return hasStringValue(iconBenefitUrl);
    }

    @Override
    public boolean hasId() {
        return hasStringValue(id);
    }

    @Override
    public boolean hasCaption() {
        return hasStringValue(spannableCaption);
    }

    @Override
    public boolean hasFootnote() {
        return hasStringValue(spannableFootnote);
    }

    @Override
    public boolean hasTitle() {
        return hasStringValue(spannableTitle);
    }

    @Override
    public Spannable getCaption() {
        return spannableCaption;
    }

    @Override
    public Spannable getFootnote() {
        return spannableFootnote;
    }

    @Override
    public Spannable getTitle() {
        return spannableTitle;
    }

    @Deprecated
    public void setCaption(Spannable spannableCaption) {
        this.spannableCaption = spannableCaption;
    }

    @Deprecated
    public void setFootnote(Spannable spannableFootnote) {
        this.spannableFootnote = spannableFootnote;
    }

    @Override
    @Deprecated
    public void setTitle(Spannable spannableTitle) {
        this.spannableTitle = spannableTitle;
    }

    @Override
    public boolean isPromo() {
        return isPromo;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getUnit() {
        return unit;
    }

    @Deprecated
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    @Deprecated
    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    @Override
    public boolean hasValueUnit() {
        return hasStringValue(valueUnit);
    }

    @Override
    public String getValueUnit() {
        return valueUnit;
    }

    @Deprecated
    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    @Override
    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getValue() {
        return value;
    }

    @Deprecated
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isMegapower() {
        return isMegapower;
    }

    @Deprecated
    public void setBadge(EntityTariffBadgeImpl badge) {
        this.badge = badge;
    }

    @Deprecated
    public void setIsPromo(boolean isPromo) {
        this.isPromo = isPromo;
    }

    @Deprecated
    public void setIsMegapower(boolean isMegapower) {
        this.isMegapower = isMegapower;
    }

    @Override
    @Deprecated
    public void setHeader(boolean header) {
        this.isHeader = header;
    }

    public boolean hasTextType() {
        return hasStringValue(textType);
    }

    public String getTextType() {
        return textType;
    }

    public static final class Builder {
        private String id;
        private String iconUrl;
        private String iconBenefitUrl;
        private String footnoteUrl;
        private String unit;
        private String unitPeriod;
        private String value;
        private String valueUnit;
        private Spannable spannableCaption;
        private Spannable spannableFootnote;
        private Spannable spannableTitle;
        private boolean isPromo;
        private boolean isHeader;
        private EntityTariffBadgeImpl badge;
        private List<EntityTariffInfoOption> children;
        private List<String> captionIcons;

        private Builder() {
        }

        public static Builder anEntityTariffRatePlanParam() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder iconBenefitUrl(String iconBenefitUrl) {
            this.iconBenefitUrl = iconBenefitUrl;
            return this;
        }

        public Builder footnoteUrl(String footnoteUrl) {
            this.footnoteUrl = footnoteUrl;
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

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder spannableCaption(Spannable spannableCaption) {
            this.spannableCaption = spannableCaption;
            return this;
        }

        public Builder spannableFootnote(Spannable spannableFootnote) {
            this.spannableFootnote = spannableFootnote;
            return this;
        }

        public Builder spannableTitle(Spannable spannableTitle) {
            this.spannableTitle = spannableTitle;
            return this;
        }

        public Builder isPromo(boolean isPromo) {
            this.isPromo = isPromo;
            return this;
        }

        public Builder isHeader(boolean isHeader) {
            this.isHeader = isHeader;
            return this;
        }

        public Builder badge(EntityTariffBadgeImpl badge) {
            this.badge = badge;
            return this;
        }

        public Builder children(List<EntityTariffInfoOption> children) {
            this.children = children;
            return this;
        }

        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        public EntityTariffRatePlanParamImpl build() {
            EntityTariffRatePlanParamImpl entityTariffRatePlanParam = new EntityTariffRatePlanParamImpl();
            entityTariffRatePlanParam.setId(this.id);
            entityTariffRatePlanParam.setUnit(this.unit);
            entityTariffRatePlanParam.setUnitPeriod(this.unitPeriod);
            entityTariffRatePlanParam.setValue(this.value);
            entityTariffRatePlanParam.setValueUnit(this.valueUnit);
            entityTariffRatePlanParam.setIconUrl(this.iconUrl);
            entityTariffRatePlanParam.iconBenefitUrl = this.iconBenefitUrl;
            entityTariffRatePlanParam.setFootnoteUrl(this.footnoteUrl);
            entityTariffRatePlanParam.setBadge(this.badge);
            entityTariffRatePlanParam.isPromo = this.isPromo;
            entityTariffRatePlanParam.spannableCaption = this.spannableCaption;
            entityTariffRatePlanParam.isHeader = this.isHeader;
            entityTariffRatePlanParam.spannableTitle = this.spannableTitle;
            entityTariffRatePlanParam.spannableFootnote = this.spannableFootnote;
            entityTariffRatePlanParam.setCaptionIcons(this.captionIcons);
            entityTariffRatePlanParam.setChildren(this.children);
            return entityTariffRatePlanParam;
        }
    }
}
