/*
 * Gathers one config combination row with its related data: rate-plan params and param groups,
 * options, a full rate plan, and single traffic and call rows. params and features start as empty
 * lists, so code can add to them at once. options, ratePlanFull, traffics and calls start null
 * until they are assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity;

public class TariffCombinationFull {

    public TariffConfigCombinationPersistenceEntity tariffConfigCombinationPersistenceEntity;

    public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();

    public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();

    /**
     * Same element type as params but with no initial list, so it must be null-checked or assigned
     * before use.
     */
    public List<TariffRatePlanParamPersistenceEntity> options;

    public TariffRatePlanFull ratePlanFull;

    public TariffTrafficPersistenceEntity traffics;

    public TariffCallPersistenceEntity calls;

}
