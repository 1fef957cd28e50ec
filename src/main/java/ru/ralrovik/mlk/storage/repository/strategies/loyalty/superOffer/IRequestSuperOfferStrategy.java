/*
 * Request-data strategy contract for super offers, extended with a delete operation keyed by the
 * same request type.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;

public interface IRequestSuperOfferStrategy<REQUEST extends LoadDataRequest, DOMAIN> extends IRequestDataStrategy<REQUEST, DOMAIN> {

    /**
     * Removes data for the given request rather than loading it.
     */
    void delete(REQUEST request);
}
