/*
 * Mutable holder for the confirmation of a number about to be connected. Setters fill it and
 * getters feed the screen. The has-methods let the screen decide whether to show the charges and
 * FAQ blocks, using the inherited hasListValue check rather than a bare null test.
 */
package ru.quararo.additionalNumbers.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

/**
 * The number about to be connected: number, type, charges and the FAQ.
 */
public class EntityAdditionalNumbersInfo implements Entity {

    private String id;
    private String number;
    private String typeName;
    /**
     * Charges are held as ready UI kit parameters rather than raw strings, so whoever builds this
     * object does the formatting.
     */
    private List<IEntityParameter> chargeParameters;
    private List<EntityAdditionalNumbersFaqItem> faq;
    /**
     * A plain field that is false until setFaqCollapsed(true) is called.
     */
    private boolean faqCollapsed;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<IEntityParameter> getChargeParameters() {
        return chargeParameters;
    }

    public List<EntityAdditionalNumbersFaqItem> getFaq() {
        return faq;
    }

    public boolean isFaqCollapsed() {
        return faqCollapsed;
    }

    /**
     * Both checks go through the inherited hasListValue, so callers should use them rather than
     * test the lists for null themselves.
     */
    public boolean hasChargeParameters() {
        return hasListValue(chargeParameters);
    }

    public boolean hasFaq() {
        return hasListValue(faq);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setChargeParameters(List<IEntityParameter> chargeParameters) {
        this.chargeParameters = chargeParameters;
    }

    public void setFaq(List<EntityAdditionalNumbersFaqItem> faq) {
        this.faq = faq;
    }

    public void setFaqCollapsed(boolean faqCollapsed) {
        this.faqCollapsed = faqCollapsed;
    }
}
