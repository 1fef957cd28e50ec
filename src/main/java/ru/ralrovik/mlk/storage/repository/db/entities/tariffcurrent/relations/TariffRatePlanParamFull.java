/*
 * Pairs one rate-plan param row with its child rows, and the list is null until assigned.
 * Instances sit in TariffRatePlanParamGroupFull.params, forming the middle level of the group,
 * param and child tree.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamChildPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity;

public class TariffRatePlanParamFull {

    public TariffRatePlanParamPersistenceEntity tariffRatePlanParamPersistenceEntity;
    public List<TariffRatePlanParamChildPersistenceEntity> children;
}
