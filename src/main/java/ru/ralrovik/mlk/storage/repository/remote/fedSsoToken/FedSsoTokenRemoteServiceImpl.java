/*
 * Supplies DataEntityFedSsoToken remotely by delegating to the Data gateway. The no-argument
 * @Inject constructor lets Dagger build it with no dependencies.
 */
package ru.ralrovik.mlk.storage.repository.remote.fedSsoToken;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFedSsoToken;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class FedSsoTokenRemoteServiceImpl implements FedSsoTokenRemoteService {

    @Inject
    public FedSsoTokenRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityFedSsoToken> load(LoadDataRequest request) {
        // Looks up the gateway's API entry under this key and returns its load() result as is.
        return Data.requestApi("feed_sso_token")
                .load();
    }
}
