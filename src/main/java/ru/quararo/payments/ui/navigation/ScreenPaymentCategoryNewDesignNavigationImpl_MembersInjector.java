/*
 * Fills the two screen-provider fields of an already constructed
 * ScreenPaymentCategoryNewDesignNavigationImpl. injectMembers applies both assignments from the
 * providers captured at construction. The static setters let the factory assign each field on its
 * own. Nothing here touches outerNavigation or backToFinances, so re-injecting an instance keeps
 * its flag and its outer navigation.
 */
package ru.quararo.payments.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;

public final class ScreenPaymentCategoryNewDesignNavigationImpl_MembersInjector
        implements MembersInjector<ScreenPaymentCategoryNewDesignNavigationImpl> {
    private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

    private final Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider;

    public ScreenPaymentCategoryNewDesignNavigationImpl_MembersInjector(
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider) {
        this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
        this.screenPaymentCategoryProviderNewDesignProvider = screenPaymentCategoryProviderNewDesignProvider;
    }

    /**
     * Returns the interface type, so callers see only injectMembers.
     */
    public static MembersInjector<ScreenPaymentCategoryNewDesignNavigationImpl> create(
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider) {
        return new ScreenPaymentCategoryNewDesignNavigationImpl_MembersInjector(
                screenPaymentsFormNewDesignProvider, screenPaymentCategoryProviderNewDesignProvider);
    }

    /**
     * Each call overwrites both fields; the order does not matter, because neither field is read
     * here.
     */
    @Override
    public void injectMembers(ScreenPaymentCategoryNewDesignNavigationImpl instance) {
        injectScreenPaymentsFormNewDesignProvider(instance, screenPaymentsFormNewDesignProvider);
        injectScreenPaymentCategoryProviderNewDesign(
                instance, screenPaymentCategoryProviderNewDesignProvider);
    }

    /**
     * Writes a protected field directly, which Java allows because this class is in the same
     * package as the navigation.
     */
    public static void injectScreenPaymentsFormNewDesignProvider(
            ScreenPaymentCategoryNewDesignNavigationImpl instance,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider) {
        instance.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
    }

    /**
     * No null check, so a null provider shows up only when paymentCategories calls get on it.
     */
    public static void injectScreenPaymentCategoryProviderNewDesign(
            ScreenPaymentCategoryNewDesignNavigationImpl instance,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign) {
        instance.screenPaymentCategoryProviderNewDesign = screenPaymentCategoryProviderNewDesign;
    }
}
