/*
 * Describes a saved payment template: its id, name, transfer id, amount and target, each with a
 * getter, a setter and a has-method. The strings go through the inherited hasStringValue, while
 * the amount and the target are checked for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPaymentTemplate extends BaseEntity {

    private String templateId;
    private String name;
    private String transferId;
    /**
     * The amount is boxed so it can be absent, and hasAmount reports that case.
     */
    private Integer amount;
    private DataEntityPaymentTemplateTarget target;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public boolean hasTemplateId() {
        return hasStringValue(templateId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public boolean hasTransferId() {
        return hasStringValue(transferId);
    }

    /**
     * This unboxes on return, so call hasAmount first: a null amount makes it throw
     * NullPointerException, while an amount of 0 returns 0 normally.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public DataEntityPaymentTemplateTarget getTarget() {
        return target;
    }

    public void setTarget(DataEntityPaymentTemplateTarget target) {
        this.target = target;
    }

    public boolean hasTarget() {
        return target != null;
    }
}
