package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingPeriods;

public class DataEntitySpendingTransactionLegacyList extends DataEntityApiResponse {

    private List<DataEntitySpendingTransactionLegacy> payments;

    public List<DataEntitySpendingTransactionLegacy> getPayments() {
        return payments;
    }

    public void setPayments(List<DataEntitySpendingTransactionLegacy> payments) {
        this.payments = payments;
    }

    /**
     * Checked with hasListValue, while DataEntitySpendingPeriods uses a plain null check for its
     * list.
     */
    public boolean hasPayments() {
        return hasListValue(payments);
    }
}
