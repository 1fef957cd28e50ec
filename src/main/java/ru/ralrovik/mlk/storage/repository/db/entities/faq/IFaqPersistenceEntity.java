/*
 * Read and write contract for one FAQ entry: getters and setters for six fields, plus has-checks
 * for the five text fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.faq;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFaqPersistenceEntity extends IPersistenceEntity {

    String getAnswer();

    String getCategory();

    int getNumber();

    String getOperKey();

    String getQuestion();

    String getQuestionId();

    /**
     * In FaqPersistenceEntity, each has-check is false for both null and empty text.
     */
    boolean hasAnswer();

    boolean hasCategory();

    boolean hasOperKey();

    boolean hasQuestion();

    boolean hasQuestionId();

    void setAnswer(String answer);

    void setCategory(String category);

    void setNumber(int number);

    void setOperKey(String operKey);

    void setQuestion(String question);

    void setQuestionId(String questionId);
}
