/*
 * Holds the part of a payment category that its form needs: id, name, fields, agreement flag and
 * action name. It can be filled through setters or copied from an EntityPaymentCategory in one
 * constructor call.
 */
package ru.quararo.payments.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.api.logic.entities.EntityPaymentFormField;

public class EntityPaymentForm implements Entity {

    private EntityString actionName;
    private List<EntityPaymentFormField> fields;
    private String id;
    private String name;
    private boolean hasAgreement;

    /**
     * Leaves every reference null and hasAgreement false until setters run.
     */
    public EntityPaymentForm() {
    }

    /**
     * The fields list and action name are stored as the category's getters return them, with no
     * copy made here. The category's other data, such as icon and children, is not carried over.
     */
    public EntityPaymentForm(EntityPaymentCategory dto) {
        this.id = dto.getId();
        this.name = dto.getName();
        this.fields = dto.getFields();
        this.hasAgreement = dto.hasAgreement();
        this.actionName = dto.getActionName();
    }

    public EntityString getActionName() {
        return actionName;
    }

    public List<EntityPaymentFormField> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasActionName() {
        return actionName != null;
    }

    public boolean hasAgreement() {
        return hasAgreement;
    }

    /**
     * Tests through the Entity helper rather than a null check.
     */
    public boolean hasFields() {
        return hasListValue(fields);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public void setActionName(EntityString actionName) {
        this.actionName = actionName;
    }

    public void setFields(List<EntityPaymentFormField> fields) {
        this.fields = fields;
    }

    public void setHasAgreement(boolean hasAgreement) {
        this.hasAgreement = hasAgreement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
