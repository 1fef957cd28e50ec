/*
 * Request for saving loyalty interests: a LoadDataRequest built from an id with its flag fixed to
 * false, plus a mutable interests payload.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterestsSave;

public class InterestsSaveRequest extends LoadDataRequest {

    private DataEntityLoyaltyInterestsSave interests;

    public InterestsSaveRequest(long id) {
        super(id, false);
    }

    /**
     * Returns this so construction and payload can be chained; interests stays null until this is
     * called.
     */
    public InterestsSaveRequest setInterests(DataEntityLoyaltyInterestsSave interests) {
        this.interests = interests;
        return this;
    }

    public DataEntityLoyaltyInterestsSave getInterests() {
        return interests;
    }
}
