/*
 * Replaces the pointer icon's id inside an accordion view with a locator id, so later lookups find
 * the icon under that id.
 */
package ru.quararo.privileges.di.ui.locators;

import android.view.View;
import android.widget.ImageView;

import ru.quararo.privileges.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenPrivilegesAccordionLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View locatorsView) {
        ImageView pointerIcon = locatorsView.findViewById(R.id.pointer_icon);
        // Views without the icon are left untouched, and after the id has been changed a repeat
        // call finds nothing and does nothing.
        if(pointerIcon != null) {
            pointerIcon.setId(R.id.locator_settings_screen_privilege_program_list);
        }
    }
}
