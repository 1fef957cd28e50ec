/*
 * Gathers one detailed-country entity with its info rows, its category aggregates and its banners.
 * Categories nest further into options, captions and params, so the whole country tree is
 * reachable from here.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;

public class RoamingCountryDetailedFull {
    public RoamingCountryDetailedPersistenceEntity persistenceEntity;
    public List<RoamingCountryInfoPersistenceEntity> countryInfo;
    public List<RoamingCountryCategoryFull> categories;
    public List<RoamingBannerPersistenceEntity> banners;
}
