/*
 * Exposes the roaming main screen's two titles and its popular countries and banners as
 * interface-typed lists; RoamingPersistenceEntity returns fresh copies of those lists.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.main;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingPersistenceEntity extends IPersistenceEntity {

        String titleMain();

        String titleAdditional();

        List<IRoamingCountryPersistenceEntity> popularCountries();

        List<IRoamingBannerPersistenceEntity> banners();
}
