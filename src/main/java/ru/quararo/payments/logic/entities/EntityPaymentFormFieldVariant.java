package ru.quararo.payments.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One choice of a popup field: the label shown and the value sent.
 */
public class EntityPaymentFormFieldVariant implements Entity {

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
