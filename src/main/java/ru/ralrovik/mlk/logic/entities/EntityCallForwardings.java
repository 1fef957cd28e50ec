/*
 * Collects forwarding rules keyed by their type string. putItem with an existing key replaces the
 * earlier rule, and getItem returns null for a type that was never stored.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.logic.entities.Entity;

public class EntityCallForwardings implements Entity {

	private Map<String, EntityCallForwarding> forwardingsMap = new HashMap<>();

	public EntityCallForwarding getItem(String type) {
		return forwardingsMap.get(type);
	}

	/**
	 * True only when a rule was stored under the exact key "UNCONDITIONAL", so callers must use
	 * that key when adding it.
	 */
	public boolean hasPermanentForwarding() {
		return forwardingsMap.containsKey("UNCONDITIONAL");
	}

	public boolean isEmpty() {
		return forwardingsMap.isEmpty();
	}

	public void putItem(String type, EntityCallForwarding item) {
		forwardingsMap.put(type, item);
	}
}
