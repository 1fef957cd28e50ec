/*
 * Looks up the primary button of a content view and, if it is present, gives it a result-screen
 * target locator id; if it is absent, the call does nothing.
 */
package ru.quararo.spending.di.ui.locators;

import android.view.View;

import ru.quararo.spending.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenResultSpendingOrderBillLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        View target = view.findViewById(R.id.content_view_button_primary);

        if (target != null) target.setId(R.id.locator_expenses_screen_billorder_result_button_target);
    }
}
