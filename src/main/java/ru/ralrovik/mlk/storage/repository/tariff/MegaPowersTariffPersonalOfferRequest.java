/*
 * Request for a mega powers tariff personal offer. The msisdn and the network-fetch flag are
 * passed to LoadDataRequest, and screen and tariffId stay null until set through setters that
 * return this for chaining.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import android.text.TextUtils;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaPowersTariffPersonalOfferRequest extends LoadDataRequest {

	private String screen;
	private String tariffId;

	public MegaPowersTariffPersonalOfferRequest(long msisdn, boolean fetchNetwork) {
		super(msisdn, fetchNetwork);
	}


	public String getScreen() {
		return screen;
	}

	public String getTariffId() {
		return tariffId;
	}

	public boolean hasTariffId() {
		// Returns false when tariffId is null or empty, since TextUtils.isEmpty treats the two
		// alike.
		return !TextUtils.isEmpty(tariffId);
	}

	public MegaPowersTariffPersonalOfferRequest setScreen(String screen) {
		this.screen = screen;
		return this;
	}

	public MegaPowersTariffPersonalOfferRequest setTariffId(String tariffId) {
		this.tariffId = tariffId;
		return this;
	}
}
