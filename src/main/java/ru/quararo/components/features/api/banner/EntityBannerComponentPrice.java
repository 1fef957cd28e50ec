package ru.quararo.components.features.api.banner;

/**
 * The price a banner shows, with the price before the discount when there is one.
 */
public interface EntityBannerComponentPrice {

    String getNonDiscountPrice();

    String getPrice();

    String getPricePeriod();

    boolean hasNonDiscountPrice();
}
