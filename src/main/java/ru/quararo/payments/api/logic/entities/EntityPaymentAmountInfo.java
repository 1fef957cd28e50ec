/*
 * A named amount entry that extends Entity and holds its name, type and value as strings; only the
 * name and value can be read back.
 */
package ru.quararo.payments.api.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public interface EntityPaymentAmountInfo extends Entity {

    void setName(String name);
    String getName();
    void setType(String type);
    void setValue(String value);
    String getValue();
}
