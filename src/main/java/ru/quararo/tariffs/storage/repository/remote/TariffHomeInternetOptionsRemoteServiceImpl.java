/*
 * Fetches home-internet options through DataApi. It builds a request by type name and adds the
 * partner and tariff ids from the TariffHomeInternetOptionsRequest only when they are present.
 */
package ru.quararo.tariffs.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetOptions;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;

public class TariffHomeInternetOptionsRemoteServiceImpl implements TariffHomeInternetOptionsRemoteService {

	private final DataApi dataApi;

	@Inject
	public TariffHomeInternetOptionsRemoteServiceImpl(DataApi dataApi) {
		this.dataApi = dataApi;
	}

	@Override
	public DataResult<DataEntityTariffHomeInternetOptions> load(TariffHomeInternetOptionsRequest data) {
		BaseData.DataHttpRequest request = dataApi.requestApi("tariff_home_internet_options");
		// Each id is sent only when it is non-null, so a request with both ids null goes out with
		// no arguments. The data argument itself must not be null.
		if (data.getPartnerId() != null) {
			request.arg("partnerId", data.getPartnerId());
		}
		if (data.getTariffId() != null) {
			request.arg("tariffId", data.getTariffId());
		}
		return request.load();
	}
}
