/*
 * Requests a Gosuslugi authorization link from the teleport_gosuslugi_generate_auth_url API method
 * and returns the DataResult as loaded.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityGosuslugiLink;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class GosuslugiAuthUrlRemoteServiceImpl implements GosuslugiAuthUrlRemoteService {

    @Inject
    public GosuslugiAuthUrlRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityGosuslugiLink> load(LoadDataRequest param) {
        // The redirectUrl is a constant and no field of the incoming request is read, so every
        // call sends the same arguments; changing the redirect means editing this line.
        return Data.requestApi("teleport_gosuslugi_generate_auth_url")
                .arg("redirectUrl", "https://portal.example")
                .load();
    }
}
