/*
 * Renames the save button of the autopayment period wheel modal to its locator ID when present;
 * nothing else in the modal changes.
 */
package ru.ralrovik.mlk.di.ui.locators.modal;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalWheelAutopaymentsPeriodTimeLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
        View saveButton = v.findViewById(R.id.saveButton);
        if (saveButton != null) saveButton.setId(R.id.locator_topup_screen_autopayments_detail_button_time_target);

    }
}
