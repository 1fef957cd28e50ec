/*
 * Wraps one option row with badges, params and captions as wrapper-level lists, separate from the
 * lists held inside persistenceEntity; nothing here copies between the two. Captions are wrapped
 * again so each carries its own params.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations;

import java.util.List;

import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionBadgePersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionPersistenceEntity;

public class RoamingCountryOptionFull {

    public RoamingCountryOptionPersistenceEntity persistenceEntity;

    public List<RoamingCountryOptionBadgePersistenceEntity> badges;

    public List<RoamingCountryOptionParamPersistenceEntity> params;

    public List<RoamingCountryOptionCaptionFull> captions;
}
