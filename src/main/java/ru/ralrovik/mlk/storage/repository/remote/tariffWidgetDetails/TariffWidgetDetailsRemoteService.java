/*
 * Declares the remote contract that loads a DataEntityTariffWidgetDetails result for a
 * WidgetTariffDetailsRequest, fulfilled by TariffWidgetDetailsRemoteServiceImpl's load override.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetDetails;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.WidgetTariffDetailsRequest;

public interface TariffWidgetDetailsRemoteService extends IRemoteService<DataEntityTariffWidgetDetails, WidgetTariffDetailsRequest> {
}
