/*
 * Describes the target of a payment template: a kind, a number, a template gateway and a list of
 * payment fields, each with a getter, a setter and a has-method.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateGateway;

public class DataEntityPaymentTemplateTarget extends BaseEntity {

    private String kind;
    private String number;
    private DataEntityPaymentTemplateGateway gateway;
    private List<DataEntityPaymentField> fields;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public boolean hasKind() {
        return hasStringValue(kind);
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

    public List<DataEntityPaymentField> getFields() {
        return fields;
    }

    public void setFields(List<DataEntityPaymentField> fields) {
        this.fields = fields;
    }

    /**
     * Goes through the inherited hasListValue check, unlike the plain null check on the gateway.
     */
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
}
