/*
 * Pairs one option caption entity with its param entities. Params also sit directly on an option
 * aggregate, so a param list can appear at either level.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;

public class RoamingCountryOptionCaptionFull {
    public RoamingCountryOptionCaptionPersistenceEntity persistenceEntity;
    public List<RoamingCountryOptionParamPersistenceEntity> params;
}
