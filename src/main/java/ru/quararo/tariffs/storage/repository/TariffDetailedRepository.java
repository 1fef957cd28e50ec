/*
 * Contract for loading one detailed tariff for a LoadDataRequest, emitted as Resource-wrapped
 * persistence entities over an Observable.
 */
package ru.quararo.tariffs.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;

public interface TariffDetailedRepository {

    Observable<Resource<ITariffPersistenceEntity>> loadTariff(LoadDataRequest request);
}
