/*
 * Carries out navigation the spending feature requests outside its own screens by turning each
 * request into a call on the shared FeatureRouter. Those calls open the result screen, a custom
 * waiting screen, the notification center or the current tariff screen, or reset the start screen
 * to the main screen. The router is held directly. The tariff and notification center APIs are
 * fetched from Providers only when a method that needs them runs.
 */
package ru.ralrovik.mlk.di.features.spending;

import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenCustom;

public class SpendingOuterNavigationImpl implements SpendingOuterNavigation {

    private final FeatureRouter router;
    /**
     * Kept as Providers so these features are resolved only when tariff(), notificationCenter() or
     * the waiting screen's primary button actually uses them.
     */
    private final Provider<FeatureTariffsPresentationApi> featureTariff;
    private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenter;

    @Inject
    public SpendingOuterNavigationImpl(FeatureRouter router,
                                       Provider<FeatureTariffsPresentationApi> featureTariff,
                                       Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenter) {
        this.router = router;
        this.featureTariff = featureTariff;
        this.featureNotificationCenter = featureNotificationCenter;
    }

    @Override
    public void detalizationResult(ScreenResultNewDesign.Options options, KitEventListener eventListener, LocatorsInjector locators) {
        // The listener becomes the result screen's back handler, so back presses reach the
        // caller's listener. orderBillResult builds the same screen in the same way.
        router.openScreen(Screens.screenResultNewDesign(options, new ScreenResultNewDesign.OptionsExtra().setBackHandler(eventListener), locators));
    }

    @Override
    public void detalizationWaiting(int navbarTitle, int title, int subtitle, int button, boolean showNotifyCenter) {
        ScreenCustom.Options options = new ScreenCustom.Options();

        // The back button is hidden, so the screen can only be left through its primary button or
        // its secondary button, which calls router.back.
        options.setNavBarTitle(navbarTitle)
                .setShowBackButton(false)
                .setImage(R.drawable.uikit_submit)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setPrimaryButton(button, () -> {
                    // showNotifyCenter is captured when the screen is built, so the button's
                    // action is fixed at that moment.
                    if (showNotifyCenter) {
                        router.openScreen(featureNotificationCenter.get().getScreenMain());
                    } else {
                        // The stack is reset to the main screen first. A short toast then uses the
                        // application context taken from the router's activity.
                        router.replaceStartScreen(Screens.mainMobile());
                        Toast.makeText(router.getActivity().getApplicationContext(), R.string.components_error_unavailable_for_number, Toast.LENGTH_SHORT).show();
                    }
                }, false)
                .setSecondaryButton(R.string.components_button_close, router::back);

        router.openScreen(Screens.screenCustom(options));
    }

    @Override
    public void notificationCenter() {
        router.openScreen(featureNotificationCenter.get().getScreenMain());
    }

    @Override
    public void orderBillResult(ScreenResultNewDesign.Options options, KitEventListener eventListener, LocatorsInjector locators) {
        router.openScreen(Screens.screenResultNewDesign(options, new ScreenResultNewDesign.OptionsExtra().setBackHandler(eventListener), locators));
    }

    @Override
    public void resetToMain() {
        // Replaces the start screen instead of pushing onto it the way the other methods do with
        // openScreen.
        router.replaceStartScreen(Screens.mainMobile());
    }

    @Override
    public void tariff() {
        router.openScreen(featureTariff.get().getScreenCurrent());
    }
}
