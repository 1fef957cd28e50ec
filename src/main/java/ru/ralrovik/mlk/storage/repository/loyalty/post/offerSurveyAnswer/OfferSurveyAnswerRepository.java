/*
 * Declares one call that submits a survey answer for an offer and reports the outcome as an
 * observable Void resource stream.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;

public interface OfferSurveyAnswerRepository {

	Observable<Resource<Void>> sendSurveyAnswer(OfferSurveyAnswerRequest request);

}
