/*
 * Holds a loaded payment history: the list of EntityPaymentHistoryItem rows, the date range they
 * cover, and a flag for showing the history section. It is filled through setters. dateFrom and
 * dateTo have null-check has methods, while hasPayments goes through hasListValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;

public class EntityPaymentsHistory implements Entity {

    private List<EntityPaymentHistoryItem> payments;
    /**
     * The two bounds are independent and may be set alone, and nothing here checks that dateFrom
     * comes before dateTo.
     */
    private EntityDate dateFrom;
    private EntityDate dateTo;
    /**
     * False until set, so the history section counts as not shown by default.
     */
    private boolean showPaymentsTransfersHistory;

    public boolean isShowPaymentsTransfersHistory() {
        return showPaymentsTransfersHistory;
    }

    public void setShowPaymentsTransfersHistory(boolean showPaymentsTransfersHistory) {
        this.showPaymentsTransfersHistory = showPaymentsTransfersHistory;
    }

    public EntityDate getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(EntityDate dateFrom) {
        this.dateFrom = dateFrom;
    }

    public boolean hasDateFrom() {
        return dateFrom != null;
    }

    public EntityDate getDateTo() {
        return dateTo;
    }

    public void setDateTo(EntityDate dateTo) {
        this.dateTo = dateTo;
    }

    public boolean hasDateTo() {
        return dateTo != null;
    }

    public List<EntityPaymentHistoryItem> getPayments() {
        return payments;
    }

    public void setPayments(List<EntityPaymentHistoryItem> payments) {
        this.payments = payments;
    }

    public boolean hasPayments() {
        return hasListValue(payments);
    }
}
