/*
 * Adds to the request-data strategy contract an observe method that returns an Observable stream
 * of domain values for a given request.
 */
package ru.quararo.components.storage.repository.strategies.observable;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;

public interface IRequestDataObsStrategy<REQUEST extends LoadDataRequest, DOMAIN>
        extends IRequestDataStrategy<REQUEST, DOMAIN> {

    Observable<DOMAIN> observe(@NonNull REQUEST request);
}
