/*
 * Routes the order form screen to its outcomes. An error opens an error result screen whose button
 * goes back. A success opens a success result screen whose button resets to the main screen. A
 * waiting state hands fixed string resource ids to the outer navigation. The router comes from the
 * dependency provider through the UiNavigation constructor, and the outer navigation is taken from
 * the same provider. Every result screen is opened through SpendingOuterNavigation with a freshly
 * built locators injector.
 */
package ru.quararo.spending.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.spending.R;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.locators.detalization.ScreenResultSpendingDetalizationLocatorsInjector;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenSpendingOrderFormNavigation extends UiNavigation implements ScreenSpendingOrderForm.Navigation {

    private final SpendingOuterNavigation outerNavigation;

    @Inject
    public ScreenSpendingOrderFormNavigation(SpendingDependencyProvider provider) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void error() {
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR)
                .setNavBarTitle(R.string.spending_screen_title_order)
                .setTitle(R.string.spending_order_form_error_title)
                .setSubtitle(R.string.spending_order_form_error_text)
                .setPrimaryButton(R.string.spending_order_error_button, router::back);

        // The close listener also calls router back, so closing the error screen and pressing its
        // button both go back one step.
        outerNavigation.detalizationResult(options, router::back, getLocators());
    }

    @Override
    public void errorWaiting(boolean showNotifyCenter) {
        // Only resource ids are passed here; showNotifyCenter is forwarded unchanged.
        outerNavigation.detalizationWaiting(R.string.spending_screen_title_order, R.string.spending_order_waiting_title, R.string.spending_order_waiting_text, R.string.spending_order_waiting_button, showNotifyCenter);
    }

    @Override
    public void success() {
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.spending_screen_title_order)
                .setTitle(R.string.spending_order_form_success_title)
                .setSubtitle(R.string.spending_order_form_success_text)
                .setPrimaryButton(R.string.components_button_excellent, outerNavigation::resetToMain);

        // Both the button and the close listener reset to main instead of going back, so after a
        // success the user does not return to the form.
        outerNavigation.detalizationResult(options, outerNavigation::resetToMain, getLocators());
    }

    private LocatorsInjector getLocators() {
        // Builds a new injector on every call; nothing is cached between the error and success
        // paths.
        return new ScreenResultSpendingDetalizationLocatorsInjector();
    }
}
