/*
 * Holds one loaded payments history: the requested date range, a flag telling whether transfer
 * history should be shown, and the list of display-ready items. The history loader fills it in a
 * single pass. The dates are the period that was asked for, not values sent back by the server.
 * The list is attached before any items are added, so it is present even when there is no history.
 */
package ru.quararo.paymentsHistory.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;

public class EntityPaymentsHistory implements Entity {

    private EntityDate dateFrom;
    private EntityDate dateTo;
    private boolean showPaymentsTransfersHistory;
    private List<EntityPaymentsHistoryItem> payments;

    public EntityDate getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(EntityDate dateFrom) {
        this.dateFrom = dateFrom;
    }

    public EntityDate getDateTo() {
        return dateTo;
    }

    public void setDateTo(EntityDate dateTo) {
        this.dateTo = dateTo;
    }

    public boolean isShowPaymentsTransfersHistory() {
        return showPaymentsTransfersHistory;
    }

    public void setShowPaymentsTransfersHistory(boolean showPaymentsTransfersHistory) {
        this.showPaymentsTransfersHistory = showPaymentsTransfersHistory;
    }

    public boolean hasDateFrom() {
        return dateFrom != null;
    }

    public boolean hasDateTo() {
        return dateTo != null;
    }

    public List<EntityPaymentsHistoryItem> getPayments() {
        return payments;
    }

    public void setPayments(List<EntityPaymentsHistoryItem> payments) {
        this.payments = payments;
    }

    /**
     * Delegates to the list check inherited from Entity rather than a plain null test, so callers
     * should use this instead of comparing getPayments() with null.
     */
    public boolean hasPayments() {
        return hasListValue(payments);
    }
}
