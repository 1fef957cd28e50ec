/*
 * Holds a banner's price parts as strings: the price, the price with its period, the price before
 * discount and the period alone. The nested Builder stages each part and build copies them into a
 * new instance. The has-methods, one of which overrides a supertype declaration, let a caller
 * decide which parts are present.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.features.api.banner.EntityBannerComponentPrice;
import ru.quararo.components.logic.entities.Entity;

public class EntityBannerComponentPriceImpl implements Entity, EntityBannerComponentPrice {

	private String price;
	private String priceWithPeriod;
	private String nonDiscountPrice;
	private String pricePeriod;

	@Override
	public String getPrice() {
		return price;
	}

	public String getPriceWithPeriod() {
		return priceWithPeriod;
	}

	@Override
	public String getNonDiscountPrice() {
		return nonDiscountPrice;
	}

	@Override
	public String getPricePeriod() {
		return pricePeriod;
	}

	/**
	 * Every presence check delegates to the inherited hasStringValue, so callers should use these
	 * methods instead of comparing getters with null.
	 */
	public boolean hasPrice() {
		return hasStringValue(price);
	}

	public boolean hasPriceWithPeriod() {
		return hasStringValue(priceWithPeriod);
	}

	@Override
	public boolean hasNonDiscountPrice() {
		return hasStringValue(nonDiscountPrice);
	}

	public boolean hasPricePeriod() {
		return hasStringValue(pricePeriod);
	}

	public static final class Builder {
		private String price;
		private String priceWithPeriod;
		private String nonDiscountPrice;
		private String pricePeriod;

		private Builder() {}

		public static Builder anEntityBannerComponentPrice() {
			return new Builder();
		}

		public Builder price(String price) {
			this.price = price;
			return this;
		}

		public Builder priceWithPeriod(String priceWithPeriod) {
			this.priceWithPeriod = priceWithPeriod;
			return this;
		}

		public Builder nonDiscountPrice(String nonDiscountPrice) {
			this.nonDiscountPrice = nonDiscountPrice;
			return this;
		}

		public Builder pricePeriod(String pricePeriod) {
			this.pricePeriod = pricePeriod;
			return this;
		}

		/**
		 * Fields are copied one by one, and parts left unset remain null. The Builder keeps its
		 * state, so it can be reused for further instances.
		 */
		public EntityBannerComponentPriceImpl build() {
			EntityBannerComponentPriceImpl entityBannerComponentPrice = new EntityBannerComponentPriceImpl();
			entityBannerComponentPrice.price = this.price;
			entityBannerComponentPrice.priceWithPeriod = this.priceWithPeriod;
			entityBannerComponentPrice.nonDiscountPrice = this.nonDiscountPrice;
			entityBannerComponentPrice.pricePeriod = this.pricePeriod;
			return entityBannerComponentPrice;
		}
	}
}
