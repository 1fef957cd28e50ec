/*
 * Renames the header close button and the main button of the corporate balance popup to its
 * locator IDs.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class PopupBalanceCorporateLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        // Requires a header view: the close lookup is chained on it with no null check.
        View close = contentView.findViewById(R.id.header).findViewById(R.id.close);
        View target = contentView.findViewById(R.id.button);

        if (close != null) close.setId(R.id.locator_cellular_screen_main_modal_corpbalance_button_close);
        if (target != null) target.setId(R.id.locator_cellular_screen_main_modal_corpbalance_button_target);
    }
}
