/*
 * Read-only view of one stored promo banner, exposing its text attributes and the unlimited and
 * closeButton flags; PromoBannerPersistenceEntity implements it.
 */
package ru.quararo.promobanner.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPromoBannerPersistenceEntity extends IPersistenceEntity {

    String bannerId();

    String imageUrl();

    String lottie();

    String bannerLink();

    String openType();

    String screenId();

    String place();

    boolean unlimited();

    boolean closeButton();
}
