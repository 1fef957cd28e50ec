/*
 * Read view of one country's stored roaming details: its id, name, flag, wallpaper and caption,
 * plus lists of active and available option categories, banners and info entries, each exposed
 * through its own read interface.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingBannerPersistenceEntity;

public interface IRoamingCountryDetailedPersistenceEntity extends IPersistenceEntity {

    List<IRoamingCountryCategoryPersistenceEntity> activeOptions();

    List<IRoamingCountryCategoryPersistenceEntity> availableOptions();

    List<IRoamingBannerPersistenceEntity> banners();

    String caption();

    String countryFlag();

    String countryId();

    List<IRoamingCountryInfoPersistenceEntity> countryInfo();

    String countryName();

    String countryWallpaper();
}
