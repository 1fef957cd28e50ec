/*
 * Opens a ScreenPaymentCategoryNewDesign for a category chosen in
 * ScreenPaymentCategoriesNewDesign. The router is taken from the dependency provider in the
 * superclass constructor. The screen comes from a provider field that is set by field injection
 * after construction.
 */
package ru.quararo.payments.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;

public class ScreenPaymentCategoriesNewDesignNavigationImpl extends UiNavigation implements ScreenPaymentCategoriesNewDesign.Navigation {

    @Inject
    protected Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesign;

    @Inject
    public ScreenPaymentCategoriesNewDesignNavigationImpl(PaymentsDependencyProvider provider) {
        // Unlike ScreenPaymentCategoriesNavigationImpl, this class keeps no outer navigation; it
        // reads only the router from the provider.
        super(provider.router());
    }

    private ScreenFeature paymentCategory(ScreenPaymentCategoryNewDesign screenPaymentCategoryNewDesign,
                                          String categoryName, String categoryId) {
        return screenPaymentCategoryNewDesign
                .setCategory(categoryName, categoryId)
                .setTemplate(false);
    }

    @Override
    public void category(EntityPaymentCategory category) {
        // Requests a screen from the provider on each call and sets the category's name and id,
        // plus setTemplate(false), before opening it.
        router.openScreen(paymentCategory(screenPaymentsFormProviderNewDesign.get(), category.getName(), category.getId()));
    }
}
