/*
 * Holds one balance snapshot made of a personal and a corporate EntityBalance, the time it was
 * cached, and two flags. Each balance part is optional. hasPersonal and hasCorporate only check
 * for null, so callers use them before reading that part.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.Date;

public class EntityBalanceSummary {

	private EntityBalance personal;
	private EntityBalance corporate;
	private Date cachedAt;
	private boolean isB2b;
	private boolean limitPartiallySpent;

	public Date getCachedAt() {
		return cachedAt;
	}

	public EntityBalance getCorporate() {
		return corporate;
	}

	public EntityBalance getPersonal() {
		return personal;
	}

	public boolean hasCorporate() {
		return corporate != null;
	}

	public boolean hasPersonal() {
		return personal != null;
	}

	/**
	 * This flag is written through setIsB2b and read here. It stays false until that setter runs.
	 */
	public boolean isB2b() {
		return isB2b;
	}

	public boolean limitPartiallySpent() {
		return limitPartiallySpent;
	}

	public void setCachedAt(Date cachedAt) {
		this.cachedAt = cachedAt;
	}

	public void setCorporate(EntityBalance corporate) {
		this.corporate = corporate;
	}

	public void setIsB2b(boolean isB2b) {
		this.isB2b = isB2b;
	}

	public void setLimitPartiallySpent(boolean limitPartiallySpent) {
		this.limitPartiallySpent = limitPartiallySpent;
	}

	public void setPersonal(EntityBalance personal) {
		this.personal = personal;
	}
}
