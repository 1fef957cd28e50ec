/*
 * Sends interests to the server. It asks the data gateway for the save data type, attaches the
 * request's interests as the body, then loads the response entity.
 */
package ru.quararo.interests.storage.repository.remote.post;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.interests.storage.data.config.InterestsDataType;
import ru.quararo.interests.storage.entities.DataEntityInterestsSave;
import ru.quararo.interests.storage.repository.post.InterestsSaveRequest;
import ru.zenbeno.data.core.DataResult;

public class InterestsSaveRemoteServiceImpl implements InterestsSaveRemoteService {

    private final DataApi dataApi;

    @Inject
    public InterestsSaveRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityApiResponse> load(InterestsSaveRequest request) {
        // The request's interests go in as the body, paired with the save entity class as their
        // type. The load call comes last, after the body is set.
        return dataApi.requestApi(InterestsDataType.INTERESTS_SAVE)
                .body(request.getInterests(), DataEntityInterestsSave.class)
                .load();
    }
}
