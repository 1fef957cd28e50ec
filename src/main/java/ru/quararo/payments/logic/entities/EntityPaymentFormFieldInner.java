/*
 * Logic-layer description of one payment form field, with a mutable getter and setter for each
 * setting. It has the same settings as DataEntityPaymentFormField but holds logic-layer validator
 * and variant types. Besides plain getters, it offers has-checks for comment, info text, label and
 * validators; defaultValue, format, type and variants have none here.
 */
package ru.quararo.payments.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * The settings of one form field as the server gave them: name, label, comment, variants and
 * validators.
 */
public class EntityPaymentFormFieldInner implements Entity {

    private String comment;
    private String defaultValue;
    private String format;
    private String infoText;
    private String label;
    private String name;
    private String type;
    /**
     * hidden and visible are separate flags. Nothing here keeps them consistent, and both start as
     * false.
     */
    private boolean hidden;
    private boolean visible;
    /**
     * A single validator object despite the plural name. It is null until set, which hasValidators
     * reports.
     */
    private EntityPaymentFormFieldValidator validators;
    /**
     * Null until set; there is no has-check for it, so callers must test it themselves.
     */
    private List<EntityPaymentFormFieldVariant> variants;

    public String getComment() {
        return comment;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getFormat() {
        return format;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public EntityPaymentFormFieldValidator getValidators() {
        return validators;
    }

    /**
     * Returns the stored reference, so changes made through it reach this object.
     */
    public List<EntityPaymentFormFieldVariant> getVariants() {
        return variants;
    }

    /**
     * This and the next two has-checks delegate to the inherited hasStringValue.
     */
    public boolean hasComment() {
        return hasStringValue(comment);
    }

    public boolean hasInfoText() {
        return hasStringValue(infoText);
    }

    public boolean hasLabel() {
        return hasStringValue(label);
    }

    /**
     * A plain null check, unlike the string checks.
     */
    public boolean hasValidators() {
        return validators != null;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidators(EntityPaymentFormFieldValidator validators) {
        this.validators = validators;
    }

    public void setVariants(List<EntityPaymentFormFieldVariant> variants) {
        this.variants = variants;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
