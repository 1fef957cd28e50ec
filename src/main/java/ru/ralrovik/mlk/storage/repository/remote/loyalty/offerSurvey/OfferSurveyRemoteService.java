/*
 * Declares the remote-loading contract for loyalty offer surveys, taking an OfferSurveyRequest
 * that supplies the offer id and channel.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRequest;

public interface OfferSurveyRemoteService extends IRemoteService<DataEntityLoyaltyOfferSurvey, OfferSurveyRequest> {
}
