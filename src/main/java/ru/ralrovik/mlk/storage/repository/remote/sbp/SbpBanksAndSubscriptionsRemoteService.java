/*
 * Declares the remote loading contract for the banks and subscriptions top-up list, taking the
 * plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpBanksAndSubscriptions;

public interface SbpBanksAndSubscriptionsRemoteService extends IRemoteService<DataEntityTopUpSbpBanksAndSubscriptions, LoadDataRequest> {
}
