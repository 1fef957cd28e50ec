/*
 * Plain holder pairing a detailed roaming option entity with a separately loaded parameter list,
 * which is a field of its own, distinct from the entity's params.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.RoamingOptionDetailedPersistenceEntity;

public class RoamingOptionDetailedFull {

    public RoamingOptionDetailedPersistenceEntity persistenceEntity;
    public List<RoamingCountryOptionParamPersistenceEntity> params;
}
