package ru.ralrovik.mlk.storage.repository.remote.reprice;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;

/**
 * Remote source of the reprice details.
 */
public interface RepriceDetailsRemoteService extends IRemoteService<DataEntityRepriceDetails, LoadDataRequest> {
}
