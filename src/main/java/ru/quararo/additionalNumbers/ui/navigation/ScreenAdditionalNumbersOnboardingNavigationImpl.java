/*
 * Handles navigation requests from the onboarding screen: opening the number-type screen goes
 * through the router, while the payment and card actions go to the outer navigation. The router
 * and the outer navigation come from the dependency provider at construction, and the type-screen
 * provider is set by field injection afterwards.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenAdditionalNumbersOnboardingNavigationImpl extends UiNavigation implements ScreenAdditionalNumbersOnboarding.Navigation {

    /**
     * Null until field injection runs; only numberTypes reads it.
     */
    @Inject protected Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType;

    private final AdditionalNumbersOuterNavigation outerNavigation;

    @Inject
    public ScreenAdditionalNumbersOnboardingNavigationImpl(AdditionalNumbersDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void numberTypes(List<DataEntityAdditionalNumbersTypesDetails> typesDetails) {
        // Pushes the type screen with hasAdditionalNumbers fixed to false and the given type list,
        // the same call the main screen's navigation makes for a list.
        router.openScreen(screenAdditionalNumbersType.get().setHasAdditionalNumbers(false).setTypeDetails(typesDetails));
    }

    @Override
    public void topUp() {
        // This method and the ones after it pass their arguments unchanged to the outer
        // navigation.
        outerNavigation.topUp();
    }

    @Override
    public void promisedPayment() {
        outerNavigation.promisedPayment();
    }

    @Override
    public void bankCard(String money) {
        outerNavigation.bankCard(money);
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void bankSecure(String url, int title, IResultListener listener) {
        outerNavigation.bankSecure(url, title, listener);
    }

    @Override
    public void card() {
        outerNavigation.card();
    }
}
