/*
 * Conflict modal with a title, a subtitle and up to two buttons, each configured from a
 * ModalCustomOptions. initView binds the subtitle and both buttons from the layout. setOptions
 * dereferences those fields, so it depends on initView having run first.
 */
package ru.quararo.additionalNumbers.ui.popups;

import android.app.Activity;

import ru.quararo.additionalNumbers.R;
import ru.quararo.components.ui.modals.ModalFeature;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;

public class ModalAdditionalNumbersConflict extends ModalFeature {

    private Label subtitle;
    private Button primary;
    private Button secondary;

    public ModalAdditionalNumbersConflict(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.additional_numbers_popup_conflict;
    }

    @Override
    protected void initView() {
        subtitle = findViewById(R.id.additional_conflict_subtitle);
        primary = findViewById(R.id.additional_conflict_primary_btn);
        secondary = findViewById(R.id.additional_conflict_secondary_btn);
    }

    /**
     * Sets the title through the superclass and the subtitle text, then configures each button
     * independently.
     */
    public ModalAdditionalNumbersConflict setOptions(ModalCustomOptions options) {
        super.setTitle(options.getTitleRes());
        subtitle.setText(options.getSubtitle());

        // A null text resource hides the button. Otherwise the button is shown, labelled, and
        // wired so the option's listener is looked up only when the button is clicked.
        if (options.getPrimaryButtonTextRes() != null) {
            visible(primary);
            primary.setText(getResString(options.getPrimaryButtonTextRes()));
            primary.setOnClickListener(v -> options.getPrimaryButtonListener().click());
        } else {
            gone(primary);
        }

        // Same rule as the primary button, so the modal can show zero, one or two buttons.
        if (options.getSecondaryButtonTextRes() != null) {
            visible(secondary);
            secondary.setText(getResString(options.getSecondaryButtonTextRes()));
            secondary.setOnClickListener(v -> options.getSecondaryButtonListener().click());
        } else {
            gone(secondary);
        }

        return this;
    }
}
