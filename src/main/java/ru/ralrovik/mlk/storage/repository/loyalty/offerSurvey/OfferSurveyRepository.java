/*
 * Declares how an offer survey is loaded. A caller passes an OfferSurveyRequest and gets back an
 * Observable that emits the survey entity wrapped in Resource items.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyPersistenceEntity;

public interface OfferSurveyRepository {

    Observable<Resource<IOfferSurveyPersistenceEntity>> getOfferSurvey(OfferSurveyRequest request);

}
