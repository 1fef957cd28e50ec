/*
 * Read-only view of the main record: two title strings plus lists of banner and popular-country
 * views.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingPersistenceEntity extends IPersistenceEntity {

    List<IRoamingBannerPersistenceEntity> banners();

    List<IRoamingCountryPersistenceEntity> popularCountries();

    String titleAdditional();

    String titleMain();
}
