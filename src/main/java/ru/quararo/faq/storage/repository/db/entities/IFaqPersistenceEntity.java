/*
 * Read-only view of a stored FAQ question, exposing its number, question and answer texts,
 * category, operation key and question id.
 */
package ru.quararo.faq.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFaqPersistenceEntity extends IPersistenceEntity {
    String getAnswer();

    String getCategory();

    int getNumber();

    String getOperKey();

    String getQuestion();

    String getQuestionId();
}
