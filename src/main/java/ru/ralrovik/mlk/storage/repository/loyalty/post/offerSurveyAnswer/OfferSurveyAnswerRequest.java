/*
 * Carries the subscriber number and the survey answer entity for one offer, with the answer set
 * through a chainable setter.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurveyAnswer;

public class OfferSurveyAnswerRequest extends LoadDataRequest {

	/**
	 * Remains null until setAnswer is called; nothing here verifies it was provided before the
	 * request is sent.
	 */
	private DataEntityLoyaltyOfferSurveyAnswer answer;

	public OfferSurveyAnswerRequest(long msisdn) {
		super(msisdn, false);
	}

	public DataEntityLoyaltyOfferSurveyAnswer getAnswer() {
		return answer;
	}

	public OfferSurveyAnswerRequest setAnswer(DataEntityLoyaltyOfferSurveyAnswer answer) {
		this.answer = answer;
		return this;
	}

}
