/*
 * Sends the interests held in an InterestsSaveRequest to the API method loyalty_interests_save and
 * returns the API response wrapped in a DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterestsSave;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRequest;

public class InterestsSaveRemoteServiceImpl implements InterestsSaveRemoteService {

    /**
     * The service needs no dependencies, so the injectable constructor is empty.
     */
    @Inject
    public InterestsSaveRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityApiResponse> load(InterestsSaveRequest value) {
        // The interests become the request body, passed together with
        // DataEntityLoyaltyInterestsSave.class as their type; load then makes the call and returns
        // its DataResult.
        return Data.requestApi("loyalty_interests_save")
                .body(value.getInterests(), DataEntityLoyaltyInterestsSave.class)
                .load();
    }

}
