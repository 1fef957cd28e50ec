/*
 * Holds a simplified parameter for carousel or showcase display: an id, title, caption, unit,
 * period, value, footnote, two flags, an icon and a list of bonus details. Objects are built
 * either empty or from an id and title. The class has no setters, so any other field can only be
 * filled by means outside this class. Each getter is paired with a has-check based on the
 * inherited string and list helpers.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarouselInfoParamDetail;

public class DataEntityTariffRatePlanParamBase extends BaseEntity {

    private String id;
    private String title;
    private String caption;
    /**
     * This class has no plain unit field; getUnit and hasUnit both read concreteUnit.
     */
    private String concreteUnit;
    private String unitPeriod;
    private String value;
    private String footnote;
    private String flag;
    private String descriptionFlag;
    private String iconUrl;
    private List<DataEntityTariffsCarouselInfoParamDetail> listOfBonus;

    public DataEntityTariffRatePlanParamBase() {
    }

    /**
     * Sets only id and title. Every other field stays null, so on such an object only hasId and
     * hasTitle can be true.
     */
    public DataEntityTariffRatePlanParamBase(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    /**
     * Returns concreteUnit, so code written against the parameter classes that keep both unit and
     * concreteUnit gets the concrete one here.
     */
    public String getUnit() {
        return concreteUnit;
    }

    public boolean hasUnit() {
        return hasStringValue(concreteUnit);
    }

    /**
     * Returns unitPeriod under the shorter name, matching the parameter and group classes.
     */
    public String getPeriod() {
        return unitPeriod;
    }

    public boolean hasPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getFlag() {
        return flag;
    }

    public boolean hasFlag() {
        return hasStringValue(flag);
    }

    public String getDescriptionFlag() {
        return descriptionFlag;
    }

    public boolean hasDescriptionFlag() {
        return hasStringValue(descriptionFlag);
    }

    public List<DataEntityTariffsCarouselInfoParamDetail> getListOfBonus() {
        return listOfBonus;
    }

    public boolean hasListOfBonus() {
        return hasListValue(listOfBonus);
    }
}
