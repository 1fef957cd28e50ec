/*
 * Opens payment screens for payment blocks. Each method takes a screen from its injected provider,
 * configures it with the given categories or category, and opens it through the router taken from
 * PaymentsDependencyProvider. Screens are requested from their providers when a method runs, not
 * when this object is injected.
 */
package ru.quararo.payments.ui.navigation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.quararo.payments.ui.blocks.BlockPaymentsBase;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class BlockPaymentsNavigationImpl extends UiNavigation implements BlockPaymentsBase.Navigation {

    @Inject protected Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesign;
    @Inject protected Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;
    @Inject protected Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign;


    @Inject protected FeatureProfileDataApi featureProfileDataApi;

    @Inject
    public BlockPaymentsNavigationImpl(PaymentsDependencyProvider provider) {
        // The router handed to the base class is the one every open call below uses.
        super(provider.router());
    }

    @Override
    public void payments(List<EntityPaymentCategory> categories) {
        // Passes the whole category list to the categories screen.
        router.openScreen(screenPaymentCategoriesNewDesign.get().setCategories(categories));
    }

    @Override
    public void paymentCategories(EntityPaymentCategory category) {
        // Opens a single category's screen with template mode off.
        router.openScreen(screenPaymentCategoryProviderNewDesign.get().setCategory(category).setTemplate(false));
    }

    @Override
    public void paymentForm(EntityPaymentCategory category) {
        router.openScreen(getScreenPaymentsForm(category));
    }

    /**
     * Wraps the category in a new EntityPaymentForm. The form screen opens in non-template mode,
     * with its back-to-finances flag set.
     */
    private ScreenFeature getScreenPaymentsForm(EntityPaymentCategory category) {
        return screenPaymentsFormNewDesignProvider.get()
                .setPaymentForm(new EntityPaymentForm(category))
                .setTemplateCreate(false).setBackToFinances(true);
    }


}
