/*
 * Converts a bill received from the network into the stored entity, or null when the bill cannot
 * be shown. It is created by injection and used by the bill strategy as its result-preparation
 * step.
 */
package ru.quararo.paymentsHistory.storage.repository.mappers;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRequest;
import ru.quararo.paymentsHistory.storage.repository.db.entities.PaymentsHistoryBillPersistenceEntity;

public class PaymentsHistoryBillMapper extends DataSourceMapper<PaymentsHistoryBillPersistenceEntity, DataEntityPaymentsHistoryBill, PaymentsHistoryBillRequest> {

    @Inject
    public PaymentsHistoryBillMapper() {
    }

    @Override
    public PaymentsHistoryBillPersistenceEntity mapNetworkToDb(DataEntityPaymentsHistoryBill dataEntity) {
        if (dataEntity == null) return null;
        // A bill is only usable when both the PDF link and the button text are present
        if (!TextUtils.isEmpty(dataEntity.pdfUrl) && !TextUtils.isEmpty(dataEntity.buttonText)) {
            return PaymentsHistoryBillPersistenceEntity.Builder.anPaymentsBillRepositoryPersistenceEntity()
                    .pdfUrl(dataEntity.pdfUrl)
                    .buttonText(dataEntity.buttonText)
                    .build();
        } else {
            return null;
        }
    }
}
