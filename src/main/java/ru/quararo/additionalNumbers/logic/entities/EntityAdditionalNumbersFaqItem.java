/*
 * Holds one question and its answer, both set once in the constructor and read back unchanged. The
 * answer is a Spannable, so styled text reaches the view with its spans as built.
 */
package ru.quararo.additionalNumbers.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

/**
 * A question of the FAQ and its formatted answer.
 */
public class EntityAdditionalNumbersFaqItem implements Entity {

    private String question;
    private Spannable answer;

    public EntityAdditionalNumbersFaqItem(String question, Spannable answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public Spannable getAnswer() {
        return answer;
    }
}
