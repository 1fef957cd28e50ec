package ru.ralrovik.mlk.storage.repository.remote.loyalty.interests;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterests;

/**
 * Remote source of the loyalty interests.
 */
public interface InterestsRemoteService extends IRemoteService<DataEntityLoyaltyInterests, LoadDataRequest> {
}
