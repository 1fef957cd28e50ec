/*
 * Converts a stored bill record into the logic-layer bill entity.
 */
package ru.quararo.paymentsHistory.logic.entities.bill.adapters;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import ru.quararo.paymentsHistory.logic.entities.bill.EntityPaymentsHistoryBill;
import ru.quararo.paymentsHistory.storage.repository.db.entities.IPaymentsHistoryBillPersistenceEntity;

public class EntityPaymentsHistoryBillAdapter {


    @Nullable
    public EntityPaymentsHistoryBill adapt(IPaymentsHistoryBillPersistenceEntity billInfo) {
        // Returns null rather than a partial bill whenever the record is missing or either value
        // is empty, so callers must handle a null result even when the load succeeds.
        if (billInfo == null
                || TextUtils.isEmpty(billInfo.pdfUrl())
                || TextUtils.isEmpty(billInfo.buttonText()))
            return null;

        EntityPaymentsHistoryBill.Builder builder = EntityPaymentsHistoryBill.Builder.anEntityPaymentHistoryBill();
        builder.pdfUrl(billInfo.pdfUrl());
        builder.buttonText(billInfo.buttonText());

        return builder.build();
    }

}
