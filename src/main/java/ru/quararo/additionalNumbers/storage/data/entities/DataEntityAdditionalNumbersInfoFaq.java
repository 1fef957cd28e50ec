package ru.quararo.additionalNumbers.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A question of the additional numbers' FAQ, with its order number and answer (HTML).
 */
public class DataEntityAdditionalNumbersInfoFaq extends BaseEntity {

    private int number;
    private String question;
    private String answer;

    public int getNumber() {
        return number;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public boolean hasAnswer() {
        return hasStringValue(answer);
    }
}
