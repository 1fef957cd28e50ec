/*
 * Read-only contract for a stored payment bill: PDF link, button label and transfer id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.payments_history;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPaymentsBillPersistenceEntity extends IPersistenceEntity {
    String pdfUrl();
    String buttonText();
    String transferId();
}
