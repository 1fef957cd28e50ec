/*
 * Read-only view of one price entry in banner content, exposing title, type, price, period,
 * pre-discount price and discount percent, all as strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBannerComponentPricePersistenceEntity extends IPersistenceEntity {

    String getDiscountPercent();

    String getNonDiscountPrice();

    String getPrice();

    String getPricePeriod();

    String getTitle();

    String getType();
}
