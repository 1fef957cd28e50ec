/*
 * Sends the offer id from a SuperOfferSuccessRequest to the offers service's superOfferSuccess
 * call. The service's generic API reply is then wrapped into an ExpirableResponse through the
 * RequestCommand base.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public class SuperOfferSuccessRequestCommand extends RequestCommand<SuperOfferSuccessRequest, DataEntityApiResponse, OffersRemoteService> {

    @Inject
    public SuperOfferSuccessRequestCommand(OffersRemoteService service) {
        super(service);
    }

    @Override
    protected ExpirableResponse<DataEntityApiResponse> run(SuperOfferSuccessRequest request) {
        return createResponse(remoteService.superOfferSuccess(request.getOfferId()));
    }
}
