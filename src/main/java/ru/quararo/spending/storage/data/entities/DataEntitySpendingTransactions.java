/*
 * Holds a response listing transactions: the items, income and spend totals as strings, a reports
 * button entity and two display flags. The has-methods cover the button, the totals and the list;
 * the flags are primitive booleans with no presence check.
 */
package ru.quararo.spending.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingTransactions extends DataEntityApiResponse {

    /**
     * hasReportsButton tests this only for null, and getReportsButton returns null when it is
     * absent.
     */
    private DataEntitySpendingTransactionsReportsButton reportsButton;
    /**
     * Defaults to false when unset. The flags share names with those in DataEntitySpendingReport,
     * but the two classes hold separate values and nothing copies one to the other.
     */
    private boolean showBillOrder;
    private boolean showDetailizationOrder;
    /**
     * The totals are stored as given and are not computed from transactions here, so they need not
     * match a sum of the items.
     */
    private String totalAmountIncome;
    private String totalAmountSpend;
    private List<DataEntitySpendingTransactionItem> transactions;

    public DataEntitySpendingTransactionsReportsButton getReportsButton() {
        return reportsButton;
    }

    public String getTotalAmountIncome() {
        return totalAmountIncome;
    }

    public String getTotalAmountSpend() {
        return totalAmountSpend;
    }

    public List<DataEntitySpendingTransactionItem> getTransactions() {
        return transactions;
    }

    public boolean hasReportsButton() {
        return reportsButton != null;
    }

    public boolean hasTotalAmountIncome() {
        return hasStringValue(totalAmountIncome);
    }

    public boolean hasTotalAmountSpend() {
        return hasStringValue(totalAmountSpend);
    }

    /**
     * Uses the inherited hasListValue helper, unlike the plain null checks in
     * DataEntitySpendingPeriods and DataEntitySpendingCategory.
     */
    public boolean hasTransactions() {
        return hasListValue(transactions);
    }

    public boolean isShowBillOrder() {
        return showBillOrder;
    }

    public boolean isShowDetailizationOrder() {
        return showDetailizationOrder;
    }

    public void setReportsButton(DataEntitySpendingTransactionsReportsButton reportsButton) {
        this.reportsButton = reportsButton;
    }

    public void setShowBillOrder(boolean showBillOrder) {
        this.showBillOrder = showBillOrder;
    }

    public void setShowDetailizationOrder(boolean showDetailizationOrder) {
        this.showDetailizationOrder = showDetailizationOrder;
    }

    public void setTotalAmountIncome(String totalAmountIncome) {
        this.totalAmountIncome = totalAmountIncome;
    }

    public void setTotalAmountSpend(String totalAmountSpend) {
        this.totalAmountSpend = totalAmountSpend;
    }

    public void setTransactions(List<DataEntitySpendingTransactionItem> transactions) {
        this.transactions = transactions;
    }
}
