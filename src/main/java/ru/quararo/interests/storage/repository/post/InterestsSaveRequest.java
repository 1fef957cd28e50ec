/*
 * Request to save interests for one msisdn, carrying the payload to send. The constructor fixes
 * the base request's second argument to false. setInterests returns the request so the call can be
 * chained right after construction.
 */
package ru.quararo.interests.storage.repository.post;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.interests.storage.entities.DataEntityInterestsSave;

public class InterestsSaveRequest extends LoadDataRequest {

    private DataEntityInterestsSave interests;

    public InterestsSaveRequest(long msisdn) {
        super(msisdn, false);
    }

    public DataEntityInterestsSave getInterests() {
        return interests;
    }

    public InterestsSaveRequest setInterests(DataEntityInterestsSave interests) {
        this.interests = interests;
        return this;
    }
}
