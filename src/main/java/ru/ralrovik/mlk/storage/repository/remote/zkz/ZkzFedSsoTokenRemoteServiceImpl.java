/*
 * Requests the zkz_fed_sso_token entry from the Data gateway with audience set to QUANTUM and
 * returns the gateway's DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.zkz;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityZkzFedSsoToken;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class ZkzFedSsoTokenRemoteServiceImpl implements ZkzFedSsoTokenRemoteService {

    @Inject
    public ZkzFedSsoTokenRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityZkzFedSsoToken> load(LoadDataRequest requestParams) {
        // Both the entry name and the argument are constants and requestParams is not read, so
        // repeated calls issue the same request.
        return Data.requestApi("zkz_fed_sso_token")
                .arg("audience", "QUANTUM")
                .load();
    }
}
