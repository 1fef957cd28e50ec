/*
 * Getters for a stored tariff-change offer check: id, name and start date as strings, lists of
 * notices, options and options to enable, and a single activation charge.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffChangePersonalOfferCheckPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getName();

    String getDateFrom();

    List<ITariffNoticeInfoPersistenceEntity> getInfo();

    List<ITariffOptionPersistenceEntity> getOptions();

    List<ITariffEnableOptionPersistenceEntity> getEnableOptions();

    ITariffActivationChargePersistenceEntity getActivationCharge();
}
