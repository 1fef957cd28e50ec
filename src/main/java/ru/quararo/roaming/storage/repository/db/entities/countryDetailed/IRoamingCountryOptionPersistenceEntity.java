/*
 * Read view of one stored roaming option: ids, names, texts and links, plus badge, caption and
 * parameter lists; free roaming days and the active flag are boxed, so either may be null.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionPersistenceEntity extends IPersistenceEntity {
    List<IRoamingCountryOptionBadgePersistenceEntity> getBadges();

    String getBasicTarifficationName();

    List<IRoamingCountryOptionCaptionPersistenceEntity> getCaptions();

    String getDescription();

    String getDetailUrl();

    Integer getFreeRoamingDays();

    String getOptionId();

    String getOptionName();

    List<IRoamingCountryOptionParamPersistenceEntity> getParams();

    Boolean isActive();
}
