/*
 * Describes a payment's target: a kind, a number, a gateway and a list of fields, each with its
 * own presence check. The checks differ. hasFields and hasGateway test only for null, so an empty
 * fields list still counts as present. hasKind and hasNumber go through the inherited
 * hasStringValue.
 */
package ru.quararo.paymentsHistory.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPaymentsHistoryTarget extends BaseEntity {

    private String kind;
    private String number;
    private DataEntityPaymentsHistoryGateway gateway;
    private List<DataEntityPaymentsHistoryField> fields;

    public List<DataEntityPaymentsHistoryField> getFields() {
        return fields;
    }

    public DataEntityPaymentsHistoryGateway getGateway() {
        return gateway;
    }

    public String getKind() {
        return kind;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasFields() {
        return fields != null;
    }

    public boolean hasGateway() {
        return gateway != null;
    }

    public boolean hasKind() {
        return hasStringValue(kind);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public void setFields(List<DataEntityPaymentsHistoryField> fields) {
        this.fields = fields;
    }

    public void setGateway(DataEntityPaymentsHistoryGateway gateway) {
        this.gateway = gateway;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
