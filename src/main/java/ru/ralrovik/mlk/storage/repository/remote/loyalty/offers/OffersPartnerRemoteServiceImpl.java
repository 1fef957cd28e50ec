/*
 * Loads the partners' loyalty offers as a list through the Data API gateway.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.zenbeno.data.core.DataResult;

public class OffersPartnerRemoteServiceImpl implements OffersPartnerRemoteService {

    @Inject
    public OffersPartnerRemoteServiceImpl() {
    }

    @Override
    public DataResult<List<DataEntityLoyaltyPartnerOffer>> load(LoadDataRequest request) {
        // The request is ignored and the offers are addressed by a plain string key instead of a
        // data type constant.
        return Data.requestApi("loyalty_partner_offers")
                .load();
    }
}
