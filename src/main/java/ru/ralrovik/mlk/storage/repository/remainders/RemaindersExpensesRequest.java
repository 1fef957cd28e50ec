/*
 * Filter for a remainders expenses query: a date range, call type, charge and remainder type, each
 * a String set through a chainable setter. These sit on top of the LoadDataRequest key and
 * persistence flag.
 */
package ru.ralrovik.mlk.storage.repository.remainders;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RemaindersExpensesRequest extends LoadDataRequest {

    /**
     * The dates are kept as raw Strings. Nothing here checks or parses their format, so callers
     * must pass the form the request's consumer expects.
     */
    private String dateFrom;
    private String dateTo;
    private String callType;
    private String charge;
    private String remainderType;

    /**
     * All five filters start null. A setter left uncalled leaves its getter returning null.
     */
    public RemaindersExpensesRequest(long keyHolder, boolean isPersistenceLoadEnabled) {
        super(keyHolder, isPersistenceLoadEnabled);
    }

    /**
     * Each setter returns this, so a request can be built in one chain such as new
     * RemaindersExpensesRequest(id, true).setDateFrom(a).setDateTo(b).
     */
    public RemaindersExpensesRequest setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public RemaindersExpensesRequest setDateTo(String dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public String getDateTo() {
        return dateTo;
    }

    public RemaindersExpensesRequest setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public String getCallType() {
        return callType;
    }

    public RemaindersExpensesRequest setCharge(String charge) {
        this.charge = charge;
        return this;
    }

    public String getCharge() {
        return charge;
    }

    /**
     * Like the other setters, this overwrites any earlier value, so calling it twice keeps only
     * the last remainder type.
     */
    public RemaindersExpensesRequest setRemainderType(String remainderType) {
        this.remainderType = remainderType;
        return this;
    }

    public String getRemainderType() {
        return remainderType;
    }
}
