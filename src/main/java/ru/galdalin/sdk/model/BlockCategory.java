/*
 * Immutable triple of a category name, a blocked flag and an emoji string, with value equality
 * over all three fields.
 */
package ru.galdalin.sdk.model;

import java.util.Objects;

public class BlockCategory {
	private final String name;
	private final boolean isBlocked;
	private final String emoji;

	/**
	 * Values are stored unchecked; name and emoji may be null.
	 */
	public BlockCategory(String name, boolean isBlocked, String emoji) {
		this.name = name;
		this.isBlocked = isBlocked;
		this.emoji = emoji;
	}

	public String getName() {
		return name;
	}

	public boolean isBlocked() {
		return isBlocked;
	}

	public String getEmoji() {
		return emoji;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		BlockCategory category = (BlockCategory) o;
		// The primitive flag is compared first; Objects.equals lets null names or emojis match
		// each other, so ("x", true, null) equals another ("x", true, null).
		return isBlocked == category.isBlocked && Objects.equals(name, category.name) && Objects.equals(emoji, category.emoji);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, keeping hash codes consistent for equal instances.
		return Objects.hash(name, isBlocked, emoji);
	}

	@Override
	public String toString() {
		return "BlockCategory{" +
			"name='" + name + '\'' +
			", isBlocked=" + isBlocked +
			", emoji='" + emoji + '\'' +
			'}';
	}
}
