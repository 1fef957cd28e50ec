/*
 * Getters for a stored activation charge: a description and title, a price split into value and
 * unit strings, and its list of additional charges.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffActivationChargePersistenceEntity extends IPersistenceEntity {

    String getDescription();

    String getTitle();

    String getPriceValue();

    String getPriceUnit();

    List<ITariffAdditionalChargePersistenceEntity> getAdditionalCharges();
}
