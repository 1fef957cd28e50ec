/*
 * Carries the filters for an expenses load on top of the msisdn and shouldFetch values passed to
 * LoadDataRequest. The five string fields stay null until their setters are called. Each setter
 * returns this, so calls can be chained, as in new RemaindersExpensesRequest(msisdn,
 * true).setDateFrom(from).setRemainderType(type).
 */
package ru.quararo.remainders.storage.repository.repositories;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RemaindersExpensesRequest extends LoadDataRequest {
    private String dateFrom;
    private String dateTo;
    private String callType;
    private String charge;
    /**
     * The remote service sends this field even when it is null, while the other four are left out
     * when unset.
     */
    private String remainderType;

    public RemaindersExpensesRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getCallType() {
        return callType;
    }

    public String getCharge() {
        return charge;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getRemainderType() {
        return remainderType;
    }

    public RemaindersExpensesRequest setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public RemaindersExpensesRequest setCharge(String charge) {
        this.charge = charge;
        return this;
    }

    public RemaindersExpensesRequest setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public RemaindersExpensesRequest setDateTo(String dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public RemaindersExpensesRequest setRemainderType(String remainderType) {
        this.remainderType = remainderType;
        return this;
    }
}
