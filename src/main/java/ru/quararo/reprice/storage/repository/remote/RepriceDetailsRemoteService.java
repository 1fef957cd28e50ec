/*
 * Binds the generic remote-service contract to reprice-details entities requested with a
 * LoadDataRequest, so the strategy can depend on this narrow type.
 */
package ru.quararo.reprice.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;

public interface RepriceDetailsRemoteService extends IRemoteService<DataEntityRepriceDetails, LoadDataRequest> {
}
