/*
 * Request body for a payment template, built by callers through setters from a name, a kind, a
 * number, an Integer amount, a transfer id, a gateway id and a map of extra fields. String
 * presence is checked through the base class's hasStringValue, while amount and fields use null
 * tests.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.Map;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a payment template request.
 */
public class DataEntityTemplateParams extends BaseEntity {

    private String name;
    private String kind;
    private String number;
    /**
     * Boxed, so an unset amount stays null, and hasAmount treats 0 as set.
     */
    private Integer amount;
    private String transferId;
    private String gatewayId;
    /**
     * setFields keeps the caller's map reference, so later changes to that map show through
     * getFields.
     */
    private Map<String, String> fields;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKind() {
        return kind;
    }

    public boolean hasKind() {
        return hasStringValue(kind);
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getTransferId() {
        return transferId;
    }

    public boolean hasTransferId() {
        return hasStringValue(transferId);
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    /**
     * A null test only, so an empty map still reports true.
     */
    public boolean hasFields() {
        return fields != null;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }
}
