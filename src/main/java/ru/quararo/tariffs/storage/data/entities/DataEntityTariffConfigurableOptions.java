/*
 * Carries one configurable option of a tariff: identifier, name, footnote, link, status and type
 * strings, extra properties, plus nested price, benefits and measure objects. Each field has a
 * getter, a has-method and a setter, so the object can be filled in field by field after
 * construction. Strings are checked through the inherited hasStringValue helper, and nested
 * objects count as present whenever they are non-null.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConfigurableOptions extends BaseEntity {

    /**
     * Stored and returned as an unparsed string.
     */
    private String addProperties;

    private DataEntityTariffAdditionalBenefits additionalBenefits;

    private DataEntityTariffAdditionalMeasure additionalMeasure;

    private String footnote;

    private String link;

    private String name;

    private String optionId;

    private DataEntityTariffRatePlanPrice price;

    /**
     * Status and type are free strings; this class attaches no meaning to their values.
     */
    private String status;

    private String type;

    public String getAddProperties() {
        return addProperties;
    }

    public DataEntityTariffAdditionalBenefits getAdditionalBenefits() {
        return additionalBenefits;
    }

    public DataEntityTariffAdditionalMeasure getAdditionalMeasure() {
        return additionalMeasure;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOptionId() {
        return optionId;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean hasAddProperties() {
        return hasStringValue(addProperties);
    }

    public boolean hasAdditionalBenefits() {
        return additionalBenefits != null;
    }

    public boolean hasAdditionalMeasure() {
        return additionalMeasure != null;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * Setters do no validation: a null or empty argument is stored as is, and the matching
     * has-method then decides whether it counts as present.
     */
    public void setAddProperties(String addProperties) {
        this.addProperties = addProperties;
    }

    public void setAdditionalBenefits(DataEntityTariffAdditionalBenefits additionalBenefits) {
        this.additionalBenefits = additionalBenefits;
    }

    public void setAdditionalMeasure(DataEntityTariffAdditionalMeasure additionalMeasure) {
        this.additionalMeasure = additionalMeasure;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setPrice(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
