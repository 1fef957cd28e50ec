/*
 * Holds the target of a payment template: its kind, its number, an optional gateway and a list of
 * extra fields. Each value has a has-check so callers can test for presence before reading it.
 */
package ru.quararo.paymentsTemplates.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPaymentTemplateTarget extends BaseEntity {

    private List<DataEntityPaymentTemplateField> fields;
    private DataEntityPaymentTemplateGateway gateway;
    private String kind;
    private String number;

    public List<DataEntityPaymentTemplateField> getFields() {
        return fields;
    }

    public DataEntityPaymentTemplateGateway getGateway() {
        return gateway;
    }

    public String getKind() {
        return kind;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Delegates to the BaseEntity list helper rather than a plain null test.
     */
    public boolean hasFields() {
        return hasListValue(fields);
    }

    /**
     * The gateway is an object, so presence here is a plain null test, unlike the string and list
     * checks.
     */
    public boolean hasGateway() {
        return gateway != null;
    }

    public boolean hasKind() {
        return hasStringValue(kind);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public void setFields(List<DataEntityPaymentTemplateField> fields) {
        this.fields = fields;
    }

    public void setGateway(DataEntityPaymentTemplateGateway gateway) {
        this.gateway = gateway;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
