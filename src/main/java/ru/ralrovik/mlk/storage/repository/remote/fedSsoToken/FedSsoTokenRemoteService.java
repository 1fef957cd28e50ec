/*
 * Binds the shared remote-service contract so that a LoadDataRequest load yields
 * DataEntityFedSsoToken results.
 */
package ru.ralrovik.mlk.storage.repository.remote.fedSsoToken;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFedSsoToken;

public interface FedSsoTokenRemoteService extends IRemoteService<DataEntityFedSsoToken, LoadDataRequest> {
}
