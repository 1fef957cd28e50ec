/*
 * Callback pair that receives either the loaded domain value or a resource error.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.remote;

import ru.quararo.components.storage.repository.common.ResourceError;

public interface IRemoteDataStrategyListener<DOMAIN> {

    void onSuccess(DOMAIN domain);
    void onError(ResourceError error);
}
