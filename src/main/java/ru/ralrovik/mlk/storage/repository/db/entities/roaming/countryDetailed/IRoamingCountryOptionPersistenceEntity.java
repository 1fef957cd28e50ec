/*
 * Read-only view of a roaming option. It exposes the option's id, name, detail URL, description
 * and base tariffication name, whether it is active, and its badge, caption and parameter lists.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionPersistenceEntity extends IPersistenceEntity {

    String getOptionId();

    String getOptionName();

    String getDetailUrl();

    String getDescription();

    boolean isActive();

    String getBasicTarifficationName();

    List<IRoamingCountryOptionBadgePersistenceEntity> getBadges();

    List<IRoamingCountryOptionCaptionPersistenceEntity> getCaptions();

    List<IRoamingCountryOptionParamPersistenceEntity> getParams();
}
