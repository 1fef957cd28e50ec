/*
 * Plain holder for the home-internet options entity together with the full holder of each option
 * it contains.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity;

public class TariffHomeInternetOptionsFull {

    public TariffHomeInternetOptionsPersistenceEntity homeInternetOptionsPersistenceEntity;

    public List<TariffHomeInternetOptionFull> options;
}
