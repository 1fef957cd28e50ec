/*
 * Getters for a stored tariff configuration: the calls and traffic units, type, selected variant
 * and a blocked date as strings, plus lists of traffic entries, calls entries and combinations.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffConfigPersistenceEntity extends IPersistenceEntity {

    String callsUnit();
    String trafficUnit();
    String type();
    String selectedVariant();
    String configChangeBlockedDate();
    List<ITariffTrafficPersistenceEntity> traffics();
    List<ITariffCallPersistenceEntity> calls();
    List<ITariffConfigCombinationPersistenceEntity> combinations();
}
