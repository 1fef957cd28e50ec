/*
 * Checked exception that pairs a Reason category with an arbitrary payload object and wraps an
 * underlying cause. Equality and hashing use only reason and payload.
 */
package ru.galdalin.sdk.model;

import java.util.Objects;

public class ApiException extends Exception {
	private final Reason reason;
	private final Object payload;

	public enum Reason {
		HTTP_CODE,
		PARSE,
		INTERNAL_ERROR,
		API_ERROR
	}

	public ApiException(Reason reason, Object payload, Throwable throwable) {
		// Throwable's cause constructor also sets the detail message to the cause's toString, or
		// to null when the cause is null.
		super(throwable);
		this.reason = reason;
		this.payload = payload;
	}

	public Object getPayload() {
		return payload;
	}

	public Reason getReason() {
		return reason;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ApiException that = (ApiException) o;
		// The cause is not compared, so two exceptions with the same reason and payload are equal
		// even when they wrap different throwables.
		return reason == that.reason && Objects.equals(payload, that.payload);
	}

	@Override
	public int hashCode() {
		return Objects.hash(reason, payload);
	}

	@Override
	public String toString() {
		return "ApiException{" +
			"reason=" + reason +
			", payload=" + payload +
			'}';
	}
}
