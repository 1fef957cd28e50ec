/*
 * Declares the remote-service contract for resetting the badge, typed to the generic
 * LoadDataRequest and a plain DataEntityApiResponse result.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.resetBadge;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface ResetBadgeRemoteService extends IRemoteService<DataEntityApiResponse, LoadDataRequest> {
}
