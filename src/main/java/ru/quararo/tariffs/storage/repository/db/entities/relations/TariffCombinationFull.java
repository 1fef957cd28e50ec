/*
 * Plain holder for one tariff configuration combination, joining the combination entity with its
 * full rate plan, option and parameter entities, parameter groups, and a single call entity and a
 * single traffic entity.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffCallPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigCombinationPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffTrafficPersistenceEntity;

public class TariffCombinationFull {
    public TariffConfigCombinationPersistenceEntity tariffConfigCombinationPersistenceEntity;

    public TariffRatePlanFull ratePlanFull;

    public List<TariffRatePlanParamPersistenceEntity> options;

    /**
     * Unlike the other fields, params and features start as empty lists, so code can add to them
     * right after construction without a null check; options stays null until assigned.
     */
    public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
    public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();

    public TariffCallPersistenceEntity calls;

    public TariffTrafficPersistenceEntity traffics;

}
