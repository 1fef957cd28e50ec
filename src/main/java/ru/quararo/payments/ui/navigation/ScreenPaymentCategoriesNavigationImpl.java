/*
 * Implements ScreenPaymentCategories.Navigation by opening a ScreenPaymentCategory for the chosen
 * category. The router comes from the dependency provider through the superclass constructor. The
 * screen comes from an injected provider that is set after construction, so category must not run
 * before that injection.
 */
package ru.quararo.payments.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;

public class ScreenPaymentCategoriesNavigationImpl extends UiNavigation implements ScreenPaymentCategories.Navigation {

    @Inject
    protected Provider<ScreenPaymentCategory> screenPaymentsFormProvider;

    protected PaymentsOuterNavigation outerNavigation;

    @Inject
    public ScreenPaymentCategoriesNavigationImpl(PaymentsDependencyProvider provider) {
        super(provider.router());
        outerNavigation = provider.outerNavigation();
    }

    private ScreenFeature paymentCategory(ScreenPaymentCategory screenPaymentCategory, String categoryName, String categoryId) {
        return screenPaymentCategory
                .setCategory(categoryName, categoryId)
                .setTemplate(false);
    }

    @Override
    public void category(EntityPaymentCategory category) {
        // Takes a screen from the provider on every selection and configures it with the entity's
        // name and id before the router opens it.
        router.openScreen(paymentCategory(screenPaymentsFormProvider.get(), category.getName(), category.getId()));
    }
}
