/*
 * Loads the available loyalty offers from OffersRemoteService and wraps them as an
 * ExpirableResponse. The service reaches the RequestCommand superclass through the constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public class OffersAvailableRequestCommand extends RequestCommand<OffersAvailableRequest, List<DataEntityLoyaltyOffer>, OffersRemoteService> {

    @Inject
    public OffersAvailableRequestCommand(OffersRemoteService service) {
        super(service);
    }

    @Override
    protected ExpirableResponse<List<DataEntityLoyaltyOffer>> run(OffersAvailableRequest request) {
        // The remote call takes no arguments, so nothing from the request is passed to it.
        // createResponse, inherited from RequestCommand, wraps the returned list.
        return createResponse(remoteService.loadAvailableOffers());
    }
}
