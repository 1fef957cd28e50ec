/*
 * Plain holder grouping one roaming record with its banner list and its popular-country list, so a
 * result joining those three can travel as one object with no accessor methods.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingPersistenceEntity;

public class RoamingFull {

    public RoamingPersistenceEntity roamingPersistenceEntity;
    public List<RoamingBannerPersistenceEntity> banners;
    public List<RoamingCountryPersistenceEntity> popularCountries;

}
