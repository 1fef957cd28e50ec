/*
 * Holds a banner's visible content: a background int, a plain title, a styled SpannableString
 * title with price, a nested price component, a name, a widget name and an optional switcher. The
 * nested Builder, obtained from its static factory, stages these values, and build copies each
 * into a new instance. The nested objects and the SpannableString are shared by reference. The
 * has-methods use the inherited hasStringValue for text, including the SpannableString, and a
 * plain null test for the two nested objects.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import android.text.SpannableString;

import ru.quararo.components.features.api.banner.EntityBannerContent;
import ru.quararo.components.logic.entities.Entity;

public class EntityBannerContentImpl implements Entity, EntityBannerContent {

	/**
	 * A primitive int has no absent state, so content built without calling background(...) reads
	 * 0.
	 */
	private int background;

	private String title;
	/**
	 * A SpannableString carries styling spans along with its text. Because the same object is
	 * passed through the Builder, spans added to it later by any holder are visible here too.
	 */
	private SpannableString titleWithPrice;
	private EntityBannerComponentPriceImpl componentPrice;
	private String name;
	private String widgetName;
	private EntityBannerSwitcher switcher;

	@Override
	public String getTitle() {
		return title;
	}

	public SpannableString getTitleWithPrice() { return titleWithPrice; }

	@Override
	public EntityBannerComponentPriceImpl getComponentPrice() {
		return componentPrice;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getWidgetName() {
		return widgetName;
	}

	@Override
	public int getBackground() {
		return background;
	}

	public EntityBannerSwitcher getSwitcher() {
		return switcher;
	}

	public boolean hasTitle() {
		return hasStringValue(title);
	}

	/**
	 * The argument here is a SpannableString rather than a String, so the inherited hasStringValue
	 * must accept that type for this to compile.
	 */
	public boolean hasTitleWithPrice() {
		return hasStringValue(titleWithPrice);
	}

	/**
	 * Nested objects get only a null test, so an empty but non-null price component still counts
	 * as present.
	 */
	@Override
	public boolean hasComponentPrice() {
		return componentPrice != null;
	}

	public boolean hasName() {
		return hasStringValue(name);
	}

	public boolean hasWidgetName() {
		return hasStringValue(widgetName);
	}

	public boolean hasSwitcher() {
		return switcher != null;
	}

	public static final class Builder {
		private String title;
		private SpannableString titleWithPrice;
		private EntityBannerComponentPriceImpl componentPrice;
		private String name;
		private String widgetName;
		private int background;
		private EntityBannerSwitcher switcher;

		private Builder() {}

		public static Builder anEntityTariffBannerContent() {
			return new Builder();
		}

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder titleWithPrice(SpannableString titleWithPrice) {
			this.titleWithPrice = titleWithPrice;
			return this;
		}

		public Builder componentPrice(EntityBannerComponentPriceImpl componentPrice) {
			this.componentPrice = componentPrice;
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder widgetName(String widgetName) {
			this.widgetName = widgetName;
			return this;
		}

		public Builder background(int background) {
			this.background = background;
			return this;
		}

		public Builder switcher(EntityBannerSwitcher switcher) {
			this.switcher = switcher;
			return this;
		}

		/**
		 * All seven fields are copied. Title and titleWithPrice are set independently, so nothing
		 * keeps the two in agreement.
		 */
		public EntityBannerContentImpl build() {
			EntityBannerContentImpl entityTariffBannerContent = new EntityBannerContentImpl();
			entityTariffBannerContent.background = this.background;
			entityTariffBannerContent.componentPrice = this.componentPrice;
			entityTariffBannerContent.switcher = this.switcher;
			entityTariffBannerContent.title = this.title;
			entityTariffBannerContent.titleWithPrice = this.titleWithPrice;
			entityTariffBannerContent.name = this.name;
			entityTariffBannerContent.widgetName = this.widgetName;
			return entityTariffBannerContent;
		}
	}
}
