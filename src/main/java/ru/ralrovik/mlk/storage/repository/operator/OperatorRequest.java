/*
 * Request for an operator lookup that adds a checkedMsisdn string to the profile id and
 * force-update flag held by its parent.
 */
package ru.ralrovik.mlk.storage.repository.operator;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OperatorRequest extends LoadDataRequest {
    private String checkedMsisdn;

    public OperatorRequest(long profileId, boolean forceUpdate) {
        super(profileId, forceUpdate);
    }

    public String getCheckedMsisdn() {
        return checkedMsisdn;
    }

    /**
     * Returns this for chaining, e.g. new OperatorRequest(id, true).setCheckedMsisdn(value).
     */
    public OperatorRequest setCheckedMsisdn(String checkedMsisdn) {
        this.checkedMsisdn = checkedMsisdn;
        return this;
    }
}
