/*
 * Plain holder for one configurable rate-plan option: the option entity, its price and
 * additional-measure entities, and its full additional-benefits holder. All fields are public and
 * start as null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalMeasurePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanConfigurableOptionsPersistenceEntity;

public class TariffRatePlanConfigurableOptionsFull {
    public TariffRatePlanConfigurableOptionsPersistenceEntity tariffRatePlanConfigurableOptionsPersistenceEntity;

    public TariffPricePersistenceEntity price;

    public TariffAdditionalMeasurePersistenceEntity additionalMeasure;

    /**
     * Nested full holder, so the benefits arrive with their home-internet benefit list.
     */
    public TariffAdditionalBenefitsFull additionalBenefitsFull;
}
