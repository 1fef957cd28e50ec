/*
 * Describes one promo banner: its id, an image or Lottie animation address, a link with an
 * external flag, optional story and screen ids, a place, a close-button flag, several position
 * flags, an unlimited flag, a tracking name given as a resource number or as text, and a custom
 * position. Every field starts at its Java default and is filled by setters. String fields are
 * tested with the Entity string helper, and the tracking resource with a null check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromoBanner implements Entity {

	private String bannerId;
	private String imageUrl;
	private String lottieUrl;
	private String link;
	/**
	 * Set through setLinkExternal, which assigns the field without this because the parameter name
	 * differs from the field name.
	 */
	private boolean isLinkExternal;
	private String storyId;
	private String screenId;
	private String place;
	/**
	 * Read through showCloseButton rather than a get or is method. It is false unless set.
	 */
	private boolean closeButton;
	/**
	 * Each position flag is a separate boolean that defaults to false, so more than one can be
	 * true at once. Their setters use the setIs prefix.
	 */
	private boolean isPositionTop;
	private boolean isPositionAboveStories;
	private boolean isPositionSecond;
	private boolean isPositionUnderTop;
	/**
	 * Defaults to false and has no has* companion.
	 */
	private boolean unlimited;
	/**
	 * Boxed so that hasTrackNameRes can tell an unset resource from any number. setTrackNameRes
	 * takes an int, so once set, the resource cannot be cleared through the setter.
	 */
	private Integer trackNameRes;
	private String trackName;
	/**
	 * A plain int with no has* check, so an unset position reads as 0, the same as an explicit 0.
	 */
	private int customPosition;

	public String getBannerId() {
		return bannerId;
	}

	public void setBannerId(String bannerId) {
		this.bannerId = bannerId;
	}

	public boolean hasBannerId() {
		return hasStringValue(bannerId);
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public boolean hasImageUrl() {
		return hasStringValue(imageUrl);
	}

	public String getLottieUrl() {
		return lottieUrl;
	}

	public void setLottieUrl(String lottieUrl) {
		this.lottieUrl = lottieUrl;
	}

	public boolean hasLottieUrl() {
		return hasStringValue(lottieUrl);
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public boolean hasLink() {
		return hasStringValue(link);
	}

	public boolean isLinkExternal() {
		return isLinkExternal;
	}

	public void setLinkExternal(boolean linkExternal) {
		isLinkExternal = linkExternal;
	}

	public String getStoryId() {
		return storyId;
	}

	public void setStoryId(String storyId) {
		this.storyId = storyId;
	}

	public boolean hasStoryId() {
		return hasStringValue(storyId);
	}

	public String getScreenId() {
		return screenId;
	}

	public void setScreenId(String screenId) {
		this.screenId = screenId;
	}

	public boolean hasScreenId() {
		return hasStringValue(screenId);
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public boolean hasPlace() {
		return hasStringValue(place);
	}

	public boolean showCloseButton() {
		return closeButton;
	}

	public void setCloseButton(boolean closeButton) {
		this.closeButton = closeButton;
	}

	public boolean isPositionTop() {
		return isPositionTop;
	}

	public void setIsPositionTop(boolean positionTop) {
		isPositionTop = positionTop;
	}

	public boolean isPositionAboveStories() {
		return isPositionAboveStories;
	}

	public void setIsPositionAboveStories(boolean positionAboveStories) {
		isPositionAboveStories = positionAboveStories;
	}

	public boolean isPositionSecond() {
		return isPositionSecond;
	}

	public void setIsPositionSecond(boolean positionSecond) {
		isPositionSecond = positionSecond;
	}

	public boolean isPositionUnderTop() {
		return isPositionUnderTop;
	}

	public void setIsPositionUnderTop(boolean positionUnderTop) {
		isPositionUnderTop = positionUnderTop;
	}

	public boolean isUnlimited() {
		return unlimited;
	}

	public void setUnlimited(boolean unlimited) {
		this.unlimited = unlimited;
	}

	public Integer getTrackNameRes() {
		return trackNameRes;
	}

	public void setTrackNameRes(int trackNameRes) {
		this.trackNameRes = trackNameRes;
	}

	public boolean hasTrackNameRes() {
		return trackNameRes != null;
	}

	public String getTrackName() {
		return trackName;
	}

	public void setTrackName(String trackName) {
		this.trackName = trackName;
	}

	public boolean hasTrackName() {
		return hasStringValue(trackName);
	}

	public int getCustomPosition() {
		return customPosition;
	}

	public void setCustomPosition(int customPosition) {
		this.customPosition = customPosition;
	}
}
