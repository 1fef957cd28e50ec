/*
 * Loads a subscriber's offerings from the remote service and wraps them in an expirable response,
 * as the run step of a command built on RequestCommand. The service is handed to the base class,
 * which keeps it in the field used below.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOfferings;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.family.offerings.FamilyOfferingsRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteService;

public class FamilyOfferingsRequestCommand extends RequestCommand<FamilyOfferingsRequest, DataEntityFamilyOfferings, FamilyProductOfferingRemoteService> {

    @Inject
    public FamilyOfferingsRequestCommand(FamilyProductOfferingRemoteService remoteService) {
        super(remoteService);
    }

    /**
     * The result comes straight from the service's load with no filtering or mapping here.
     */
    @Override
    protected ExpirableResponse<DataEntityFamilyOfferings> run(FamilyOfferingsRequest request) {
        // The whole request object goes to the service, not just its msisdn, and createResponse
        // from the base class does the wrapping.
        return createResponse(remoteService.load(request));
    }
}
