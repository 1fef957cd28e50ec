/*
 * Read-only entry point for the mega powers tariff personal offer of a request, returned as an
 * Observable of Resource wrappers around the persistence entity.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;

public interface MegaPowersTariffPersonalOfferRepository {
	Observable<Resource<IMegaPowersTariffPersonalOfferPersistenceEntity>> getMegaPowersTariffPersonalOffer(MegaPowersTariffPersonalOfferRequest request);
}
