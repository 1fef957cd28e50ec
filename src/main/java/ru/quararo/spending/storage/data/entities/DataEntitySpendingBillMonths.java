/*
 * Wraps a response that lists DataEntitySpendingBillMonth entries.
 */
package ru.quararo.spending.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingBillMonths extends DataEntityApiResponse {

    /**
     * The accessors call this months, but the field is named expenseMonths, so code that reads
     * fields by name sees expenseMonths and not months.
     */
    private List<DataEntitySpendingBillMonth> expenseMonths;

    public List<DataEntitySpendingBillMonth> getMonths() {
        return expenseMonths;
    }

    public boolean hasMonths() {
        return hasListValue(expenseMonths);
    }

    public void setMonths(List<DataEntitySpendingBillMonth> months) {
        this.expenseMonths = months;
    }

}
