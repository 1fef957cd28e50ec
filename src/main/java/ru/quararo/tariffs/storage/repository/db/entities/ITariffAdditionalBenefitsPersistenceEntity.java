/*
 * Getters for a stored benefits block: one title and a list of home-internet benefit entries.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffAdditionalBenefitsPersistenceEntity extends IPersistenceEntity {

    String getTitle();

    List<ITariffHomeInternetBenefitEntity> getBenefitsList();
}
