/*
 * Plain holder for a tariff configuration: the config entity plus its combinations, call entities
 * and traffic entities, all as public fields starting null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffCallPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffTrafficPersistenceEntity;

public class TariffConfigFull {
    public TariffConfigPersistenceEntity tariffConfigPersistenceEntity;

    /**
     * Each combination is itself a full holder carrying its own rate plan and parameters.
     */
    public List<TariffCombinationFull> combinations;

    public List<TariffCallPersistenceEntity> calls;

    public List<TariffTrafficPersistenceEntity> traffics;
}
