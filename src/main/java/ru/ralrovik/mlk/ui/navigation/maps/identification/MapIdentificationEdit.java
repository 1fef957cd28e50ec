/*
 * Shows the outcome of the identification edit form and opens the photo guide. finish pushes a
 * result screen with an ATTENTION status, the identification title and the caller's text, and
 * hands it backToStartScreen as its listener, so leaving the result leaves the whole flow.
 * photoManual pushes the photo guide over the edit form.
 */
package ru.ralrovik.mlk.ui.navigation.maps.identification;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.components.ui.screens.common.result.ScreenResultType;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationEdit;

public class MapIdentificationEdit extends Map
        implements ScreenIdentificationEdit.Navigation {

    public MapIdentificationEdit(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(String text) {
        // The third argument of setResult is passed as null, so the ATTENTION result carries only
        // the title and the text.
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(R.string.screen_title_identification)
                .setResult(ScreenResultType.ATTENTION, text, null);

        // openScreen pushes the result, so the edit form stays underneath it until
        // backToStartScreen runs.
        openScreen(Screens.screenResult(options, this::backToStartScreen));
    }

    @Override
    public void photoManual() {
        openScreen(Screens.photoManual(1, false));
    }
}
