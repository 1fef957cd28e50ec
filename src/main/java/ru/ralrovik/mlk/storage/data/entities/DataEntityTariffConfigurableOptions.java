/*
 * Mutable description of an option that can be configured on a tariff: an id, a name, a price, an
 * additional measure, a footnote, extra properties held as one string, and a status. Every field
 * has a getter, a setter and a has-check, so the entity can be filled field by field as well as
 * read. Strings use the inherited hasStringValue helper, while the price and additional measure
 * are checked only for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

public class DataEntityTariffConfigurableOptions extends BaseEntity {

    private String optionId;
    private String name;
    private DataEntityTariffRatePlanPrice price;
    private DataEntityAdditionalMeasure additionalMeasure;
    private String footnote;
    /**
     * Extra properties are held as a single string; nothing here parses it.
     */
    private String addProperties;
    private String status;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    /**
     * Setters replace the stored reference directly; passing null makes the matching has-check
     * return false.
     */
    public void setPrice(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    /**
     * The additional measure type comes from this package, unlike the price type, which is
     * imported.
     */
    public DataEntityAdditionalMeasure getAdditionalMeasure() {
        return additionalMeasure;
    }

    public void setAdditionalMeasure(DataEntityAdditionalMeasure additionalMeasure) {
        this.additionalMeasure = additionalMeasure;
    }

    public boolean hasAdditionalMeasure() {
        return additionalMeasure != null;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public String getAddProperties() {
        return addProperties;
    }

    public void setAddProperties(String addProperties) {
        this.addProperties = addProperties;
    }

    public boolean hasAddProperties() {
        return hasStringValue(addProperties);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }
}
