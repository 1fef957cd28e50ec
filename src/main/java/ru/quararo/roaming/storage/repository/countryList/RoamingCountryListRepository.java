/*
 * Contract for loading the short roaming country list as an Observable of Resource-wrapped lists,
 * driven by a plain LoadDataRequest with no country-specific fields.
 */
package ru.quararo.roaming.storage.repository.countryList;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryShortPersistenceEntity;

public interface RoamingCountryListRepository {
    Observable<Resource<List<IRoamingCountryShortPersistenceEntity>>> getRoamingCountryList(LoadDataRequest request);
}
