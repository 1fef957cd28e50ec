/*
 * Data-layer form field whose settings each have a getter and setter, with has-checks only for
 * comment, default value and validators. With no constructor taking values, every field starts as
 * null or false. EntityPaymentFormFieldInner has the same settings with logic-layer validator and
 * variant types, and there label and info text have has-checks but not here.
 */
package ru.quararo.payments.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One field of a payment form as the server describes it. The name picks its kind (account,
 * to_msisdn, to_card, amount, commission), the type "enum" makes it a popup and the format
 * "number" a numeric field.
 */
public class DataEntityPaymentFormField extends BaseEntity {

    private String name;
    private String type;
    private String format;
    private String label;
    private String comment;
    private String defaultValue;
    private String infoText;
    /**
     * visible and hidden are independent flags with no rule between them; both default to false.
     */
    private boolean visible;
    private boolean hidden;
    /**
     * Null until set; there is no has-check for it, so callers must check it themselves.
     */
    private List<DataEntityPaymentFormFieldVariant> variants;
    /**
     * One validator object despite the plural name; hasValidators only tests it for null.
     */
    private DataEntityPaymentFormFieldValidator validators;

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

    public DataEntityPaymentFormFieldValidator getValidators() {
        return validators;
    }

    /**
     * Returns the field itself, so edits to the list change this object.
     */
    public List<DataEntityPaymentFormFieldVariant> getVariants() {
        return variants;
    }

    public boolean hasComment() {
        return hasStringValue(comment);
    }

    /**
     * Delegates to the inherited hasStringValue, as hasComment does.
     */
    public boolean hasDefaultValue() {
        return hasStringValue(defaultValue);
    }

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

    public void setValidators(DataEntityPaymentFormFieldValidator validators) {
        this.validators = validators;
    }

    public void setVariants(List<DataEntityPaymentFormFieldVariant> variants) {
        this.variants = variants;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
