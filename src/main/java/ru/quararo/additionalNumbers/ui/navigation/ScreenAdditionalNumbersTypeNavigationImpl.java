/*
 * Implements the type screen's navigation: payment and top-up actions are handed to the outer
 * navigation, and number selection opens the selection screen through the router. The superclass
 * gets the router from the dependency provider, and the outer navigation is read from the same
 * provider once, at construction. The selection screen provider is injected into a field after
 * construction, so selectNumbers works only once field injection has run.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenAdditionalNumbersTypeNavigationImpl extends UiNavigation implements ScreenAdditionalNumbersType.Navigation {

    /**
     * Read once in the constructor; bankCard, bankSecure, card, googlePay, promisedPayment and
     * topUp all delegate to it.
     */
    private final AdditionalNumbersOuterNavigation outerNavigation;

    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor;
     * each get() supplies the selection screen that is opened.
     */
    @Inject
    protected Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelection;

    @Inject
    public ScreenAdditionalNumbersTypeNavigationImpl(AdditionalNumbersDependencyProvider provider) {
        super(provider.router());
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void bankCard(String token) {
        outerNavigation.bankCard(token);
    }

    @Override
    public void bankSecure(String url, int titleQR, IResultListener analyticsListener) {
        outerNavigation.bankSecure(url, titleQR, analyticsListener);
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void promisedPayment() {
        outerNavigation.promisedPayment();
    }

    @Override
    public void selectNumbers(List<String> typeSingle) {
        // Opens the selection screen with only its types set; its numbers stay unset.
        router.openScreen(screenAdditionalNumbersSelection.get().setTypes(typeSingle));
    }

    @Override
    public void selectNumbers(List<String> typeSingle, EntityAdditionalNumbersAvailable numbers) {
        // Numbers are set before types on the same screen instance; each setter returns the
        // screen, which allows the chain.
        router.openScreen(screenAdditionalNumbersSelection
                .get()
                .setNumbers(numbers)
                .setTypes(typeSingle));
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }
}
