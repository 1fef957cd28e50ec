/*
 * A read-only view of one priced component of a rate plan: the type, title, price, non-discount
 * price, discount percent and abonement date, all as strings, plus the list of badges for that
 * price.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffPersistenceRatePlanComponentPrice extends IPersistenceEntity {
    String getDateAbonement();

    String getType();

    String getPrice();

    String getDiscountPercent();

    String getNonDiscountPrice();

    String getTitle();

    List<IWidgetTariffBadgePersistenceEntity> getBadges();
}
