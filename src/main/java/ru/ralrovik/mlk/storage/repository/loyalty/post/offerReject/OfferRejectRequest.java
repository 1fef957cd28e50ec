/*
 * Carries the subscriber number, offer id and channel for an offer rejection, filled in through
 * chained setters.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OfferRejectRequest extends LoadDataRequest {

	/**
	 * Both fields stay null until their setters run, and nothing here checks that they were set.
	 */
	private String offerId;
	private String channel;

	public OfferRejectRequest(long msisdn) {
		super(msisdn, false);
	}

	public String getChannel() {
		return channel;
	}

	public String getOfferId() {
		return offerId;
	}

	public OfferRejectRequest setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public OfferRejectRequest setOfferId(String offerId) {
		this.offerId = offerId;
		return this;
	}
}
