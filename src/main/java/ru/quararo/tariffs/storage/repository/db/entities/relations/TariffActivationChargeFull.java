/*
 * Plain holder that pairs one activation-charge persistence entity with the additional-charge
 * entities belonging to it; both public fields start as null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffActivationChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalChargePersistenceEntity;

public class TariffActivationChargeFull {
    public TariffActivationChargePersistenceEntity tariffActivationChargeEntity;

    public List<TariffAdditionalChargePersistenceEntity> additionalCharges;
}
