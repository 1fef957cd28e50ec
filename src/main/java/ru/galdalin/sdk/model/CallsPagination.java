/*
 * Holds three page counters set once in the constructor and compares instances by all three. Two
 * objects with the same counts are equal and hash alike, so either can stand for the other as a
 * map key or set member.
 */
package ru.galdalin.sdk.model;

import java.util.Objects;

/**
 * Immutable value: where a page of the call history stands in the whole list.
 */
public class CallsPagination {
	private final int totalItems;
	private final int totalPages;
	private final int currentPage;

	/**
	 * Nothing is checked: negative counts, or a current page above the page total, are stored as
	 * given.
	 */
	public CallsPagination(int totalItems, int totalPages, int currentPage) {
		this.totalItems = totalItems;
		this.totalPages = totalPages;
		this.currentPage = currentPage;
	}

	public int getTotalItems() {
		return totalItems;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CallsPagination that = (CallsPagination) o;
		return totalItems == that.totalItems && totalPages == that.totalPages && currentPage == that.currentPage;
	}

	@Override
	public int hashCode() {
		// Built from the same three fields that equals compares, so equal objects always get equal
		// hash codes.
		return Objects.hash(totalItems, totalPages, currentPage);
	}
}
