/*
 * Assembles a detailed country view: the country row itself, its banners and info entries, and its
 * categories, each category carrying its full option tree down to caption params. Lists stay null
 * until assigned.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations;

import java.util.List;

import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryInfoPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;

public class RoamingCountryDetailedFull {

    public RoamingCountryDetailedPersistenceEntity persistenceEntity;

    public List<RoamingBannerPersistenceEntity> banners;

    public List<RoamingCountryInfoPersistenceEntity> countryInfo;

    public List<RoamingCountryCategoryFull> categories;
}
