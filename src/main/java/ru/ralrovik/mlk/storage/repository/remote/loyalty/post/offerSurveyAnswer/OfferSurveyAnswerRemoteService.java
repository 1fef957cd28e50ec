/*
 * Defines the contract for submitting an offer survey answer: an OfferSurveyAnswerRequest goes in
 * and a generic DataEntityApiResponse comes back via IRemoteService.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRequest;

public interface OfferSurveyAnswerRemoteService extends IRemoteService<DataEntityApiResponse, OfferSurveyAnswerRequest> {}
