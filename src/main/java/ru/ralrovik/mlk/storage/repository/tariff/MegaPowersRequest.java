/*
 * Request for mega powers data. The msisdn and the network-fetch flag go to LoadDataRequest, while
 * screen and tariffId stay null until set through the chainable setters.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import android.text.TextUtils;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaPowersRequest extends LoadDataRequest {

	private String screen;
	private String tariffId;

	public MegaPowersRequest(long msisdn, boolean fetchNetwork) {
		super(msisdn, fetchNetwork);
	}

	public String getScreen() {
		return screen;
	}

	public String getTariffId() {
		return tariffId;
	}

	public boolean hasTariffId() {
		// Returns false for both a null and an empty tariffId, since TextUtils.isEmpty covers both
		// cases.
		return !TextUtils.isEmpty(tariffId);
	}

	public MegaPowersRequest setScreen(String screen) {
		this.screen = screen;
		return this;
	}

	public MegaPowersRequest setTariffId(String tariffId) {
		this.tariffId = tariffId;
		return this;
	}
}
