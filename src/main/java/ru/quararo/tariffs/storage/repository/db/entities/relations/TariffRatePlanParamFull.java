/*
 * Plain holder for one rate-plan parameter: the parameter entity, one badge entity and its child
 * parameter entities.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamChildPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamPersistenceEntity;

public class TariffRatePlanParamFull {
    public TariffRatePlanParamPersistenceEntity tariffRatePlanParamPersistenceEntity;

    /**
     * A single badge rather than a list, so each parameter carries at most one.
     */
    public TariffBadgePersistenceEntity badge;

    public List<TariffRatePlanParamChildPersistenceEntity> children;
}
