/*
 * Read-only view of a survey question: its identifiers, type and text, plus its list of answer
 * options and a separate free-comment option.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IOfferSurveyPersistenceEntity extends IPersistenceEntity {

    List<IOfferSurveyOptionPersistenceEntity> answers();

    IOfferSurveyOptionPersistenceEntity freeComment();

    String questionId();

    String questionText();

    String surveyId();

    String surveyType();

}
