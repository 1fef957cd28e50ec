/*
 * Exposes tariff cache clearing to the components feature by forwarding to
 * WidgetTariffApiRepository.
 */
package ru.ralrovik.mlk.di.features.components;

import javax.inject.Inject;

import ru.quararo.components.features.api.TariffsApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepository;

public class TariffsApiImpl implements TariffsApi {

	private final WidgetTariffApiRepository widgetTariffApiRepository;

	@Inject
	public TariffsApiImpl(WidgetTariffApiRepository widgetTariffApiRepository) {
		this.widgetTariffApiRepository = widgetTariffApiRepository;
	}

	@Override
	public void clearCache(long id) {
		// Wraps the id in a LoadDataRequest with its second argument set to false, the form the
		// repository's clearCache takes.
		widgetTariffApiRepository.clearCache(new LoadDataRequest(id, false));
	}
}
