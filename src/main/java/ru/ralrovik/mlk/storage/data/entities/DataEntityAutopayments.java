/*
 * The subscriber's autopayments together with the form's parameters and account types. Lists are
 * tested with hasListValue, and params only against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The subscriber's autopayments with the form's parameters.
 */
public class DataEntityAutopayments extends DataEntityApiResponse {

    private List<DataEntityAutopayment> autopays;
    private DataEntityAutopaymentParams params;
    /**
     * Account types stay as raw strings and are not mapped here.
     */
    private List<String> accountTypes;

    public List<DataEntityAutopayment> getAutopays() {
        return autopays;
    }

    public boolean hasAutopays() {
        return hasListValue(autopays);
    }

    public DataEntityAutopaymentParams getParams() {
        return params;
    }

    /**
     * A null check only, so params whose fields are all null still count as present.
     */
    public boolean hasParams() {
        return params != null;
    }

    public List<String> getAccountTypes() {
        return accountTypes;
    }

    public boolean hasAccountTypes() {
        return hasListValue(accountTypes);
    }
}
