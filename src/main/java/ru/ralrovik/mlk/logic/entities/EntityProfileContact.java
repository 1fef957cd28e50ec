/*
 * Holds how a profile contact is shown: an avatar bitmap, an avatar text and a name, all optional
 * and all set after construction.
 */
package ru.ralrovik.mlk.logic.entities;

import android.graphics.Bitmap;

import ru.quararo.components.logic.entities.Entity;

public class EntityProfileContact implements Entity {

	/**
	 * The image is checked with a plain null test, while the avatar text and the name go through
	 * the Entity string helper. Both avatar forms can be set together.
	 */
	private Bitmap avatarImage;
	private String avatarText;
	private String name;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean hasName() {
		return hasStringValue(name);
	}
}
