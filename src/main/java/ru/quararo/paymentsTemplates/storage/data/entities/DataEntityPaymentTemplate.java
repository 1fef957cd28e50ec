/*
 * Mutable saved template with an id, a name, a source transfer id, an optional amount and a
 * target. The amount is stored boxed but read and written as an int, and hasAmount and hasTarget
 * guard the two nullable parts.
 */
package ru.quararo.paymentsTemplates.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPaymentTemplate extends BaseEntity {

    private String templateId;
    private String name;
    private String transferId;
    private Integer amount;
    private DataEntityPaymentTemplateTarget target;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    /**
     * Unboxes the Integer, so a null amount throws NullPointerException. Call hasAmount first.
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Autoboxes, so after any call hasAmount is true; only an amount that was never set stays
     * null.
     */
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

    /**
     * A null check only; otherwise the target is returned as stored.
     */
    public boolean hasTarget() {
        return target != null;
    }
}
