/*
 * Groups claims of one type under a name, with an int display order and a closed flag. The claims
 * list reference is stored as passed in. hasClaims uses hasListValue, so callers can test for a
 * missing list before reading it.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityClaimsGroup implements Entity {

	private String claimName;
	private String claimType;
	private int displayedOrder;
	private boolean isClosed;
	private List<EntityClaimItem> claims;

	public String getClaimName() {
		return claimName;
	}

	public String getClaimType() {
		return claimType;
	}

	public List<EntityClaimItem> getClaims() {
		return claims;
	}

	public int getDisplayedOrder() {
		return displayedOrder;
	}

	public boolean hasClaimName() {
		return hasStringValue(claimName);
	}

	public boolean hasClaimType() {
		return hasStringValue(claimType);
	}

	public boolean hasClaims() {
		return hasListValue(claims);
	}

	public boolean isClosed() {
		return isClosed;
	}

	public void setClaimName(String claimName) {
		this.claimName = claimName;
	}

	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}

	public void setClaims(List<EntityClaimItem> claims) {
		this.claims = claims;
	}

	/**
	 * Writes the isClosed field that isClosed reads. It stays false until set.
	 */
	public void setClosed(boolean closed) {
		isClosed = closed;
	}

	public void setDisplayedOrder(int displayedOrder) {
		this.displayedOrder = displayedOrder;
	}
}
