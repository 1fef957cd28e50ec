/*
 * The contract for a remote service that turns an InterestsSaveRequest into a
 * DataEntityApiResponse through the shared IRemoteService load method.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRequest;

public interface InterestsSaveRemoteService extends IRemoteService<DataEntityApiResponse, InterestsSaveRequest> {
}
