/*
 * Load request that adds an allow-expired-data flag to the expiration time and forced flag it
 * passes up to LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class LoyaltyContentAvailableRequest extends LoadDataRequest {

	private boolean allowExpiredData;

	public LoyaltyContentAvailableRequest(long exparationTime, boolean forced) {
		super(exparationTime, forced);
	}

	/**
	 * One-way switch: the flag starts false and this method can only set it to true, so it cannot
	 * be cleared once set.
	 */
	public void setAllowExpiredData() {
		allowExpiredData = true;
	}

	public boolean allowExpiredData() {
		return allowExpiredData;
	}
}
