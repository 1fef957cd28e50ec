/*
 * Read-only view of one persisted rate plan component price: type, title, price, discount percent,
 * non-discount price, a date string and its badge list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPersistenceRatePlanComponentPrice extends IPersistenceEntity {
    String getType();

    String getTitle();

    String getPrice();

    String getDiscountPercent();

    String getNonDiscountPrice();

    String getDateAbonement();

    List<ITariffBadgePersistenceEntity> getBadges();
}
