/*
 * Declares the super offer success call. It takes the request used to find the stored offer and
 * the request sent to mark success, and returns the offer as a stream of Resource items.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;

public interface SuperOfferSuccessRepository {

    Observable<Resource<ISuperOfferPersistenceEntity>> superOfferSuccess(SuperOfferRequest superOfferRequest,
                                                                         SuperOfferSuccessRequest superOfferSuccessRequest);
}
