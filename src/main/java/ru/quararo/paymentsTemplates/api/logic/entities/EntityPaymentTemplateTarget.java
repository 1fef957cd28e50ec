/*
 * Read-only contract for a template target: an optional gateway, a list of payment amount info
 * fields and a default logo as an int.
 */
package ru.quararo.paymentsTemplates.api.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;

public interface EntityPaymentTemplateTarget extends Entity {

    EntityPaymentTemplateGateway getGateway();
    boolean hasGateway();
    List<EntityPaymentAmountInfo> getFields();
    int getLogoDefault();
}
