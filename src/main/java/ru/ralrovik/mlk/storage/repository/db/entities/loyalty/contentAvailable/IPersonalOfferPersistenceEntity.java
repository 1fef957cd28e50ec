/*
 * Read-only view of one personal offer's display data: identifiers, texts, image URLs, remaining
 * time, badges and an optional important-info block. It is implemented by
 * PersonalOfferPersistenceEntity and listed by IContentAvailablePersistenceEntity.offers().
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPersonalOfferPersistenceEntity extends IPersistenceEntity {

    String getChannel();

    String getOfferId();

    String getTitle();

    String getSubTitle();

    String getPreviewBannerUrl();

    String getPartnerLogoUrl();

    Integer getRemainingTime();

    List<String> getBadges();

    String getEyeCatcherBadge();

    boolean hasImportantInfo();

    String getInfoImageUrl();

    String getInfoTitle();

    String getInfoCrossedTitle();

    String getInfoContentColorCode();

    String getInfoBackgroundColorCode();
}
