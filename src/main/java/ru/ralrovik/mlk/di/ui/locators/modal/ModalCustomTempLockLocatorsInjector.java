/*
 * Renames the offset view of the temporary lock modal to the common close-zone ID; the offset view
 * must exist.
 */
package ru.ralrovik.mlk.di.ui.locators.modal;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalCustomTempLockLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
        v.findViewById(R.id.offset).setId(R.id.locator_common_modal_error_view_closezone);
    }
}
