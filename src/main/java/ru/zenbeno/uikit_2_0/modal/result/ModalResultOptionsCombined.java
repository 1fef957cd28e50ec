/*
 * Adapts result options to the content view's options base. The mode chooses the image. Setters
 * write fields inherited from ContentViewOptionsBase and return this, so
 * ModalResult.combineOptions can fill everything in one chain.
 */
package ru.zenbeno.uikit_2_0.modal.result;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptionsBase;

final class ModalResultOptionsCombined extends ContentViewOptionsBase {
    /**
     * Any mode other than SUCCESS gets the fail drawable. This covers ERROR and also a null mode,
     * because the comparison is then false.
     */
    public ModalResultOptionsCombined(final ModalResult.Mode mode) {
        setImageRes(mode == ModalResult.Mode.SUCCESS
                ? R.drawable.uikit_success
                : R.drawable.uikit_fail
        );
    }

    public ModalResultOptionsCombined setPrimaryButtonListener(final KitClickListener listener, final boolean showProgress) {
        primaryButtonListener = listener;
        primaryButtonShowProgress = showProgress;
        return this;
    }

    /**
     * Both the resource id and the string are stored as given, even when null, so nulls from
     * ModalResultOptions also reach the content view.
     */
    public ModalResultOptionsCombined setPrimaryButtonText(final Integer textRes, final String text) {
        primaryButtonTextRes = textRes;
        primaryButtonText = text;
        return this;
    }

    /**
     * Unlike the text setters, the color and theme setters take a primitive int, so an unset value
     * from ModalResultOptionsExtra arrives as 0.
     */
    public ModalResultOptionsCombined setPrimaryButtonTheme(final int primaryButtonTheme) {
        this.primaryButtonTheme = primaryButtonTheme;
        return this;
    }

    public ModalResultOptionsCombined setSecondaryButtonListener(final KitClickListener listener) {
        secondaryButtonListener = listener;
        return this;
    }

    public ModalResultOptionsCombined setSecondaryButtonText(final Integer textRes, final String text) {
        secondaryButtonTextRes = textRes;
        secondaryButtonText = text;
        return this;
    }

    public ModalResultOptionsCombined setSecondaryButtonTheme(final int secondaryButtonTheme) {
        this.secondaryButtonTheme = secondaryButtonTheme;
        return this;
    }

    /**
     * Stores both forms unchanged; the content view chooses between them.
     */
    public ModalResultOptionsCombined setSubtitle(final Integer subtitleRes, final String subtitle) {
        this.subtitleRes = subtitleRes;
        this.subtitle = subtitle;
        return this;
    }

    public ModalResultOptionsCombined setSubtitleColor(final int subtitleColorRes) {
        this.subtitleColorRes = subtitleColorRes;
        return this;
    }

    public ModalResultOptionsCombined setTitle(final Integer titleRes, final String title) {
        this.titleRes = titleRes;
        this.title = title;
        return this;
    }

    public ModalResultOptionsCombined setTitleColor(final int titleColorRes) {
        this.titleColorRes = titleColorRes;
        return this;
    }
}
