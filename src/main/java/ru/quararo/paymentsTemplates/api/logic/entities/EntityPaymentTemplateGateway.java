/*
 * Read-only contract for a gateway: its id and an optional HD logo.
 */
package ru.quararo.paymentsTemplates.api.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public interface EntityPaymentTemplateGateway extends Entity {

    String getId();
    String getLogoHD();
    boolean hasLogoHD();
}
