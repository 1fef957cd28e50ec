/*
 * Read-only view of one FAQ entry: question text, a styled Spannable answer and a boolean check.
 */
package ru.quararo.faq.api.logic.entities;

import android.text.Spannable;

public interface EntityFaq {
        String getQuestion();
        Spannable getAnswer();
        boolean hasQuestion();
}
