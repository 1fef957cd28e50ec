/*
 * Shows the outcome of a bill order as a result screen and decides where the user goes after it.
 * finish builds success or error options from the given texts. The primary button and the back
 * handler both run resultNavigation, which either resets to the main screen through the outer
 * navigation or steps back on the router. The outer navigation is read once in the constructor,
 * while the result screen's dependencies and tracker are fetched from the provider on every
 * finish.
 */
package ru.quararo.spending.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.spending.R;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.locators.ScreenResultSpendingOrderBillLocatorsInjector;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;

public class ScreenSpendingOrderBillNavigation extends UiNavigation implements ScreenSpendingOrderBill.Navigation {

    private final SpendingDependencyProvider provider;
    private final SpendingOuterNavigation outerNavigation;

    @Inject
    public ScreenSpendingOrderBillNavigation(SpendingDependencyProvider provider) {
        super(provider.router());

        this.provider = provider;
        outerNavigation = provider.outerNavigation();
    }

    /**
     * With isReset true the flow is left through resetToMain; with false, router.back returns to
     * the previous screen.
     */
    private void resultNavigation(boolean isReset){
        if (isReset) {
            outerNavigation.resetToMain();
        } else {
            router.back();
        }
    }

    @Override
    public void finish(boolean isSuccess, String title, String message, String buttonText) {
        // Reset follows success: a successful result returns to main, and a failed one goes back.
        // For example, finish(false, ...) behaves exactly as finish(false, false, ...).
        finish(isSuccess, isSuccess, title, message, buttonText);
    }

    @Override
    public void finish(boolean isSuccess, boolean isReset, String title, String message, String buttonText) {

        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(
                isSuccess ?
                        ScreenResultNewDesign.Mode.SUCCESS :
                        ScreenResultNewDesign.Mode.ERROR
        )
                .setNavBarTitle(R.string.spending_screen_title_bill_order)
                .setTitle(title)
                .setSubtitle(message)
                .setPrimaryButton(
                        buttonText,
                        () -> resultNavigation(isReset)
                );

        // The back handler repeats the button's action, so pressing back and pressing the button
        // lead to the same place.
        ScreenResultNewDesign.OptionsExtra optionsExtra = new ScreenResultNewDesign.OptionsExtra()
                .setBackHandler(() -> resultNavigation(isReset));

        // A new result screen is built on every call, with a new locators injector each time.
        ScreenResultNewDesign result = new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setOptions(options, optionsExtra)
                .setTracker(provider.trackerApi())
                .setLocators(new ScreenResultSpendingOrderBillLocatorsInjector());

        router.openScreen(result);
    }
}
