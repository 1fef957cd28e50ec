/*
 * Pairs a CallsPagination value with a list of Call items, and equality covers both parts.
 */
package ru.galdalin.sdk.model;

import java.util.List;
import java.util.Objects;

public class ResponseCalls {
	private final CallsPagination pagination;
	private final List<Call> items;

	public ResponseCalls(CallsPagination pagination, List<Call> items) {
		this.pagination = pagination;
		this.items = items;
	}

	public CallsPagination getPagination() {
		return pagination;
	}

	public List<Call> getItems() {
		return items;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ResponseCalls that = (ResponseCalls) o;
		// Both fields are dereferenced directly, so this instance needs a non-null pagination and
		// items; list equality checks Call.equals element by element, in order.
		return pagination.equals(that.pagination) && items.equals(that.items);
	}

	@Override
	public int hashCode() {
		return Objects.hash(pagination, items);
	}
}
