/*
 * Loads partner offers from OffersRemoteService and wraps them as an ExpirableResponse. The
 * service is passed to the RequestCommand superclass through the constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public class PartnerOffersRequestCommand extends RequestCommand<PartnerOffersRequest, List<DataEntityLoyaltyPartnerOffer>, OffersRemoteService> {

    @Inject
    public PartnerOffersRequestCommand(OffersRemoteService service) {
        super(service);
    }

    @Override
    protected ExpirableResponse<List<DataEntityLoyaltyPartnerOffer>> run(PartnerOffersRequest request) {
        // loadPartnerOffers takes no arguments, so nothing from the request reaches the remote
        // call. The inherited createResponse wraps the returned list.
        return createResponse(remoteService.loadPartnerOffers());
    }
}
