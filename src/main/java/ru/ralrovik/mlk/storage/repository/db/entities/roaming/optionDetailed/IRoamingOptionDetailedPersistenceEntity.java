/*
 * Read-only view of a detailed roaming option (ids, texts, active flag, date string, link and
 * parameter list), read through accessors instead of the concrete class's public fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;

public interface IRoamingOptionDetailedPersistenceEntity extends IPersistenceEntity {

    String optionId();

    String countryId();

    String optionName();

    String description();

    boolean isActive();

    String operDate();

    String detailUrl();

    List<IRoamingCountryOptionParamPersistenceEntity> params();

}
