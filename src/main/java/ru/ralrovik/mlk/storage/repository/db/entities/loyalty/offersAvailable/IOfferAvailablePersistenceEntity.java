/*
 * Read-only accessors for one available loyalty offer as held in storage: its texts, image links,
 * channel, type, end date, remaining time, new flag and its badge and account-type lists. No
 * setters are declared, so writing goes through the implementing class.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IOfferAvailablePersistenceEntity extends IPersistenceEntity {
    List<String> getAccountTypes();

    List<String> getBadges();

    String getBigBannerUrl();

    String getChannel();

    String getEndDate();

    String getOfferId();

    String getOfferType();

    String getPartnerLogoUrl();

    String getPreviewBannerUrl();

    Integer getRemainingTime();

    String getSubTitle();

    String getTitle();

    boolean isNew();
}
