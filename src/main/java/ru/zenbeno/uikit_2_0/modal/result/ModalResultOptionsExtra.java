/*
 * Holds optional colors and button themes for a result modal. The int fields default to 0, and
 * ModalResult copies all four whenever an instance is passed. Any value left unset is therefore
 * sent on as 0.
 */
package ru.zenbeno.uikit_2_0.modal.result;

public final class ModalResultOptionsExtra {
    int titleColorRes, subtitleColorRes;
    int primaryButtonTheme, secondaryButtonTheme;

    public ModalResultOptionsExtra setPrimaryButtonTheme(final int primaryButtonTheme) {
        this.primaryButtonTheme = primaryButtonTheme;
        return this;
    }

    public ModalResultOptionsExtra setSecondaryButtonTheme(final int secondaryButtonTheme) {
        this.secondaryButtonTheme = secondaryButtonTheme;
        return this;
    }

    public ModalResultOptionsExtra setSubtitleColor(final int subtitleColorRes) {
        this.subtitleColorRes = subtitleColorRes;
        return this;
    }

    public ModalResultOptionsExtra setTitleColor(final int titleColorRes) {
        this.titleColorRes = titleColorRes;
        return this;
    }
}
