/*
 * Request type that only forwards an msisdn and a forceRemote flag to LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class WidgetTariffRequest extends LoadDataRequest {

    public WidgetTariffRequest(final long msisdn, final boolean forceRemote) {
        super(msisdn, forceRemote);
    }
}
