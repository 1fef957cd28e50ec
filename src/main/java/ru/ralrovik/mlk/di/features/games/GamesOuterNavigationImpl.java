/*
 * Sends the games feature's request to show a loyalty offer on to the host app's screens through
 * FeatureRouter.
 */
package ru.ralrovik.mlk.di.features.games;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.games.ui.navigation.GamesOuterNavigation;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class GamesOuterNavigationImpl implements GamesOuterNavigation {
    private final FeatureRouter router;

    @Inject
    public GamesOuterNavigationImpl(FeatureRouter router) {
        this.router = router;
    }

    @Override
    public void loyaltyOfferInfo(String offerId) {
        // offerId goes unchanged to Screens.loyaltyOfferInfo and is not checked for null or empty
        // here.
        router.replaceScreen(Screens.loyaltyOfferInfo(offerId));
    }
}
