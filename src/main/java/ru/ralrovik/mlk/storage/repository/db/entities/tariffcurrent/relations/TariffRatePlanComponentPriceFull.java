/*
 * Pairs one component price row with the badges attached to it, and the badges list stays null
 * until set. Entries of this type fill TariffRatePlanFull.componentPrices.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanComponentPricePersistenceEntity;

public class TariffRatePlanComponentPriceFull {

    public TariffRatePlanComponentPricePersistenceEntity tariffRatePlanComponentPricePersistenceEntity;
    public List<TariffBadgePersistenceEntity> badges;
}
