/*
 * Read-only view of one loyalty offer: channel, id, titles, three image URLs, end date, a
 * remaining time that may be null, a new flag, offer type, and badge and account-type lists.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ILoyaltyOfferPersistenceEntity extends IPersistenceEntity {
    String getChannel();

    String getOfferId();

    String getTitle();

    String getSubTitle();

    String getPreviewBannerUrl();

    String getBigBannerUrl();

    String getPartnerLogoUrl();

    String getEndDate();

    Integer getRemainingTime();

    boolean isNew();

    String getOfferType();

    List<String> getBadges();

    List<String> getAccountTypes();
}
