/*
 * Plain holder for one home-internet option: the option entity, its badge entities and its price
 * entity, all public and starting null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity;

public class TariffHomeInternetOptionFull {

    public TariffHomeInternetOptionPersistenceEntity homeInternetOptionPersistenceEntity;

    public List<TariffHomeInternetBadgePersistenceEntity> badges;

    /**
     * A single price entity rather than a list, so each option carries at most one price.
     */
    public TariffHomeInternetPricePersistenceEntity price;
}
