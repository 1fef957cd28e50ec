/*
 * Holds one promo banner's display data: image and Lottie URLs, screen and place, link and story
 * target, position flags, close and unlimited flags, and tracking values. Instances are filled
 * only through the nested Builder, whose build copies each builder field into a new object. After
 * that, only customPosition and trackNameRes can change, through their setters. The string has*
 * checks delegate to hasStringValue, while hasTrackNameRes tests for null.
 */
package ru.quararo.promobanner.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;

public class EntityPromoBannerImpl implements EntityPromoBanner, Entity {
	private String bannerId;
	private String imageUrl;
	private String lottieUrl;
	private String screenId;
	private String place;
	private String link;
	/**
	 * Stays false unless set. The adapter sets it only when the stored open type is "Browser".
	 */
	private boolean isLinkExternal;
	private String storyId;
	/**
	 * The four position flags are separate fields, and nothing in this class stops more than one
	 * from being true. The adapter derives each flag from a different place value, so at most one
	 * is set on that path.
	 */
	private boolean isPositionTop;
	private boolean isPositionAboveStories;
	private boolean isPositionSecond;
	private boolean isPositionUnderTop;
	private boolean closeButton;
	private boolean unlimited;
	/**
	 * Boxed so that null can mean no resource was assigned; hasTrackNameRes relies on that.
	 */
	private Integer trackNameRes;
	private String trackName;
	/**
	 * Defaults to 0 when neither the builder nor setCustomPosition supplies a value.
	 */
	private int customPosition;

	@Override
	public String getBannerId() {
		return bannerId;
	}

	@Override
	public int getCustomPosition() {
		return customPosition;
	}

	@Override
	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public String getLink() {
		return link;
	}

	@Override
	public String getLottieUrl() {
		return lottieUrl;
	}

	@Override
	public String getPlace() {
		return place;
	}

	@Override
	public String getScreenId() {
		return screenId;
	}

	@Override
	public String getStoryId() {
		return storyId;
	}

	@Override
	public String getTrackName() {
		return trackName;
	}

	@Override
	public Integer getTrackNameRes() {
		return trackNameRes;
	}

	/**
	 * Delegates to hasStringValue, the same check used by each string has* method below.
	 */
	@Override
	public boolean hasBannerId() {
		return hasStringValue(bannerId);
	}

	@Override
	public boolean hasImageUrl() {
		return hasStringValue(imageUrl);
	}

	@Override
	public boolean hasLink() {
		return hasStringValue(link);
	}

	@Override
	public boolean hasLottieUrl() {
		return hasStringValue(lottieUrl);
	}

	@Override
	public boolean hasPlace() {
		return hasStringValue(place);
	}

	@Override
	public boolean hasScreenId() {
		return hasStringValue(screenId);
	}

	@Override
	public boolean hasStoryId() {
		return hasStringValue(storyId);
	}

	@Override
	public boolean hasTrackName() {
		return hasStringValue(trackName);
	}

	/**
	 * Becomes true after any setTrackNameRes call, even with 0, because the int is boxed into a
	 * non-null Integer.
	 */
	@Override
	public boolean hasTrackNameRes() {
		return trackNameRes != null;
	}

	@Override
	public boolean isLinkExternal() {
		return isLinkExternal;
	}

	@Override
	public boolean isPositionAboveStories() {
		return isPositionAboveStories;
	}

	@Override
	public boolean isPositionSecond() {
		return isPositionSecond;
	}

	@Override
	public boolean isPositionTop() {
		return isPositionTop;
	}

	@Override
	public boolean isPositionUnderTop() {
		return isPositionUnderTop;
	}

	@Override
	public boolean isUnlimited() {
		return unlimited;
	}

	@Override
	public boolean showCloseButton() {
		return closeButton;
	}

	/**
	 * One of only two fields writable after build. The setter overwrites whatever value was copied
	 * from the builder.
	 */
	@Override
	public void setCustomPosition(int customPosition) {
		this.customPosition = customPosition;
	}

	/**
	 * The int argument is autoboxed, so hasTrackNameRes returns true after this call.
	 */
	@Override
	public void setTrackNameRes(int trackNameRes) {
		this.trackNameRes = trackNameRes;
	}

	/**
	 * Collects values through chained setters, each returning the same builder. Fields left unset
	 * keep Java defaults: null strings, false flags, 0 for customPosition and null for
	 * trackNameRes.
	 */
	public static final class Builder {
		private String bannerId;
		private String imageUrl;
		private String lottieUrl;
		private String screenId;
		private String place;
		private String link;
		private boolean isLinkExternal;
		private String storyId;
		private boolean isPositionTop;
		private boolean isPositionAboveStories;
		private boolean isPositionSecond;
		private boolean isPositionUnderTop;
		private boolean closeButton;
		private boolean unlimited;
		private Integer trackNameRes;
		private String trackName;
		private int customPosition;

		/**
		 * Private, so builders come only from anEntityPromoBanner.
		 */
		private Builder() {
		}

		public static Builder anEntityPromoBanner() {
			return new Builder();
		}

		public Builder bannerId(String bannerId) {
			this.bannerId = bannerId;
			return this;
		}

		/**
		 * Creates a new entity on each call and copies every builder field across. One builder can
		 * therefore produce several entities, and later builder changes do not affect entities
		 * already built.
		 */
		public EntityPromoBannerImpl build() {
			EntityPromoBannerImpl entityPromoBanner = new EntityPromoBannerImpl();
			entityPromoBanner.bannerId = this.bannerId;
			entityPromoBanner.imageUrl = this.imageUrl;
			entityPromoBanner.lottieUrl = this.lottieUrl;
			entityPromoBanner.link = this.link;
			entityPromoBanner.isLinkExternal = this.isLinkExternal;
			entityPromoBanner.storyId = this.storyId;
			entityPromoBanner.screenId = this.screenId;
			entityPromoBanner.place = this.place;
			entityPromoBanner.closeButton = this.closeButton;
			entityPromoBanner.isPositionTop = this.isPositionTop;
			entityPromoBanner.isPositionAboveStories = this.isPositionAboveStories;
			entityPromoBanner.isPositionSecond = this.isPositionSecond;
			entityPromoBanner.isPositionUnderTop = this.isPositionUnderTop;
			entityPromoBanner.unlimited = this.unlimited;
			entityPromoBanner.trackNameRes = this.trackNameRes;
			entityPromoBanner.trackName = this.trackName;
			entityPromoBanner.customPosition = this.customPosition;
			return entityPromoBanner;
		}

		public Builder closeButton(boolean closeButton) {
			this.closeButton = closeButton;
			return this;
		}

		public Builder customPosition(int customPosition) {
			this.customPosition = customPosition;
			return this;
		}

		public Builder imageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
			return this;
		}

		public Builder isLinkExternal(boolean isLinkExternal) {
			this.isLinkExternal = isLinkExternal;
			return this;
		}

		public Builder isPositionAboveStories(boolean isPositionAboveStories) {
			this.isPositionAboveStories = isPositionAboveStories;
			return this;
		}

		public Builder isPositionSecond(boolean isPositionSecond) {
			this.isPositionSecond = isPositionSecond;
			return this;
		}

		public Builder isPositionTop(boolean isPositionTop) {
			this.isPositionTop = isPositionTop;
			return this;
		}

		public Builder isPositionUnderTop(boolean isPositionUnderTop) {
			this.isPositionUnderTop = isPositionUnderTop;
			return this;
		}

		public Builder link(String link) {
			this.link = link;
			return this;
		}

		public Builder lottieUrl(String lottieUrl) {
			this.lottieUrl = lottieUrl;
			return this;
		}

		public Builder place(String place) {
			this.place = place;
			return this;
		}

		public Builder screenId(String screenId) {
			this.screenId = screenId;
			return this;
		}

		public Builder storyId(String storyId) {
			this.storyId = storyId;
			return this;
		}

		public Builder trackName(String trackName) {
			this.trackName = trackName;
			return this;
		}

		/**
		 * Accepts null, unlike the entity's int setter, so a built entity can start with no
		 * resource id.
		 */
		public Builder trackNameRes(Integer trackNameRes) {
			this.trackNameRes = trackNameRes;
			return this;
		}

		public Builder unlimited(boolean unlimited) {
			this.unlimited = unlimited;
			return this;
		}
	}
}
