/*
 * One param group row with its full params, used as the entries of TariffFull.params; the list
 * starts null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity;

public class TariffRatePlanParamGroupFull {

    public TariffRatePlanParamGroupPersistenceEntity tariffRatePlanParamGroupPersistenceEntity;

    public List<TariffRatePlanParamFull> params;
}
