/*
 * Read-only view of one country's roaming details. It exposes the country's id, name, flag,
 * wallpaper and caption strings, and lists of active and available option categories, banners, and
 * country info entries.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingBannerPersistenceEntity;

public interface IRoamingCountryDetailedPersistenceEntity extends IPersistenceEntity {

    String countryId();

    String countryName();

    String countryFlag();

    String countryWallpaper();

    String caption();

    /**
     * activeOptions and availableOptions share the category type; only the accessor used tells the
     * two lists apart.
     */
    List<IRoamingCountryCategoryPersistenceEntity> activeOptions();

    List<IRoamingCountryCategoryPersistenceEntity> availableOptions();

    List<IRoamingBannerPersistenceEntity> banners();

    List<IRoamingCountryInfoPersistenceEntity> countryInfo();
}
