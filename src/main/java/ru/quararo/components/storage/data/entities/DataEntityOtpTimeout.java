/*
 * Carries an optional OTP timeout, which the confirm-code countdown reads as seconds.
 */
package ru.quararo.components.storage.data.entities;

public class DataEntityOtpTimeout extends DataEntityApiResponse {

	private Integer timeout;

	/**
	 * Unboxes the Integer, so call hasTimeout first.
	 */
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public boolean hasTimeout() {
		return timeout != null;
	}
}
