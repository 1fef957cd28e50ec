/*
 * Ties a banner together: its place, an image URL, a type and style, an identifier, a
 * personal-offer flag, and the nested action and content objects. It can only be built through the
 * nested Builder, whose build copies every staged field into a new instance. The action and
 * content therefore have to be built separately and handed in before build. The getters return the
 * concrete Impl types, so callers reach their has- and is-methods without casts.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.logic.entities.Entity;

public class EntityBannerImpl implements Entity, EntityBanner {

	private String place;
	private EntityBannerActionImpl action;
	private EntityBannerContentImpl content;
	private String imageUrl;
	private String type;
	private String style;
	private String bannerId;
	/**
	 * A primitive boolean, so a banner built without setIsPersonalOffer reads false.
	 */
	private boolean isPersonalOffer;

	@Override
	public String getPlace() {
		return place;
	}

	@Override
	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public EntityBannerActionImpl getAction() {
		return action;
	}

	@Override
	public EntityBannerContentImpl getContent() {
		return content;
	}

	public String getType() {
		return type;
	}

	public String getStyle() {
		return style;
	}

	@Override
	public String getBannerId() {
		return bannerId;
	}

	public boolean isPersonalOffer() {
		return isPersonalOffer;
	}

	@Override
	public boolean hasImageUrl() {
		return hasStringValue(imageUrl);
	}

	public boolean hasType() {
		return hasStringValue(type);
	}

	public boolean hasStyle() {
		return hasStringValue(style);
	}

	public static final class Builder {
		private String place;
		private String imageUrl;
		private EntityBannerActionImpl action;
		private EntityBannerContentImpl content;
		private String type;
		private String style;
		private String bannerId;
		private boolean isPersonalOffer;

		private Builder() {}

		public static Builder anEntityBanner() {
			return new Builder();
		}

		public Builder place(String place) {
			this.place = place;
			return this;
		}

		public Builder imageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
			return this;
		}

		public Builder action(EntityBannerActionImpl action) {
			this.action = action;
			return this;
		}

		public Builder content(EntityBannerContentImpl content) {
			this.content = content;
			return this;
		}

		public Builder type(String type) {
			this.type = type;
			return this;
		}

		public Builder style(String style) {
			this.style = style;
			return this;
		}

		public Builder bannerId(String bannerId) {
			this.bannerId = bannerId;
			return this;
		}

		/**
		 * Unlike the other Builder methods this one carries a set prefix, but it still returns the
		 * Builder for chaining.
		 */
		public Builder setIsPersonalOffer(boolean isPersonalOffer) {
			this.isPersonalOffer = isPersonalOffer;
			return this;
		}

		/**
		 * Build checks nothing, so place, bannerId, action and content may all come out null.
		 * Place and bannerId have no has-methods, so readers must handle null themselves.
		 */
		public EntityBannerImpl build() {
			EntityBannerImpl entityTariffBanner = new EntityBannerImpl();
			entityTariffBanner.place = this.place;
			entityTariffBanner.imageUrl = this.imageUrl;
			entityTariffBanner.action = this.action;
			entityTariffBanner.content = this.content;
			entityTariffBanner.type = this.type;
			entityTariffBanner.style = this.style;
			entityTariffBanner.bannerId = this.bannerId;
			entityTariffBanner.isPersonalOffer = this.isPersonalOffer;
			return entityTariffBanner;
		}
	}
}
