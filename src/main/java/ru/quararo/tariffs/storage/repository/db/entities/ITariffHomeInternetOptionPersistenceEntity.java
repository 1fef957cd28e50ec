/*
 * Exposes one stored home-internet option: id, title, footnote and link strings, its list of
 * badges, and one price object rather than a list.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffHomeInternetOptionPersistenceEntity extends IPersistenceEntity {

    String getOptionId();

    String getTitle();

    String getFootnote();

    String getLink();

    List<ITariffHomeInternetBadgePersistenceEntity> getBadges();

    ITariffHomeInternetPricePersistenceEntity getPrice();
}
