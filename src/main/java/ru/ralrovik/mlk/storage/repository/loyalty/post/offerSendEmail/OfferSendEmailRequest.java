/*
 * Holds the subscriber number and the email parameters for sending an offer, set through a
 * chainable setter.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferEmailParams;

public class OfferSendEmailRequest extends LoadDataRequest {

	/**
	 * Stays null until setParams is called; no check here enforces that it was set before the
	 * request is used.
	 */
	private DataEntityLoyaltyOfferEmailParams params;

	public OfferSendEmailRequest(long msisdn) {
		super(msisdn, false);
	}

	public DataEntityLoyaltyOfferEmailParams getParams() {
		return params;
	}

	public OfferSendEmailRequest setParams(DataEntityLoyaltyOfferEmailParams params) {
		this.params = params;
		return this;
	}

}
