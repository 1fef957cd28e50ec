/*
 * Handles navigation for the improvements screen. map pushes the improvements map screen with the
 * caller's InteractorImprovements. measure pushes the measure screen without arguments. openUrl
 * only calls Map's version, so its behaviour is unchanged.
 */
package ru.ralrovik.mlk.ui.navigation.maps.improvements;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorImprovements;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.improvements.ScreenImprovements;

public class MapImprovements extends Map
        implements ScreenImprovements.Navigation {

    public MapImprovements(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void map(InteractorImprovements interactor) {
        // The interactor object itself is handed to the map screen, so both screens work on the
        // same instance.
        openScreen(Screens
                .improvementsMap(interactor)
        );
    }

    @Override
    public void measure() {
        openScreen(Screens
                .improvementsMeasure()
        );
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
