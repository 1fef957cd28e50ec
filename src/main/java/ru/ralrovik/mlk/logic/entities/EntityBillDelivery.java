package ru.ralrovik.mlk.logic.entities;

/**
 * Where payment bills go: the type (OWN_NUMBER, OTHER_NUMBER or EMAIL, as LoaderBillDelivery sets
 * it) and its value, a phone number in cleanBase form or an email address.
 */
public class EntityBillDelivery extends Entity {

    private String type;
    private String value;

    public EntityBillDelivery(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
