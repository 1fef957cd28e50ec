/*
 * Holds one payment template for the logic layer. Callers fill it through the setters and read it
 * back through the EntityPaymentTemplate getters and has checks. Presence is checked in two ways:
 * account, amount, fullname and target use plain null checks, while name, templateId and
 * transferId go through the inherited hasStringValue helper. The card and phone kind flags are
 * independent booleans, so nothing here stops both, or neither, from being set.
 */
package ru.quararo.paymentsTemplates.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;

public class EntityPaymentTemplateImpl implements EntityPaymentTemplate {

    private String account;
    private EntityMoney amount;
    /**
     * Reads false until setCreateNewItem is called, and isKindCard and isKindPhone below start
     * false in the same way.
     */
    private boolean isCreateNewItem;
    private boolean isKindCard;
    private boolean isKindPhone;
    /**
     * Typed as the concrete target class, so getTarget returns EntityPaymentTemplateTargetImpl and
     * setTarget accepts only that class.
     */
    private EntityPaymentTemplateTargetImpl target;
    private String fullname;
    private String name;
    private String templateId;
    private String transferId;

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public EntityMoney getAmount() {
        return amount;
    }

    @Override
    public String getFullname() {
        return fullname;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public EntityPaymentTemplateTargetImpl getTarget() {
        return target;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    public String getTransferId() {
        return transferId;
    }

    @Override
    public boolean hasAccount() {
        // A plain null check, so an empty account string still counts as present here.
        return account != null;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    @Override
    public boolean hasFullname() {
        return fullname != null;
    }

    public boolean hasTarget() {
        return target != null;
    }

    public boolean hasTemplateId() {
        return hasStringValue(templateId);
    }

    public boolean hasTransferId() {
        return hasStringValue(transferId);
    }

    @Override
    public boolean isCreateNewItem() {
        return isCreateNewItem;
    }

    @Override
    public boolean isKindCard() {
        return isKindCard;
    }

    @Override
    public boolean isKindPhone() {
        return isKindPhone;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public void setCreateNewItem(boolean createNewItem) {
        isCreateNewItem = createNewItem;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setKindCard(boolean kindCard) {
        isKindCard = kindCard;
    }

    public void setKindPhone(boolean kindPhone) {
        isKindPhone = kindPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTarget(EntityPaymentTemplateTargetImpl target) {
        this.target = target;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
