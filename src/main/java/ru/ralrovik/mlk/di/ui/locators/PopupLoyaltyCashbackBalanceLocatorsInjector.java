/*
 * Gives the main button and the close image of the cashback balance popup their locator IDs, each
 * only when found.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class PopupLoyaltyCashbackBalanceLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
        // The generic findViewById types the results as the kit Button and ImageView, so a view of
        // another type there fails the cast.
        Button button = v.findViewById(R.id.button);
        ImageView close = v.findViewById(R.id.closeButton);

        if (button != null) button.setId(R.id.locator_loyalty_screen_cashback_popup_balance_button_target);
        if (close != null) close.setId(R.id.locator_loyalty_screen_cashback_popup_balance_button_close);
    }
}
