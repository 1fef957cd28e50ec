/*
 * Turns a payment bill from the payments history data layer into a persistence entity that carries
 * the bill's PDF link and button text, or returns null when the bill is missing or incomplete.
 */
package ru.ralrovik.mlk.storage.repository.mappers.payments_history;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.PaymentsBillPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRequest;

public class PaymentBillMapper extends DataSourceMapper<PaymentsBillPersistenceEntity, DataEntityPaymentsHistoryBill, PaymentBillRequest> {

    @Inject
    public PaymentBillMapper() {}

    @Override
    public PaymentsBillPersistenceEntity mapNetworkToDb(DataEntityPaymentsHistoryBill value) {

        if (value == null) {
            return null;
        }

        // Both strings must be non-empty, and TextUtils.isEmpty treats null and "" alike, so a
        // bill with a pdfUrl but no button text maps to null instead of an entity that lacks one
        // of the two.
        if (TextUtils.isEmpty(value.pdfUrl) || TextUtils.isEmpty(value.buttonText)) {
            return null;
        }

        return PaymentsBillPersistenceEntity.Builder.anPaymentsBillRepositoryPersistenceEntity()
                .pdfUrl(value.pdfUrl)
                .buttonText(value.buttonText)
                .build();
    }
}
