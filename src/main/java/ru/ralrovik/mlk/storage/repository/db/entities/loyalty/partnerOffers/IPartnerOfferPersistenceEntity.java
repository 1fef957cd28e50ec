/*
 * Read-only accessor contract for one stored partner offer. Dates and identifiers are exposed as
 * strings, priority as a nullable Integer, and promo as a primitive flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPartnerOfferPersistenceEntity extends IPersistenceEntity {
    String channel();
    String partnerLogo();
    String partnerName();
    String type();
    String title();
    String startDate();
    String endDate();
    String offerId();
    boolean promo();
    Integer priority();
    String bannerSmall();
    String feedback1Url();
}
