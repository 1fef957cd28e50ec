/*
 * Read-only contract for a set of templates: a full list, a short list, and a show flag.
 */
package ru.quararo.paymentsTemplates.api.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public interface EntityPaymentTemplates extends Entity {

    List<EntityPaymentTemplate> getTemplates();
    List<EntityPaymentTemplate> getTemplatesShortList();
    boolean isShowPaymentTemplates();
}
