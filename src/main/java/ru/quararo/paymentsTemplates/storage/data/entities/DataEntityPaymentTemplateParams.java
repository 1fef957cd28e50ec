package ru.quararo.paymentsTemplates.storage.data.entities;

import java.util.Map;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of the template create and edit requests. A template is made either from a transfer
 * (transferId) or from a form (kind, gatewayId and the form's fields by name).
 */
public class DataEntityPaymentTemplateParams extends BaseEntity {

    private String name;
    private String transferId;
    private String kind;
    private String number;
    private Integer amount;
    private String gatewayId;
    private Map<String, String> fields;

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
