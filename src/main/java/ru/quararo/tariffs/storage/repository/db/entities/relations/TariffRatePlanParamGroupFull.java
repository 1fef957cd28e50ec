/*
 * Plain holder that pairs a parameter-group entity with the full holders of the parameters inside
 * it.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity;

public class TariffRatePlanParamGroupFull {
    public TariffRatePlanParamGroupPersistenceEntity tariffRatePlanParamGroupPersistenceEntity;

    public List<TariffRatePlanParamFull> params;
}
