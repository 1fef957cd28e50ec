/*
 * Shows the outcome of the final SIM order preview as a success or error result screen, in place
 * of the preview. Both the home button and the result screen's other exit go back to the main
 * mobile screen when a profile exists. Otherwise they go to the main screen class reported by the
 * auth feature.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderPreviewFinal;

public class MapSimOrderPreviewFinal extends MapSimMnp implements ScreenSimOrderPreviewFinal.Navigation {
    public MapSimOrderPreviewFinal(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * Profile state is read when the exit fires, not when the result screen is built, so a profile
     * gained or lost in between decides the target.
     */
    private void resultNavigation() {
        if (profileApi.get().hasProfile())
            backToScreen(ScreenMainMobile.class);
        else backToScreen(featureAuth.get().getScreenMainClass());
    }

    @Override
    public void finish(boolean success, Integer alertIcon, String title, String subtitle) {
        // True gives Mode.SUCCESS and false gives Mode.ERROR; the nav bar title and the home
        // button are the same in both modes.
        ScreenResultNewDesign.Mode resultScreenType = success ? ScreenResultNewDesign.Mode.SUCCESS : ScreenResultNewDesign.Mode.ERROR;
        // replaceScreen drops the preview from the stack, so going back from the result does not
        // reopen the order preview.
        replaceScreen(Screens.screenResultNewDesign(
                new ScreenResultNewDesign.Options(resultScreenType)
                        .setNavBarTitle(R.string.screen_title_sim_order_result)
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setPrimaryButton(R.string.components_button_home, () -> {
                            // This lambda repeats the branch in resultNavigation; a change to one
                            // must be made in both to keep the two exits leading to the same
                            // place.
                            if (profileApi.get().hasProfile())
                                backToScreen(ScreenMainMobile.class);
                            else backToScreen(featureAuth.get().getScreenMainClass());
                        }),
                this::resultNavigation)
        );
    }
}
