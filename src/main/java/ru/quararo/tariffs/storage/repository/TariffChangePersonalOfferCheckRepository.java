/*
 * Contract for loading a tariff change check for a personal offer, returned as an Observable of
 * Resource-wrapped persistence entities.
 */
package ru.quararo.tariffs.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffChangePersonalOfferCheckPersistenceEntity;

public interface TariffChangePersonalOfferCheckRepository {

    Observable<Resource<ITariffChangePersonalOfferCheckPersistenceEntity>> loadTariffChangeCheck(TariffChangePersonalOfferCheckRequest request);
}
