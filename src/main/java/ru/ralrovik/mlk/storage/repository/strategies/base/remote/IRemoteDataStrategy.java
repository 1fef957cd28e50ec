/*
 * Contract for loading domain data remotely, where the result arrives through a listener rather
 * than a return value.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.remote;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface IRemoteDataStrategy<REQUEST extends LoadDataRequest, DOMAIN> {

    void load(REQUEST request, IRemoteDataStrategyListener<DOMAIN> listener);
}
