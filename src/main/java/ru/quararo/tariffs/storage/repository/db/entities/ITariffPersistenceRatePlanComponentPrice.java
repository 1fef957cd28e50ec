/*
 * Exposes one stored rate-plan component price: type, price, title, abonement date, non-discount
 * price and discount percent as strings, plus a list of badges.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPersistenceRatePlanComponentPrice extends IPersistenceEntity {

    String getType();

    String getPrice();

    String getTitle();

    List<ITariffBadgePersistenceEntity> getBadges();

    String getDateAbonement();

    String getNonDiscountPrice();

    String getDiscountPercent();
}
