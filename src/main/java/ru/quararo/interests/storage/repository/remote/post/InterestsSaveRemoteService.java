/*
 * Declares the remote service that sends an interests save request and returns the generic API
 * response entity.
 */
package ru.quararo.interests.storage.repository.remote.post;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.interests.storage.repository.post.InterestsSaveRequest;

public interface InterestsSaveRemoteService extends IRemoteService<DataEntityApiResponse, InterestsSaveRequest> {
}
