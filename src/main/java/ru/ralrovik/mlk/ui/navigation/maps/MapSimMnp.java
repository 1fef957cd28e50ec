/*
 * Navigation for the SIM number-porting screen, which needs only the time-expired case. When that
 * happens it opens a result screen. Both its button and the screen's close callback go through
 * resultNavigation. That method picks a screen to return to from whether a profile exists. Its
 * feature APIs are Lazy and injected in the constructor, so each is resolved only on first get().
 */
package ru.ralrovik.mlk.ui.navigation.maps;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.sim.MapSimMnpComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimCards;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class MapSimMnp extends Map implements ScreenSimMnp.Navigation {

    @Inject
    protected Lazy<FeatureAuthPresentationApi> featureAuth;
    @Inject
    protected Lazy<FeatureMegaFamilyPresentationApi> featureMegaFamily;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileApi;

    public MapSimMnp(NavigationController controller) {
        super(controller);
        // Injection runs in the constructor, so the Lazy fields are null until it returns.
        MapSimMnpComponent.init(controller).inject(this);
    }

    /**
     * With a profile it tries SIM cards first, then the family detail screen, then the family
     * general screen, stopping at the first found in the stack. Without one it returns to the auth
     * main screen. If none is found nothing happens.
     */
    private void resultNavigation() {
        if (profileApi.get().hasProfile()) {
            if (!backToScreen(ScreenSimCards.class)
                    && !backToScreen(featureMegaFamily.get().getScreenMegaFamilyDetailClass())) {
                backToScreen(featureMegaFamily.get().getScreenMegaFamilyGeneralClass());
            }
        } else {
            backToScreen(featureAuth.get().getScreenMainClass());
        }
    }

    @Override
    public void timeExpired(String error) {
        // ERROR mode. The error text is the subtitle under the fixed titles.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR);
        options.setNavBarTitle(R.string.sim_time_expired_navbar_title)
                .setTitle(R.string.sim_time_expired_title)
                .setSubtitle(error)
                .setPrimaryButton(R.string.sim_time_expired_button, this::resultNavigation);

        // The primary button and the second argument both go to resultNavigation, so either exit
        // leads to the same target. The string tags the screen.
        openScreen(Screens.screenResultNewDesign(options, this::resultNavigation, "sim_mnp_time_expired"));
    }
}
