/*
 * Describes one call forwarding rule: a type string, an optional target number and an optional
 * no-response delay. The one-argument constructor leaves phone null and the period at 0, so
 * hasPhone and hasNoResponsePeriod both report false for such a rule.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMsisdn;

public class EntityCallForwarding {

	private EntityMsisdn phone;
	private int noResponsePeriod;
	private String forwardingType;

	public EntityCallForwarding(String forwardingType) {
		this.forwardingType = forwardingType;
	}

	public EntityCallForwarding(EntityMsisdn phone, String forwardingType, int noResponsePeriod) {
		this.phone = phone;
		this.forwardingType = forwardingType;
		this.noResponsePeriod = noResponsePeriod;
	}

	public String getForwardingType() {
		return forwardingType;
	}

	public int getNoResponsePeriod() {
		return noResponsePeriod;
	}

	public EntityMsisdn getPhone() {
		return phone;
	}

	/**
	 * Only a strictly positive period counts, so 0 or a negative value is treated as no delay.
	 */
	public boolean hasNoResponsePeriod() {
		return noResponsePeriod > 0;
	}

	public boolean hasPhone() {
		return phone != null;
	}

	public void setForwardingType(String type) {
		this.forwardingType = type;
	}

	public void setNoResponsePeriod(int noResponsePeriod) {
		this.noResponsePeriod = noResponsePeriod;
	}

	public void setPhone(EntityMsisdn phone) {
		this.phone = phone;
	}
}
