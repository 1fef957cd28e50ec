/*
 * Shows a success or error result screen in a modal. Callers build a ModalResultOptions for texts
 * and buttons, and optionally a ModalResultOptionsExtra for colors and button themes. setOptions
 * merges both into a ModalResultOptionsCombined and passes it to the content view. The content
 * view is shown at once, so its content appears as soon as options are set.
 */
package ru.zenbeno.uikit_2_0.modal.result;

import android.app.Activity;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;

public final class ModalResult extends ModalBase {
    private final ContentView contentView = findViewById(R.id.content_view);

    public ModalResult(final Activity activity) {
        super(activity);
    }

    public ModalResult(final Activity activity, final LocatorsInjector injector) {
        this(activity);
        injector.inject(getView());
    }

    /**
     * Copies every text and listener field from options, both the resource id and the string, into
     * one combined object. Color and theme values are copied only when extra is present; with a
     * null extra, the combined object keeps whatever values its base class starts with.
     */
    private ModalResultOptionsCombined combineOptions(final ModalResultOptions options, final ModalResultOptionsExtra extra) {
        final ModalResultOptionsCombined optionsCombined = new ModalResultOptionsCombined(options.mode)
                .setTitle(options.titleRes, options.title)
                .setSubtitle(options.subtitleRes, options.subtitle)
                .setPrimaryButtonText(options.primaryButtonTextRes, options.primaryButtonText)
                .setPrimaryButtonListener(options.primaryButtonListener, options.primaryButtonShowProgress)
                .setSecondaryButtonText(options.secondaryButtonTextRes, options.secondaryButtonText)
                .setSecondaryButtonListener(options.secondaryButtonListener);

        if (extra != null) {
            optionsCombined
                    .setTitleColor(extra.titleColorRes)
                    .setSubtitleColor(extra.subtitleColorRes)
                    .setPrimaryButtonTheme(extra.primaryButtonTheme)
                    .setSecondaryButtonTheme(extra.secondaryButtonTheme);
        }

        return optionsCombined;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_modal_result;
    }

    public ModalResult setOptions(final ModalResultOptions options) {
        return setOptions(options, null);
    }

    /**
     * The combined options object is rebuilt on each call, so a later call replaces, rather than
     * merges with, earlier options.
     */
    public ModalResult setOptions(final ModalResultOptions options, final ModalResultOptionsExtra extra) {
        contentView
                .setOptions(combineOptions(options, extra))
                .show();
        return this;
    }

    public enum Mode {SUCCESS, ERROR}
}
