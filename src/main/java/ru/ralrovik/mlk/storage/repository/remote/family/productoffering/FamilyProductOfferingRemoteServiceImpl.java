/*
 * Loads family product offerings from the remote API through the Data gateway under a fixed
 * endpoint key.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.productoffering;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOfferings;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class FamilyProductOfferingRemoteServiceImpl implements FamilyProductOfferingRemoteService {

    @Inject
    public FamilyProductOfferingRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityFamilyOfferings> load(LoadDataRequest familyOfferingsRequest) {
        // The request is not read, and unlike the general and group loads this call does not set
        // noCache.
        return Data.requestApi("family_product_offering").load();
    }
}
