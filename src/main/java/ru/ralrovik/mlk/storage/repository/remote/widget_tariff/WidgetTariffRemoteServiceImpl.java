/*
 * Loads the current tariff detail through the Data gateway for TariffDataType.TARIFF_CURRENT,
 * asking for it without options, and returns the gateway's DataResult as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_tariff;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class WidgetTariffRemoteServiceImpl implements WidgetTariffRemoteService {

    /**
     * Injectable no-argument constructor; the class holds no state, so any two instances behave
     * the same.
     */
    @Inject
    public WidgetTariffRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityTariffDetail> load(LoadDataRequest requestParams) {
        // requestParams is not read, so every call sends an identical request; includeOptions goes
        // out as the text "false" produced by String.valueOf.
        return Data.requestApi(TariffDataType.TARIFF_CURRENT)
                .arg("includeOptions", String.valueOf(false))
                .load();
    }

}
