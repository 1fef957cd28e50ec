/*
 * Declares read accessors for one detailed roaming option record, tied to a country id and
 * carrying a list of parameter entries; RoamingOptionDetailedPersistenceEntity below implements it
 * and returns params as a copy.
 */
package ru.quararo.roaming.storage.repository.db.entities.optionDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;

public interface IRoamingOptionDetailedPersistenceEntity extends IPersistenceEntity {

    String optionId();
    String countryId();
    String optionName();
    String description();
    boolean isActive();
    String operDate();
    String detailUrl();
    Integer freeRoamingDays();
    List<IRoamingCountryOptionParamPersistenceEntity> params();
}
