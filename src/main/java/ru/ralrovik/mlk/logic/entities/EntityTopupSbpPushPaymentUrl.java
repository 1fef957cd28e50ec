/*
 * Holds a payment URL, a payment image URL and a payment id as strings set through setters.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupSbpPushPaymentUrl implements Entity {

	private String paymentUrl;
	private String paymentImageUrl;
	private String paymentId;

	public String getPaymentId() {
		return paymentId;
	}

	public String getPaymentImageUrl() {
		return paymentImageUrl;
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	/**
	 * Only the payment URL has a has-check; image URL and id are returned as set, possibly null.
	 */
	public boolean hasPaymentUrl() {
		return hasStringValue(paymentUrl);
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setPaymentImageUrl(String paymentImageUrl) {
		this.paymentImageUrl = paymentImageUrl;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}
}
