/*
 * Contract for loading one kind of domain data by request, from cache, network or both.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.common;

import io.reactivex.rxjava3.core.Observable;

import ru.ralrovik.mlk.storage.repository.common.FetchResource;
import ru.ralrovik.mlk.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface IRequestDataStrategy<REQUEST extends LoadDataRequest, DOMAIN> {

    /**
     * Stream of resource states for the whole cache-then-network flow.
     */
    Observable<Resource<DOMAIN>> load(REQUEST request);

    FetchResource<DOMAIN> loadCached(REQUEST request);

    Resource<DOMAIN> loadNetwork(REQUEST request);
}
