package ru.quararo.paymentsTemplates.logic.entities;

import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;

/**
 * A saved field of a template target, handed to the payment form to fill it.
 */
public class EntityPaymentTemplateTargetField implements EntityPaymentAmountInfo {

    private String name;
    private String type;
    private String value;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
