/*
 * Response holding the list of spending bill months in the expenseMonths field, read and written
 * through getMonths, setMonths and hasMonths. The element type is the DataEntitySpendingBillMonth
 * imported from ru.quararo.spending.storage.data.entities, which takes precedence over the
 * same-named class in this package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;

public class DataEntitySpendingBillMonths extends DataEntityApiResponse {

    private List<DataEntitySpendingBillMonth> expenseMonths;

    public List<DataEntitySpendingBillMonth> getMonths() {
        return expenseMonths;
    }

    public void setMonths(List<DataEntitySpendingBillMonth> expenseMonths) {
        this.expenseMonths = expenseMonths;
    }

    public boolean hasMonths() {
        return hasListValue(expenseMonths);
    }
}
