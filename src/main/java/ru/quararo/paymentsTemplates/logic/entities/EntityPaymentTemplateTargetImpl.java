/*
 * Holds the destination of a payment template: its kind, a number or phone, a gateway, a list of
 * amount fields and the int logoDefault. Callers fill it through the setters and read it back
 * through the EntityPaymentTemplateTarget getters and has checks. Gateway and phone presence are
 * null checks, while kind, number and fields go through the inherited hasStringValue and
 * hasListValue helpers.
 */
package ru.quararo.paymentsTemplates.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplateGateway;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplateTarget;

public class EntityPaymentTemplateTargetImpl implements EntityPaymentTemplateTarget {

    private List<EntityPaymentAmountInfo> fields;
    private EntityPaymentTemplateGateway gateway;
    private String kind;
    /**
     * A primitive int, so it reads 0 until setLogoDefault is called, and it has no matching has
     * check.
     */
    private int logoDefault;
    private String number;
    private EntityMsisdn phone;

    @Override
    public List<EntityPaymentAmountInfo> getFields() {
        return fields;
    }

    @Override
    public EntityPaymentTemplateGateway getGateway() {
        return gateway;
    }

    public String getKind() {
        return kind;
    }

    @Override
    public int getLogoDefault() {
        return logoDefault;
    }

    public String getNumber() {
        return number;
    }

    public EntityMsisdn getPhone() {
        return phone;
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }

    @Override
    public boolean hasGateway() {
        return gateway != null;
    }

    public boolean hasKind() {
        return hasStringValue(kind);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasPhone() {
        return phone != null;
    }

    /**
     * Stores the caller's list reference as given, and getFields returns that same reference, so a
     * change made through either one is seen by the other.
     */
    public void setFields(List<EntityPaymentAmountInfo> fields) {
        this.fields = fields;
    }

    public void setGateway(EntityPaymentTemplateGateway gateway) {
        this.gateway = gateway;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLogoDefault(int logoDefault) {
        this.logoDefault = logoDefault;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone(EntityMsisdn phone) {
        this.phone = phone;
    }
}
