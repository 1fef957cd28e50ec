/*
 * Read-only contract for one payment template: kind flags, ids, name, account, full name, amount
 * and target, plus presence checks for optional account and name.
 */
package ru.quararo.paymentsTemplates.api.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public interface EntityPaymentTemplate extends Entity {

    boolean isKindPhone();
    boolean isKindCard();
    String getTemplateId();
    String getName();
    String getAccount();
    String getFullname();
    EntityMoney getAmount();
    EntityPaymentTemplateTarget getTarget();
    boolean isCreateNewItem();
    boolean hasAccount();
    boolean hasFullname();
}
