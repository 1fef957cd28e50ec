/*
 * Holds a name, type and value string as a mutable record of payment amount info, filled through
 * the setters that implement EntityPaymentAmountInfo rather than through a builder. Each hasX
 * method reports presence using the inherited hasStringValue check, letting callers test a field
 * before reading it.
 */
package ru.ralrovik.mlk.logic.entities.mfo;

import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;

public class EntityMfoCreditsContractsField implements EntityPaymentAmountInfo {

    private String
    name,
    type,
    value;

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

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasValue() {
        return hasStringValue(value);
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
