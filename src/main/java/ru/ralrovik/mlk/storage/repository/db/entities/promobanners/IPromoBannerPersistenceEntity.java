/*
 * Read-only contract for one stored promo banner, covering its identifiers and links as strings
 * and two display flags.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.promobanners;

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
