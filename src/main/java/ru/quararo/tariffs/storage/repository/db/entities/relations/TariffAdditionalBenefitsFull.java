/*
 * Plain holder that groups an additional-benefits persistence entity with its list of
 * home-internet benefit entities; both public fields start as null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalBenefitsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBenefitPersistenceEntity;

public class TariffAdditionalBenefitsFull {
    public TariffAdditionalBenefitsPersistenceEntity tariffAdditionalBenefitsPersistenceEntity;

    public List<TariffHomeInternetBenefitPersistenceEntity> benefitList;
}
