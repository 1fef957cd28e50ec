/*
 * Routes the personal account onboarding flow. It opens the personal data input agreement from a
 * feature API, shows the activated or activating result screens, opens links and jumps to the
 * services section. The feature API is injected in the constructor, so every navigation method can
 * rely on it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personalaccount;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.di.ui.navigation.personalAccount.MapPersonalAccountOnboardingComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenPersonalAccountOnboarding;

public class MapPersonalAccountOnboarding extends Map implements ScreenPersonalAccountOnboarding.Navigation {

    @Inject
    protected Lazy<FeaturePersonalDataPresentationApi> featurePersonalData;

    public MapPersonalAccountOnboarding(NavigationController navigationController) {
        super(navigationController);
        // Fills featurePersonalData, which fillPersonalData reads through get().
        MapPersonalAccountOnboardingComponent.create(navigationController).inject(this);
    }

    @Override
    public void fillPersonalData() {
        openScreen(featurePersonalData.get().getScreenDataInputAgreement());
    }

    @Override
    public void finish(String title, String text) {
        // The first callback opens the main top-ups screen. The second unwinds to the onboarding
        // screen and then goes back once more, leaving the onboarding flow.
        openScreen(Screens.personalAccountActivated(
                title,
                text,
                () -> openScreen(Screens.mainTopUps()),
                () -> {
                    backToScreen(ScreenPersonalAccountOnboarding.class);
                    back();
                })
        );
    }

    @Override
    public void finishActivating(String title, String text) {
        // One listener serves both callbacks, and listener::click adapts it to the first
        // parameter's type, so both exits unwind past the onboarding screen.
        IClickListener listener = () -> {
            backToScreen(ScreenPersonalAccountOnboarding.class);
            back();
        };

        openScreen(Screens.personalAccountActivating(
                title,
                text,
                listener::click,
                listener)
        );
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void services() {
        // Unwinds to the main mobile screen first so the services section opens directly above it.
        backToScreen(ScreenMainMobile.class);
        openScreen(Screens.mainServices());
    }
}
