/*
 * Pairs one detailed option entity with a separate list of its parameter entities in public
 * fields; it holds no logic and does not link the two lists itself.
 */
package ru.quararo.roaming.storage.repository.db.entities.optionDetailed.relations;

import java.util.List;

import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.RoamingOptionDetailedPersistenceEntity;

public class RoamingOptionDetailedFull {

    public RoamingOptionDetailedPersistenceEntity persistenceEntity;

    public List<RoamingCountryOptionParamPersistenceEntity> params;

    public RoamingOptionDetailedFull() {
    }
}
