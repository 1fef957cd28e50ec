/*
 * Converts a stored bill record into an EntityPaymentHistoryBill. It returns null instead of a
 * partial bill when the record is missing or lacks either its PDF URL or its button text.
 */
package ru.ralrovik.mlk.logic.entities.payment_history.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.payment_history.EntityPaymentHistoryBill;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.IPaymentsBillPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.PaymentsBillPersistenceEntity;

public class EntityPaymentHistoryBillAdapter extends EntityAdapter<PaymentsBillPersistenceEntity, EntityPaymentHistoryBill.Builder> {

    public EntityPaymentHistoryBill adapt(IPaymentsBillPersistenceEntity data) {
        if (data == null) return null;

        // Both fields are required. TextUtils.isEmpty treats null and "" alike, so a record with a
        // URL but no caption yields null.
        if (TextUtils.isEmpty(data.pdfUrl()) || TextUtils.isEmpty(data.buttonText())) return null;

        EntityPaymentHistoryBill.Builder builder = EntityPaymentHistoryBill.Builder.anEntityPaymentHistoryBill();
        builder.pdfUrl(data.pdfUrl());
        builder.buttonText(data.buttonText());

        return builder.build();
    }
}
