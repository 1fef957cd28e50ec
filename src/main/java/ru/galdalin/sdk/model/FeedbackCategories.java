/*
 * Holds two string lists, spamComplaints and usefulCalls. The getters return the same list
 * instances the constructor received, and equality compares both lists.
 */
package ru.galdalin.sdk.model;

import java.util.List;
import java.util.Objects;

public class FeedbackCategories {
	/**
	 * Package-private final fields, so classes in the model package can read them without the
	 * getters.
	 */
	final List<String> spamComplaints;
	final List<String> usefulCalls;

	public FeedbackCategories(List<String> spamComplaints, List<String> usefulCalls) {
		this.spamComplaints = spamComplaints;
		this.usefulCalls = usefulCalls;
	}

	public List<String> getSpamComplaints() {
		return spamComplaints;
	}

	public List<String> getUsefulCalls() {
		return usefulCalls;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		FeedbackCategories that = (FeedbackCategories) o;
		// List.equals compares elements in order, so lists holding the same strings in a different
		// order make two instances unequal; Objects.equals allows either list to be null.
		return Objects.equals(spamComplaints, that.spamComplaints) && Objects.equals(usefulCalls, that.usefulCalls);
	}

	@Override
	public int hashCode() {
		// Relies on List.hashCode, which is also order-sensitive and matches the equals check
		// above.
		return Objects.hash(spamComplaints, usefulCalls);
	}

	@Override
	public String toString() {
		return "FeedbackCategories{" +
				"spamComplaints=" + spamComplaints +
				", usefulCalls=" + usefulCalls +
				'}';
	}
}
