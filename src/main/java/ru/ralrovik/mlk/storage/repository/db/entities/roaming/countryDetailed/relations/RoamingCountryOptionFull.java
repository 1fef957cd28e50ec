/*
 * Gathers one option entity with its caption aggregates, its own params and its badges. It sits in
 * the middle of the nesting: a category holds options, and each caption here holds further params.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionPersistenceEntity;

public class RoamingCountryOptionFull {
    public RoamingCountryOptionPersistenceEntity persistenceEntity;
    public List<RoamingCountryOptionCaptionFull> captions;
    public List<RoamingCountryOptionParamPersistenceEntity> params;
    public List<RoamingCountryOptionBadgePersistenceEntity> badges;
}
