/*
 * Joins a configurable option row with one additional measure and one price. Each of the three is
 * a single reference that stays null until assigned. Entries of this type make up
 * TariffRatePlanFull.configurableOptions.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffAdditionalMeasurePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanConfigurableOptionsPersistenceEntity;

public class TariffRatePlanConfigurableOptionsFull {

    public TariffRatePlanConfigurableOptionsPersistenceEntity tariffRatePlanConfigurableOptionsPersistenceEntity;

    public TariffAdditionalMeasurePersistenceEntity additionalMeasure;

    public TariffPricePersistenceEntity price;
}
