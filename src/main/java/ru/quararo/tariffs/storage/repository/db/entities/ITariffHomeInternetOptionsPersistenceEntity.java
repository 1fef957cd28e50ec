/*
 * Exposes a stored home-internet options set as a description and the list of options it holds.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffHomeInternetOptionsPersistenceEntity extends IPersistenceEntity {

    String getDescription();

    List<ITariffHomeInternetOptionPersistenceEntity> getOptions();
}
