/*
 * Request for an activation status load that carries a msisdnData string alongside the base hash
 * and context flag; setMsisdnData returns the same object so it can be chained after the
 * constructor.
 */
package ru.ralrovik.mlk.storage.repository.teleport;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class ActivationStatusRequest extends LoadDataRequest {
	private String msisdnData;

	public ActivationStatusRequest(long requestHash, boolean needCheckContext) {
		super(requestHash, needCheckContext);
	}

	public String getMsisdnData() {
		return msisdnData;
	}

	public ActivationStatusRequest setMsisdnData(String msisdnData) {
		this.msisdnData = msisdnData;
		return this;
	}
}
