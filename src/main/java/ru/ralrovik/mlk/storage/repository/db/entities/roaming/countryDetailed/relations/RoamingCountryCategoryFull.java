/*
 * Pairs one category entity with the list of its option aggregates; both public fields stay null
 * until a caller assigns them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryCategoryPersistenceEntity;

public class RoamingCountryCategoryFull {
    public RoamingCountryCategoryPersistenceEntity persistenceEntity;
    public List<RoamingCountryOptionFull> options;
}
