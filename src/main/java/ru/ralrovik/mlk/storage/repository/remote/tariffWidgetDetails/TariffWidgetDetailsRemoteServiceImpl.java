/*
 * Loads tariff widget details by calling the widget_tariff_details API method and returning the
 * DataResult from the HTTP request's load as is; the request object only decides whether a
 * supportedBadgeTypes argument is added.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetDetails;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.WidgetTariffDetailsRequest;

public class TariffWidgetDetailsRemoteServiceImpl implements TariffWidgetDetailsRemoteService {

    /**
     * Has no dependencies, so the injector can build it with no arguments.
     */
    @Inject
    public TariffWidgetDetailsRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityTariffWidgetDetails> load(WidgetTariffDetailsRequest request) {
        BaseData.DataHttpRequest httpRequest = Data.requestApi("widget_tariff_details");

        // When the request reports no supported badge types, the call goes out without any
        // supportedBadgeTypes argument.
        if (request.hasSupportedBadgeTypes()) {
            httpRequest.arg("supportedBadgeTypes", request.getSupportedBadgeTypes());
        }

        // The builder is loaded only after the optional argument step, so every argument is in
        // place before the call.
        return httpRequest.load();
    }
}
