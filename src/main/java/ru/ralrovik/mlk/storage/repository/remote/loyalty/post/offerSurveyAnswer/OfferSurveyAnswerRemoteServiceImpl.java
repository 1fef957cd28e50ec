/*
 * Submits a survey answer for an offer to the "loyalty_offer_survey_answer" API, sending the
 * answer as the body. It returns the wrapped DataEntityApiResponse.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurveyAnswer;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRequest;

public class OfferSurveyAnswerRemoteServiceImpl implements OfferSurveyAnswerRemoteService {

    @Inject
    public OfferSurveyAnswerRemoteServiceImpl() {}


    @Override
    public DataResult<DataEntityApiResponse> load(OfferSurveyAnswerRequest request) {
        // As in the send-email service, no args are set. The answer body, declared as
        // DataEntityLoyaltyOfferSurveyAnswer, is the only data sent.
        return Data.requestApi("loyalty_offer_survey_answer")
                .body(request.getAnswer(), DataEntityLoyaltyOfferSurveyAnswer.class)
                .load();
    }
}
