/*
 * Turns MegaFamily navigation requests into screen transitions on a shared FeatureRouter. Most
 * methods open a screen from Screens, and the tariff and onboarding calls go to feature APIs held
 * behind Lazy handles. Those handles produce their API only when a method first needs it. The
 * constructor sets nothing, so all three fields are filled by member injection afterwards, and
 * that must finish before any navigation method is called.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.ui.navigation.MegaFamilyOuterNavigation;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class MegaFamilyOuterNavigationImpl implements MegaFamilyOuterNavigation {

    /**
     * Filled right away during injection, unlike the two Lazy fields below; every method here goes
     * through it.
     */
    @Inject
    protected FeatureRouter router;

    /**
     * The factory wraps this in DoubleCheck.lazy, so the first get() obtains the tariffs API and
     * later calls on this instance reuse it.
     */
    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariffs;

    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    @Inject
    public MegaFamilyOuterNavigationImpl() {

    }

    @Override
    public void mnpRegion(DataEntityRegion region) {
        router.openScreen(Screens.mnpRegion(region));
    }

    @Override
    public void orderSim(DataEntityRegion region) {
        router.openScreen(Screens.simRegion(region));
    }

    @Override
    public void orderSimTimeExpired(String error) {
        // ERROR mode selects the failure variant of the shared result screen; the setters below
        // chain on the same Options object.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR);
        options
                .setNavBarTitle(R.string.sim_time_expired_navbar_title)
                .setTitle(R.string.sim_time_expired_title)
                .setSubtitle(error)
                .setPrimaryButton(R.string.sim_time_expired_button, router::back);
        // Both the primary button and the screen's own back callback call router::back, so either
        // one leaves the same way; the string is passed as this result screen's identifier.
        router.openScreen(Screens.screenResultNewDesign(options, router::back, "sim_mnp_time_expired"));
    }

    @Override
    public void selectTariff() {
        router.openScreen(featureTariffs.get().getScreenTariffs());
    }

    @Override
    public void showOnBoarding() {
        // The stories feature is given the router's current activity and group rather than a
        // screen object, so it opens the onboarding itself instead of going through openScreen.
        storiesApi.get().showOnboardingMegaFamily(router.getActivity(), router.getGroup());
    }

    @Override
    public void tariffDetail(String tariffId) {
        // Passes the tariff id through unchanged, along with the literal true and the
        // switch-button label that the tariffs feature uses to build its detail screen.
        router.openScreen(featureTariffs.get().getScreenTariffDetail(tariffId, true, R.string.tariffs_button_switch));
    }

    @Override
    public void topUp() {
        router.openScreen(Screens.mainTopUps());
    }
}
