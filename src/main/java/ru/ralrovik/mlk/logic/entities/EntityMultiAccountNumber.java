/*
 * Describes one number in a multi-account list: its phone and its active state, both fixed at
 * creation, an optional display name, an avatar given as a bitmap or as text, and a mark for the
 * original number that can only be switched on.
 */
package ru.ralrovik.mlk.logic.entities;

import android.graphics.Bitmap;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityPhone;

public class EntityMultiAccountNumber implements Entity {

	private String name;
	/**
	 * Phone and active are final and set only by the constructors, so a number cannot change its
	 * phone or activity later. hasPhone is still needed because the caller may pass null.
	 */
	private final EntityPhone phone;
	/**
	 * The avatar image and text are independent of each other. hasAvatarImage is a null check
	 * while hasAvatarText uses the string helper, so both can be present at once.
	 */
	private Bitmap avatarImage;
	private String avatarText;
	/**
	 * Starts false and only setOriginal changes it. Once set, the mark cannot be cleared.
	 */
	private boolean original = false;
	private final boolean active;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean hasName() {
		return hasStringValue(name);
	}

	public EntityPhone getPhone() {
		return phone;
	}

	public boolean hasPhone() {
		return phone != null;
	}

	public Bitmap getAvatarImage() {
		return avatarImage;
	}

	public void setAvatarImage(Bitmap avatarImage) {
		this.avatarImage = avatarImage;
	}

	public boolean hasAvatarImage() {
		return avatarImage != null;
	}

	public String getAvatarText() {
		return avatarText;
	}

	public void setAvatarText(String avatarText) {
		this.avatarText = avatarText;
	}

	public boolean hasAvatarText() {
		return hasStringValue(avatarText);
	}

	public EntityMultiAccountNumber(EntityPhone phone, boolean active) {
		this.phone = phone;
		this.active = active;
	}

	/**
	 * Chains to the two-argument constructor for phone and active, then adds the name.
	 */
	public EntityMultiAccountNumber(String name, EntityPhone phone, boolean active) {
		this(phone, active);
		this.name = name;
	}

	public boolean isOriginal() {
		return original;
	}

	public void setOriginal() {
		this.original = true;
	}

	public boolean isActive() {
		return active;
	}
}
