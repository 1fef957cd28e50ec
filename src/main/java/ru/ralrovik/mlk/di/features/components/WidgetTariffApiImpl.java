/*
 * Exposes clearing of the widget tariff cache by delegating to the WidgetTariffApiRepository
 * received through constructor injection.
 */
package ru.ralrovik.mlk.di.features.components;

import javax.inject.Inject;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepository;

public class WidgetTariffApiImpl implements WidgetTariffApi {

    private final WidgetTariffApiRepository widgetTariffApiRepository;

    @Inject
    public WidgetTariffApiImpl(WidgetTariffApiRepository widgetTariffApiRepository) {
        this.widgetTariffApiRepository = widgetTariffApiRepository;
    }

    @Override
    public void clearCache(long msisdn) {
        // Wraps the msisdn in a LoadDataRequest with its boolean argument false, the form that the
        // repository's clearCache accepts.
        widgetTariffApiRepository.clearCache(new LoadDataRequest(msisdn, false));
    }
}
