package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of one persisted tariff configuration combination: an id, one traffic and one
 * call entry, option and param lists, rate plan charges and feature groups.
 */
public interface ITariffConfigCombinationPersistenceEntity extends IPersistenceEntity {
    String id();

    ITariffTrafficPersistenceEntity traffic();

    ITariffCallPersistenceEntity calls();

    List<ITariffRatePlanParamPersistenceEntity> options();

    List<ITariffRatePlanParamPersistenceEntity> params();

    ITariffRatePlanPersistenceEntity ratePlanCharges();

    List<ITariffRatePlanParamGroupPersistenceEntity> features();
}
