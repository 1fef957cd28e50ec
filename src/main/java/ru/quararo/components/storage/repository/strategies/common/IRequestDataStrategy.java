/*
 * Contract for a repository loading strategy. load emits a stream of Resource states, loadCached
 * reads local data together with its freshness flags, and loadNetwork performs one remote fetch
 * and returns a single Resource.
 */
package ru.quararo.components.storage.repository.strategies.common;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;

public interface IRequestDataStrategy<REQUEST extends LoadDataRequest, DOMAIN> {

    /**
     * Loads data
     * Calls loadCached and after that (if needed) loadNetwork
     */
    Observable<Resource<DOMAIN>> load(REQUEST requestModel);

    FetchResource<DOMAIN> loadCached(REQUEST requestModel);

    Resource<DOMAIN> loadNetwork(REQUEST requestModel);
}
