/*
 * Immutable record of one call: an msisdn, a category, a name, a CallStatus, an int count and a
 * long timestamp. The getters expose every field, and equality covers all six.
 */
package ru.galdalin.sdk.model;

import java.util.Objects;

public class Call {
	private final String msisdn;
	/**
	 * category and name are package-private rather than private, so other classes in the model
	 * package can read them directly; they are still final.
	 */
	final String category;
	final String name;
	private final CallStatus status;
	private final int count;
	private final long callTs;

	public Call(
		String msisdn,
		String category,
		String name,
		CallStatus status,
		int count,
		long callTs
	) {
		this.msisdn = msisdn;
		this.category = category;
		this.name = name;
		this.status = status;
		this.count = count;
		this.callTs = callTs;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public String getCategory() {
		return category;
	}

	public String getName() {
		return name;
	}

	public CallStatus getStatus() {
		return status;
	}

	public long getCallTs() {
		return callTs;
	}

	public int getCount() {
		return count;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Call call = (Call) o;
		// msisdn is dereferenced directly, so equals requires this instance's msisdn to be
		// non-null or it throws NullPointerException; category and name go through Objects.equals
		// and may be null.
		return count == call.count &&
			callTs == call.callTs &&
			msisdn.equals(call.msisdn) &&
			Objects.equals(category, call.category) &&
			Objects.equals(name, call.name) &&
			status == call.status;
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts a null msisdn, so hashing works even where equals would throw.
		return Objects.hash(msisdn, category, name, status, count, callTs);
	}
}
