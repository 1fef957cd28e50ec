/*
 * Read-only view of a persisted tariff configuration: type, available traffic and call entries
 * with their units, selected variant, combinations and a change-blocked date string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffConfigPersistenceEntity extends IPersistenceEntity {

    String type();

    List<ITariffTrafficPersistenceEntity> traffics();

    List<ITariffCallPersistenceEntity> calls();

    String trafficUnit();

    String callsUnit();

    String selectedVariant();

    List<ITariffConfigCombinationPersistenceEntity> combinations();

    String configChangeBlockedDate();
}
