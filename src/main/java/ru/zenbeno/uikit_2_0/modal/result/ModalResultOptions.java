/*
 * Collects the mode, texts and button listeners for a result modal. ModalResult reads the
 * package-private fields to build its combined options.
 */
package ru.zenbeno.uikit_2_0.modal.result;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public final class ModalResultOptions {
    final ModalResult.Mode mode;

    /**
     * Each text has a resource-id form and a string form. A setter fills only its own form and
     * leaves the other as it was. For example, setTitle(someRes) followed by setTitle("Done")
     * leaves both titleRes and title set, and both are passed on. Which one is displayed is
     * decided by the content view.
     */
    Integer subtitleRes, titleRes;
    String subtitle, title;

    KitClickListener primaryButtonListener;
    String primaryButtonText;
    Integer primaryButtonTextRes;
    boolean primaryButtonShowProgress;

    KitClickListener secondaryButtonListener;
    String secondaryButtonText;
    Integer secondaryButtonTextRes;

    public ModalResultOptions(final ModalResult.Mode mode) {
        this.mode = mode;
    }

    /**
     * The String overload sets primaryButtonText instead. The listener and showProgress are
     * overwritten by whichever overload ran last.
     */
    public ModalResultOptions setPrimaryButton(final Integer textRes, final KitClickListener listener, final boolean showProgress) {
        primaryButtonTextRes = textRes;
        primaryButtonListener = listener;
        primaryButtonShowProgress = showProgress;
        return this;
    }

    public ModalResultOptions setPrimaryButton(final String text, final KitClickListener listener, final boolean showProgress) {
        primaryButtonText = text;
        primaryButtonListener = listener;
        primaryButtonShowProgress = showProgress;
        return this;
    }

    /**
     * The listener is shared by both overloads, so the last call decides it.
     */
    public ModalResultOptions setSecondaryButton(final Integer textRes, final KitClickListener listener) {
        secondaryButtonTextRes = textRes;
        secondaryButtonListener = listener;
        return this;
    }

    public ModalResultOptions setSecondaryButton(final String text, final KitClickListener listener) {
        secondaryButtonText = text;
        secondaryButtonListener = listener;
        return this;
    }

    public ModalResultOptions setSubtitle(final Integer subtitleRes) {
        this.subtitleRes = subtitleRes;
        return this;
    }

    public ModalResultOptions setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ModalResultOptions setTitle(final Integer titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public ModalResultOptions setTitle(final String title) {
        this.title = title;
        return this;
    }
}
