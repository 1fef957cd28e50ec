/*
 * Getters for one stored home-internet benefit: its icon URL and its title.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffHomeInternetBenefitEntity extends IPersistenceEntity {

    String getIconUrl();

    String getTitle();
}
