/*
 * Carries a user's reply to an offer survey: the offer id, the channel, the chosen answer and a
 * free-text comment, all fixed by the constructor, with no accessors in this class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyOfferSurveyAnswer extends BaseEntity {
    private String offerId;
    private String channel;
    private String answer;
    private String freeComment;

    public DataEntityLoyaltyOfferSurveyAnswer(String offerId, String channel, String answer, String comment) {
        this.offerId = offerId;
        this.channel = channel;
        this.answer = answer;
        this.freeComment = comment;
    }
}
