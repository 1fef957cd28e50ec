/*
 * Read-only view of a stored payment-history bill, exposing its PDF link, button label and
 * transfer id.
 */
package ru.quararo.paymentsHistory.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPaymentsHistoryBillPersistenceEntity extends IPersistenceEntity {
    String buttonText();

    String pdfUrl();

    String transferId();
}
