package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import java.util.List;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;

/**
 * Remote source of the partners' loyalty offers.
 */
public interface OffersPartnerRemoteService extends IRemoteService<List<DataEntityLoyaltyPartnerOffer>, LoadDataRequest> {
}
