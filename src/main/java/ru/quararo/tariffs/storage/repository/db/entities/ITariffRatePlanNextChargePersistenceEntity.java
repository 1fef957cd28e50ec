/*
 * Getters for a stored next charge: its charge date, title, caption and price, all as strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanNextChargePersistenceEntity extends IPersistenceEntity {

    String getChargeDate();

    String getTitle();

    String getCaption();

    String getPrice();
}
