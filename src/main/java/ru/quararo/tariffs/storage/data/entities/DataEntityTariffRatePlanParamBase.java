/*
 * A flat parameter entity with no nested groups: identifier, title, value, caption, two flags,
 * footnote, icon link, period, unit and a list of bonus details. It is created either empty or
 * with only id and title. The remaining fields have no setters in this class. Each getter has a
 * has-method that decides presence through BaseEntity's string and list helpers.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanParamBase extends BaseEntity {

    private String caption;
    /**
     * Holds the unit string: there is no getConcreteUnit here, and getUnit and hasUnit both read
     * this field.
     */
    private String concreteUnit;
    private String descriptionFlag;
    private String flag;
    private String footnote;
    private String iconUrl;
    private List<DataEntityTariffsCarouselInfoParamDetail> listOfBonus;
    /**
     * Exposed through getPeriod and hasPeriod.
     */
    private String unitPeriod;
    private String value;
    private String id;
    private String title;

    public DataEntityTariffRatePlanParamBase() {
    }

    /**
     * Only id and title are assigned; every other getter returns null for an instance built this
     * way.
     */
    public DataEntityTariffRatePlanParamBase(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescriptionFlag() {
        return descriptionFlag;
    }

    public String getFlag() {
        return flag;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public List<DataEntityTariffsCarouselInfoParamDetail> getListOfBonus() {
        return listOfBonus;
    }

    public String getPeriod() {
        return unitPeriod;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return concreteUnit;
    }

    public String getValue() {
        return value;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasDescriptionFlag() {
        return hasStringValue(descriptionFlag);
    }

    public boolean hasFlag() {
        return hasStringValue(flag);
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasListOfBonus() {
        return hasListValue(listOfBonus);
    }

    public boolean hasPeriod() {
        return hasStringValue(unitPeriod);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasUnit() {
        return hasStringValue(concreteUnit);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
