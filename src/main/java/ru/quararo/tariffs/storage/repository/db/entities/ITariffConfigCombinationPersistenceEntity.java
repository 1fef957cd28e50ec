/*
 * Ties one combination id to a single traffic entry, calls entry and rate-plan charges. options
 * and params both return lists of the same parameter type, while features returns parameter
 * groups.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffConfigCombinationPersistenceEntity extends IPersistenceEntity {

    String id();
    ITariffTrafficPersistenceEntity traffic();
    ITariffCallPersistenceEntity calls();
    ITariffRatePlanPersistenceEntity ratePlanCharges();
    List<ITariffRatePlanParamPersistenceEntity> options();
    List<ITariffRatePlanParamPersistenceEntity> params();
    List<ITariffRatePlanParamGroupPersistenceEntity> features();
}
