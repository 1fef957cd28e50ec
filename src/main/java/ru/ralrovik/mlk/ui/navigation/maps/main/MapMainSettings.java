/*
 * Routes each request from the main settings screen to a target screen through the inherited
 * openScreen. Targets come either from the static Screens factory or from feature APIs reached
 * through injected Providers. The constructor fills those Providers from a component built on the
 * same controller, so they are set before any navigation method can run. Each feature method calls
 * get() at the moment it navigates instead of keeping the API in a field. Logout goes through the
 * inherited screenLogout, and openUrl forwards to the superclass.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersPresentationApi;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.main.MapMainSettingsComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;

public class MapMainSettings extends MapMain implements ScreenMainSettings.Navigation {

    /**
     * Kept as Providers, so a feature API is asked for only when its navigation method runs, not
     * when this map is built.
     */
    @Inject
    protected Provider<FeatureAdditionalNumbersPresentationApi> featureAdditionalNumbers;
    @Inject
    protected Provider<FeatureFaqPresentationApi> featureFaq;
    @Inject
    protected Provider<FeatureProfilePresentationApi> featureProfile;
    @Inject
    protected Provider<FeatureMultiaccPresentationApi> featureMultiacc;
    @Inject
    protected Provider<FeatureShopsPresentationApi> featureShops;
    @Inject
    protected Provider<FeatureRoamingPresentationApi> roamingApi;

    public MapMainSettings(NavigationController controller) {
        super(controller);

        // Has to come after super(controller) and reuses the same controller to build the
        // component; every Provider field stays null until this line has run.
        MapMainSettingsComponent.create(controller).inject(this);
    }

    @Override
    public void about() {
        openScreen(Screens.settingsAboutApp());
    }

    @Override
    public void additionalNumbers(String sectionType, String additionalNumber) {
        // Both arguments go unchanged to the additional-numbers feature, which builds the screen
        // from them.
        openScreen(featureAdditionalNumbers.get().getScreenAdditionalNumbers(sectionType, additionalNumber));
    }

    @Override
    public void callForwarding() {
        openScreen(Screens.settingsCallForwarding());
    }

    @Override
    public void cards() {
        openScreen(Screens.settingsCards());
    }

    @Override
    public void changePassword() {
        openScreen(Screens.settingsAccountPassword());
    }

    @Override
    public void changePin() {
        openScreen(Screens.settingsPinChange());
    }

    @Override
    public void chat() {
        openScreen(Screens.chat());
    }

    @Override
    public void claims() {
        openScreen(Screens.claims());
    }

    @Override
    public void debug() {
        openScreen(Screens.debugMain());
    }

    @Override
    public void faq() {
        openScreen(featureFaq.get().getScreenMain());
    }

    @Override
    public void guide() {
        openScreen(Screens.appGuide());
    }

    @Override
    public void improveCommunication() {
        openScreen(Screens.improvements());
    }

    @Override
    public void inviteFriend() {
        openScreen(Screens.inviteFriend());
    }

    @Override
    public void logout() {
        // Hands the work to MapMain's logout path; what false and null select is decided there.
        screenLogout(false, null);
    }

    @Override
    public void mainInfo(boolean editBirthDate) {
        // The editBirthDate flag is passed straight to the profile feature's main screen.
        openScreen(featureProfile.get().getScreenMain(editBirthDate));
    }

    @Override
    public void multiAccount() {
        openScreen(featureMultiacc.get().getScreenNumbers());
    }

    @Override
    public void nearestShops() {
        openScreen(featureShops.get().getScreenMain(true));
    }

    @Override
    public void openUrl(String url) {
        // Overrides only to satisfy the Navigation interface; the behaviour is entirely MapMain's
        // openUrl.
        super.openUrl(url);
    }

    @Override
    public void orders() {
        openScreen(Screens.cartOrders());
    }

    @Override
    public void roamingSavings() {
        openScreen(roamingApi.get().getScreenRoamingSavings());
    }

    @Override
    public void setPin() {
        openScreen(Screens.settingsPin());
    }

    @Override
    public void vacancies() {
        // Opens an in-app web view on a fixed vacancies address; the string resource is passed to
        // the web-view screen along with it.
        openScreen(Screens.screenWebView("https://jobs.example/vacancy/all?utm_source=mlk", R.string.menu_vacancies));
    }
}
