/*
 * Contract for turning an HTML string into a styled Spannable for Android text.
 */
package ru.quararo.components.api.logic.formatters;

import android.text.Spannable;

public interface FormatterHtmlApi {
    Spannable format(String htmlString);
}
