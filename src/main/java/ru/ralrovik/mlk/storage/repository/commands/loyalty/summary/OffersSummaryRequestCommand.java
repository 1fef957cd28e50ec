/*
 * Loads the offers summary from the remote offers service and wraps the result with the base
 * class's createResponse into an ExpirableResponse. The request argument is not passed to the
 * service call, because that call takes no parameters.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public class OffersSummaryRequestCommand extends RequestCommand<OffersSummaryRequest, DataEntityLoyaltyOffersSummary, OffersRemoteService> {

    @Inject
    public OffersSummaryRequestCommand(OffersRemoteService service) {
        super(service);
    }

    @Override
    protected ExpirableResponse<DataEntityLoyaltyOffersSummary> run(OffersSummaryRequest request) {
        // remoteService is the field set by the base RequestCommand from the injected service.
        return createResponse(remoteService.loadOffersSummary());
    }
}
