/*
 * Receives the outcome of a remote load: a non-null domain value on success, or a ResourceError
 * that may be null on failure.
 */
package ru.quararo.components.storage.repository.strategies.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quararo.components.storage.repository.common.ResourceError;

public interface IRemoteDataStrategyListener<DOMAIN> {
    void onSuccess(@NonNull DOMAIN domainData);
    void onError(@Nullable ResourceError error);
}
