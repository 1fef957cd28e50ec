/*
 * Fixes IRemoteService to DataEntityTariffDetail results and LoadDataRequest parameters, so the
 * implementation and its injection sites share one type for this tariff load.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_tariff;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;

public interface WidgetTariffRemoteService extends IRemoteService<DataEntityTariffDetail, LoadDataRequest> {
}
