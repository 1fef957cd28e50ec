package ru.quararo.payments.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One choice of an "enum" field: the label shown and the value sent.
 */
public class DataEntityPaymentFormFieldVariant extends BaseEntity {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
