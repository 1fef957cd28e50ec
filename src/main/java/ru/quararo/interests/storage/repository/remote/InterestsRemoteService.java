/*
 * Declares the remote source of interests data: a remote service that takes a generic load request
 * and yields the interests entity.
 */
package ru.quararo.interests.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.interests.storage.entities.DataEntityInterests;

public interface InterestsRemoteService extends IRemoteService<DataEntityInterests, LoadDataRequest> {
}
