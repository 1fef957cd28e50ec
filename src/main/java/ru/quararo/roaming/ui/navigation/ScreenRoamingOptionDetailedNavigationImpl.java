/*
 * Carries out the navigation requests of the roaming option detail screen. Most actions go
 * straight to the RoamingOuterNavigation taken once from the dependency provider in the
 * constructor. Only deactivationSuccess, finish and openUrl use the router that the constructor
 * hands to UiNavigation. finish builds a success result screen whose button leads back to the
 * country detail screen.
 */
package ru.quararo.roaming.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class ScreenRoamingOptionDetailedNavigationImpl extends UiNavigation implements ScreenRoamingOptionDetailed.Navigation {

    private final RoamingDependencyProvider dependencyProvider;
    private final RoamingOuterNavigation outerNavigation;

    @Inject
    public ScreenRoamingOptionDetailedNavigationImpl(RoamingDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        this.dependencyProvider = dependencyProvider;
        // Fetched once, so every call on this instance reuses the same outer navigation.
        this.outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void bankCard(String amount) {
        outerNavigation.bankCard(amount);
    }

    @Override
    public void bankSecure(String url, int navBarTitleResId, IResultListener resultListener) {
        // The method reference adapts IResultListener to the callback type that outerNavigation
        // expects. It is evaluated here, so a null resultListener throws a NullPointerException
        // before bankSecure is reached.
        outerNavigation.bankSecure(url, navBarTitleResId, resultListener::result);
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void deactivationSuccess() {
        // Deactivation only pops one screen and shows no result screen.
        router.back();
    }

    @Override
    public void error(String navBarTitle, KitClickListener buttonListener) {
        // Only the nav bar title and the button action vary per call; the icon, title, subtitle
        // and button text are fixed to the roaming option error resources.
        outerNavigation.error(navBarTitle, R.drawable.uikit_fail, R.string.roaming_option_detailed_error_title, R.string.roaming_option_detailed_error_subtitle, R.string.roaming_option_detailed_error_button_text, buttonListener);
    }

    @Override
    public void finish(String navBarTitle, String title, String subtitle, String buttonText, boolean activated) {
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setTitle(title)
                .setNavBarTitle(navBarTitle)
                .setSubtitle(subtitle)
                .setPrimaryButton(buttonText, () -> router.backToScreen(ScreenRoamingCountryDetailed.class));

        ScreenResultNewDesign screenResultNewDesign = new ScreenResultNewDesign();
        screenResultNewDesign.setDependencyProvider(dependencyProvider.screenResultNewDesignDependencyProvider())
                .setTracker(dependencyProvider.trackerDataApi())
                .setOptions(options);

        router.openScreen(screenResultNewDesign);
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void openUrl(String link) {
        router.openLink(link);
    }

    @Override
    public void promisedPayment() {
        outerNavigation.promisedPayment();
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }
}
