/*
 * Lets the interests feature send the user back to the app's main loyalty screen through the
 * shared FeatureRouter.
 */
package ru.ralrovik.mlk.di.features.interests;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.interests.ui.navigation.InterestsOuterNavigation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;

public class InterestsOuterNavigationImpl implements InterestsOuterNavigation {

    private final FeatureRouter router;

    @Inject
    public InterestsOuterNavigationImpl(FeatureRouter router) {
        this.router = router;
    }

    @Override
    public void mainLoyalty() {
        // Tries to return to an existing ScreenMainLoyalty first. Only when backToScreen reports
        // false is the stack rewound to the start screen, and only then is a new main loyalty
        // screen opened on top of it.
        if (!router.backToScreen(ScreenMainLoyalty.class)) {
            router.backToStartScreen();
            router.openScreen(Screens.mainLoyalty());
        }
    }
}
