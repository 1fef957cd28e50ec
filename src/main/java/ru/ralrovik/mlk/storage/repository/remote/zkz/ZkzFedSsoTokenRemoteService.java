/*
 * Fixes IRemoteService to DataEntityZkzFedSsoToken results and LoadDataRequest parameters, giving
 * the token load one injectable type.
 */
package ru.ralrovik.mlk.storage.repository.remote.zkz;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityZkzFedSsoToken;

public interface ZkzFedSsoTokenRemoteService extends IRemoteService<DataEntityZkzFedSsoToken, LoadDataRequest> {
}
