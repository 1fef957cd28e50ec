/*
 * Carries the msisdn and fetch flag from LoadDataRequest, plus optional partner and tariff ids,
 * for the home-internet options request.
 */
package ru.quararo.tariffs.storage.repository.remote;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class TariffHomeInternetOptionsRequest extends LoadDataRequest {

	private final String partnerId;
	private final String tariffId;

	/**
	 * The parameters are ordered tariffId then partnerId, the reverse of the field order. Either
	 * id may be null; the remote service then omits it.
	 */
	public TariffHomeInternetOptionsRequest(long msisdn, boolean shouldFetch, String tariffId, String partnerId) {
		super(msisdn, shouldFetch);
		this.partnerId = partnerId;
		this.tariffId = tariffId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getTariffId() {
		return tariffId;
	}
}
