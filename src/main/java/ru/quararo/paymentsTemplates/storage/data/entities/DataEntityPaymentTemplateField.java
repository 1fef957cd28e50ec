/*
 * Mutable saved field with name, type and value strings, each null until set. Only the name has a
 * has-check, through the inherited hasStringValue; type and value are read without checks.
 */
package ru.quararo.paymentsTemplates.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One saved form field of a template target: its name, type and value.
 */
public class DataEntityPaymentTemplateField extends BaseEntity {

    private String name;
    private String type;
    private String value;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
