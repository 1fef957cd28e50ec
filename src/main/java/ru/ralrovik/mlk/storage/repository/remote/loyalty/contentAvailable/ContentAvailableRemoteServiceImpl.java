/*
 * Loads the content-availability entity through the Data gateway by naming one API key and calling
 * load, with no arguments built from the request.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class ContentAvailableRemoteServiceImpl implements ContentAvailableRemoteService {

    @Inject
    public ContentAvailableRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityLoyaltyContentAvailable> load(LoadDataRequest request) {
        // The request is never read, so every call sends the same request with no parameters.
        return Data.requestApi("loyalty_content_available")
                .load();
    }
}
