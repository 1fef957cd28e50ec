/*
 * Describes where a saved payment template sends money: its kind, an optional phone or number, the
 * raw payment fields, the gateway data from templates storage, and a default logo value. It is a
 * plain holder filled through setters, and each optional reference has a has method to check
 * before reading it.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateGateway;

public class EntityPaymentTemplateTarget implements Entity {

    private String kind;
    private EntityPhone phone;
    private String number;
    private List<DataEntityPaymentField> fields;
    private DataEntityPaymentTemplateGateway gateway;
    /**
     * This is an int, so it is 0 until setLogoDefault is called, and unlike the other members it
     * has no presence check.
     */
    private int logoDefault;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Uses hasStringValue from Entity, as hasNumber does, while phone and gateway are tested with
     * plain null checks.
     */
    public boolean hasKind() {
        return hasStringValue(kind);
    }

    public EntityPhone getPhone() {
        return phone;
    }

    public void setPhone(EntityPhone phone) {
        this.phone = phone;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    /**
     * Hands back the stored list itself, so edits made through it change this target's fields.
     */
    public List<DataEntityPaymentField> getFields() {
        return fields;
    }

    public void setFields(List<DataEntityPaymentField> fields) {
        this.fields = fields;
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }

    public DataEntityPaymentTemplateGateway getGateway() {
        return gateway;
    }

    public void setGateway(DataEntityPaymentTemplateGateway gateway) {
        this.gateway = gateway;
    }

    public boolean hasGateway() {
        return gateway != null;
    }

    public int getLogoDefault() {
        return logoDefault;
    }

    public void setLogoDefault(int logoDefault) {
        this.logoDefault = logoDefault;
    }
}
