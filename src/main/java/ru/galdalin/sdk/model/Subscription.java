/*
 * Pairs a SubscriptionState with a list of type strings, and equality depends on both.
 */
package ru.galdalin.sdk.model;

import java.util.List;
import java.util.Objects;

public class Subscription {
	private final SubscriptionState state;
	private final List<String> type;

	public Subscription(SubscriptionState state, List<String> type) {
		this.state = state;
		this.type = type;
	}

	public SubscriptionState getState() {
		return state;
	}

	public List<String> getType() {
		return type;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Subscription that = (Subscription) o;
		// The state enum is compared by identity; the type list uses order-sensitive List.equals
		// through Objects.equals, so a null list equals only another null.
		return state == that.state && Objects.equals(type, that.type);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields equals compares, keeping equal instances in one hash bucket.
		return Objects.hash(state, type);
	}

	@Override
	public String toString() {
		return "Subscription{" +
			"state=" + state +
			", type=" + type +
			'}';
	}
}
