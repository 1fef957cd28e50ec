/*
 * Fetches the super offer from the remote offers service and turns the reply into an
 * ExpirableResponse through the createResponse method of the RequestCommand base.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public class SuperOfferRequestCommand extends RequestCommand<SuperOfferRequest, DataEntityLoyaltySuperOffer, OffersRemoteService> {

    @Inject
    public SuperOfferRequestCommand(OffersRemoteService service) {
        super(service);
    }

    @Override
    protected ExpirableResponse<DataEntityLoyaltySuperOffer> run(SuperOfferRequest request) {
        return createResponse(remoteService.loadSuperOffer());
    }
}
