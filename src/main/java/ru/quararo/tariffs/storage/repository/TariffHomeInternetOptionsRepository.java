/*
 * Contract for fetching home internet options for a TariffHomeInternetOptionsRequest, delivered as
 * an Observable of Resource-wrapped persistence entities.
 */
package ru.quararo.tariffs.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRequest;

public interface TariffHomeInternetOptionsRepository {

    Observable<Resource<ITariffHomeInternetOptionsPersistenceEntity>> getOptions(TariffHomeInternetOptionsRequest request);
}
