/*
 * Describes a payment target: a kind, a number, a gateway and a list of payment fields, each with
 * a getter, a setter and a has-method.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateGateway;

public class DataEntityPaymentTarget extends BaseEntity {

    private String kind;
    private String number;
    /**
     * The gateway type here is DataEntityPaymentGateway, resolved from this package, not the
     * imported template gateway type.
     */
    private DataEntityPaymentGateway gateway;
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

    public DataEntityPaymentGateway getGateway() {
        return gateway;
    }

    public void setGateway(DataEntityPaymentGateway gateway) {
        this.gateway = gateway;
    }

    public boolean hasGateway() {
        return gateway != null;
    }

    public List<DataEntityPaymentField> getFields() {
        return fields;
    }

    public void setFields(List<DataEntityPaymentField> fields) {
        this.fields = fields;
    }

    /**
     * Only null counts as absent, so an empty list still returns true; the template target uses
     * hasListValue instead.
     */
    public boolean hasFields() {
        return fields != null;
    }
}
