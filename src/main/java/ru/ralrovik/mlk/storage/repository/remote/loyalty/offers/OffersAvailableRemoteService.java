/*
 * Remote source contract for the list of available loyalty offers, typed by IRemoteService to take
 * the generic LoadDataRequest as its request.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface OffersAvailableRemoteService extends IRemoteService<List<DataEntityLoyaltyOffer>, LoadDataRequest> {
}
