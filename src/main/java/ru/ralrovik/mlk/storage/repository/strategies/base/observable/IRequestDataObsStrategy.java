/*
 * Adds a reactive view to the request-based data strategy, so callers can subscribe to a stream of
 * domain values for a load request.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.observable;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.IRequestDataStrategy;

public interface IRequestDataObsStrategy<REQUEST extends LoadDataRequest, DOMAIN> extends IRequestDataStrategy<REQUEST, DOMAIN> {

    Observable<DOMAIN> observe(REQUEST request);
}
