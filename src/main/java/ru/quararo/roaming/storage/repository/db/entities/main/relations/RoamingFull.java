/*
 * Plain holder that groups a main roaming entity with its popular-country and banner entity lists
 * as public fields, with no logic of its own.
 */
package ru.quararo.roaming.storage.repository.db.entities.main.relations;

import java.util.List;

import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingPersistenceEntity;

public class RoamingFull {

    public RoamingPersistenceEntity roamingPersistenceEntity;

    public List<RoamingCountryPersistenceEntity> popularCountries;

    public List<RoamingBannerPersistenceEntity> banners;
}
