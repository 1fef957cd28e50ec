/*
 * Read-only view of one FAQ entry: a formatted Spannable answer, plus a question that may be
 * absent.
 */
package ru.quararo.faq.api.logic.entities;

import android.text.Spannable;

public interface EntityFaqApi {

    Spannable getAnswer();

    String getQuestion();

    boolean hasQuestion();
}
