/*
 * Pairs one country category row with its options, each option already wrapped with its badges,
 * params and captions.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations;

import java.util.List;

import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryCategoryPersistenceEntity;

public class RoamingCountryCategoryFull {

    public RoamingCountryCategoryPersistenceEntity persistenceEntity;

    public List<RoamingCountryOptionFull> options;
}
