/*
 * Holds the four texts of a banner's modal: subtitle, title, description and button title. A
 * Builder can only be obtained from the static factory, because its constructor is private. Its
 * build copies the staged values into a new instance, and the has-methods let callers skip any
 * text that the inherited hasStringValue check rejects.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.features.api.banner.EntityBannerActionModal;
import ru.quararo.components.logic.entities.Entity;

public class EntityBannerActionModalImpl implements Entity, EntityBannerActionModal {

	private String subTitle;
	private String title;
	private String description;
	private String buttonTitle;

	@Override
	public String getSubTitle() {
		return subTitle;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getButtonTitle() {
		return buttonTitle;
	}

	/**
	 * Each check delegates to hasStringValue rather than a bare null test, so whatever that check
	 * treats as absent is reported as missing here.
	 */
	public boolean hasSubTitle() {
		return hasStringValue(subTitle);
	}

	public boolean hasTitle() {
		return hasStringValue(title);
	}

	public boolean hasDescription() {
		return hasStringValue(description);
	}

	public boolean hasButtonTitle() {
		return hasStringValue(buttonTitle);
	}

	public static final class Builder {
		private String subTitle;
		private String title;
		private String description;
		private String buttonTitle;

		private Builder() {}

		public static Builder anEntityBannerActionModalImpl() {
			return new Builder();
		}

		public Builder subTitle(String subTitle) {
			this.subTitle = subTitle;
			return this;
		}

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder description(String description) {
			this.description = description;
			return this;
		}

		public Builder buttonTitle(String buttonTitle) {
			this.buttonTitle = buttonTitle;
			return this;
		}

		/**
		 * Texts never set on the Builder stay null in the built object.
		 */
		public EntityBannerActionModalImpl build() {
			EntityBannerActionModalImpl entityBannerActionModalImpl = new EntityBannerActionModalImpl();
			entityBannerActionModalImpl.buttonTitle = this.buttonTitle;
			entityBannerActionModalImpl.description = this.description;
			entityBannerActionModalImpl.subTitle = this.subTitle;
			entityBannerActionModalImpl.title = this.title;
			return entityBannerActionModalImpl;
		}
	}
}
