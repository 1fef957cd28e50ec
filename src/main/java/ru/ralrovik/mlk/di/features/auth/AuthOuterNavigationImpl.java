/*
 * Carries out the auth feature's requests to leave its own screens by turning each call into a
 * screen opened through the injected FeatureRouter. Screens come either from the app's Screens
 * factory or from the FAQ and shops feature APIs. Those APIs are held as providers and resolved
 * only when their method runs. finish swaps the start screen for the mobile main screen, and
 * simTimeExpired builds an error result screen that leads back to the start screen.
 */
package ru.ralrovik.mlk.di.features.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.auth.ui.navigation.AuthOuterNavigation;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class AuthOuterNavigationImpl implements AuthOuterNavigation {

    @Inject
    protected FeatureRouter router;
    @Inject
    protected Provider<FeatureFaqPresentationApi> featureFaq;
    @Inject
    protected Provider<FeatureShopsPresentationApi> featureShops;

    @Inject
    public AuthOuterNavigationImpl() {
    }

    @Override
    public void nearestShops() {
        // Passes true to the shops feature's main-screen method, and get() is called here at use
        // time rather than when the object is built.
        router.openScreen(featureShops.get().getScreenMain(true));
    }

    @Override
    public void debug() {
        router.openScreen(Screens.debugMain());
    }

    @Override
    public void changeOperator(DataEntityRegion region) {
        router.openScreen(Screens.mnpRegion(region));
    }

    @Override
    public void orderSim(DataEntityRegion region) {
        router.openScreen(Screens.simRegion(region));
    }

    @Override
    public void activateSim() {
        router.openScreen(Screens.teleportAboutBarcode());
    }

    @Override
    public void faq() {
        router.openScreen(featureFaq.get().getScreenMain());
    }

    @Override
    public void finish() {
        router.replaceStartScreen(Screens.mainMobile());
    }

    @Override
    public void simTimeExpired(String message) {

        ScreenResultNewDesign.Options data = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR);
        // Both the primary button and the result screen's own back action are
        // router::backToStartScreen, so either way the user returns to the start screen; the
        // caller's message becomes the subtitle.
        data.setNavBarTitle(R.string.sim_time_expired_navbar_title)
                .setTitle(R.string.sim_time_expired_title)
                .setSubtitle(message)
                .setPrimaryButton(R.string.sim_time_expired_button, router::backToStartScreen);

        router.openScreen(Screens.screenResultNewDesign(data, router::backToStartScreen, "sim_mnp_time_expired"));
    }
}
