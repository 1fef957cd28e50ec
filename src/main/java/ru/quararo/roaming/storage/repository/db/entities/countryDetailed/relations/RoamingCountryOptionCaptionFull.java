/*
 * Pairs one option caption row with the param rows listed under it; params has no default and
 * stays null until assigned.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations;

import java.util.List;

import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;

public class RoamingCountryOptionCaptionFull {

    public RoamingCountryOptionCaptionPersistenceEntity persistenceEntity;

    public List<RoamingCountryOptionParamPersistenceEntity> params;
}
