/*
 * Connects the super-offer success request to SuperOffersSuccessRemoteService through the shared
 * RemoteDataStrategyImpl base, which receives the service in its constructor. The remote response
 * type and the result type are both DataEntityApiResponse.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.remote.RemoteDataStrategyImpl;

public class SuperOfferSuccessStrategy extends RemoteDataStrategyImpl<SuperOfferSuccessRequest, DataEntityApiResponse, DataEntityApiResponse, SuperOffersSuccessRemoteService> {

    @Inject
    public SuperOfferSuccessStrategy(SuperOffersSuccessRemoteService service) {
        super(service);
    }

    /**
     * Returns the response unchanged, so callers get exactly what the service returned.
     */
    @Override
    protected DataEntityApiResponse prepareResult(DataEntityApiResponse data) {
        return data;
    }
}
