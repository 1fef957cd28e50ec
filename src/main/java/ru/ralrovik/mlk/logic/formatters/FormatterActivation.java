/*
 * Small helpers for activation screens: one turns an error message into a bullet line, and the
 * other builds a failed-status entity.
 */
package ru.ralrovik.mlk.logic.formatters;

import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;

public class FormatterActivation {

    /**
     * Prefixes the message with a bullet and a space, so "No signal" gives "• No signal"; a null
     * or empty message gives "" because FormatterConcat drops it.
     */
    public String formatErrorMessage(String message) {
        return new FormatterConcat()
                .addStartDelimiter()
                .setDelimiter("\u2022 ")
                .format(message);
    }

    public EntityActivationStatus prepareSimGeneralMSFailed(String text) {
        EntityActivationStatus data = new EntityActivationStatus();
        data.setStatus("SIM_GENERAL_MS_FAILED");
        data.setText(text);
        return data;
    }
}
