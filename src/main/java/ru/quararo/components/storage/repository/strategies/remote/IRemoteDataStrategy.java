/*
 * Contract for loading a request remotely and reporting the domain outcome to a listener instead
 * of returning it.
 */
package ru.quararo.components.storage.repository.strategies.remote;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface IRemoteDataStrategy<REQUEST extends LoadDataRequest, DOMAIN> {
    void load(@NonNull REQUEST request, @NonNull IRemoteDataStrategyListener<DOMAIN> listener);
}
