/*
 * Turns the personal-data feature's outward navigation requests into FeatureRouter calls: going
 * back to the main settings screen, opening chat, or opening the shops feature's main screen.
 */
package ru.ralrovik.mlk.di.features.personalData;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.personalData.ui.navigation.PersonalDataOuterNavigation;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;

public class PersonalDataOuterNavigationImpl implements PersonalDataOuterNavigation {

    protected FeatureRouter router;
    /**
     * Held as Lazy so the shops API is resolved only when shops() first runs; later calls get that
     * same instance back.
     */
    protected Lazy<FeatureShopsPresentationApi> featureShops;

    @Inject
    public PersonalDataOuterNavigationImpl(FeatureRouter router, Lazy<FeatureShopsPresentationApi> featureShops) {
        this.router = router;
        this.featureShops = featureShops;
    }

    @Override
    public void backToMainSettingsScreen() {
        // Passes a screen class rather than a built screen, so the router picks the target by
        // type.
        router.backToScreen(ScreenMainSettings.class);
    }

    @Override
    public void chat() {
        router.openScreen(Screens.chat());
    }

    @Override
    public void shops() {
        router.openScreen(featureShops.get().getScreenMain(true));
    }

}
