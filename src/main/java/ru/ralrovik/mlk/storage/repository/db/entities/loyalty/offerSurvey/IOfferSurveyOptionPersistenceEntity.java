/*
 * Read-only view of one survey answer option: its identifier, display text and integer sort
 * position.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IOfferSurveyOptionPersistenceEntity extends IPersistenceEntity {

    String answerId();

    String answerText();

    int sort();

}
