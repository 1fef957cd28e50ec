/*
 * Handles navigation out of the personal data form: the contract template is opened as a file,
 * with a web view fallback, and teleportDigitSignOnboarding becomes the new start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportPersonalDataForm;

public class MapTeleportPersonalDataForm extends MapTeleport implements ScreenTeleportPersonalDataForm.Navigation {

    public MapTeleportPersonalDataForm(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void contractTemplate(String filing) {
        // When openFile returns false, the same filing string goes to screenWebView under the
        // contract template title.
        if (!openFile(filing, true)) {
            openScreen(Screens.screenWebView(filing, R.string.teleport_fill_data_info_contract_template_title));
        }
    }

    @Override
    public void unepOnboarding() {
        replaceStartScreen(Screens.teleportDigitSignOnboarding());
    }
}
