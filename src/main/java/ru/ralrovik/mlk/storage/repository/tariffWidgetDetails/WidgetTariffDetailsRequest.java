/*
 * Request for loading tariff widget details that adds an optional badge type string to the base
 * LoadDataRequest, set through a chainable setter.
 */
package ru.ralrovik.mlk.storage.repository.tariffWidgetDetails;

import android.text.TextUtils;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class WidgetTariffDetailsRequest extends LoadDataRequest {

	private String supportedBadgeTypes;

	public WidgetTariffDetailsRequest(long requestHash, boolean needCheckContext) {
		super(requestHash, needCheckContext);
	}

	public String getSupportedBadgeTypes() {
		return supportedBadgeTypes;
	}

	public boolean hasSupportedBadgeTypes() {
		// TextUtils.isEmpty treats both null and an empty string as empty, so an unset or blank
		// value gives false.
		return !TextUtils.isEmpty(supportedBadgeTypes);
	}

	public WidgetTariffDetailsRequest setSupportedBadgeTypes(String supportedBadgeTypes) {
		this.supportedBadgeTypes = supportedBadgeTypes;
		return this;
	}

}
