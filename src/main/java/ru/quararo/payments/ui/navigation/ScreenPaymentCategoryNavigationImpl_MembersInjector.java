/*
 * Assigns the injectable fields of an already constructed ScreenPaymentCategoryNavigationImpl.
 * injectMembers applies all four assignments from the providers held since construction. The
 * static inject methods let callers, such as the factory, set each field on its own. The screen
 * providers are stored as is, while the profile API provider is turned into a Lazy first. The
 * static setters write protected fields directly, which Java allows because this class is in the
 * same package.
 */
package ru.quararo.payments.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenPaymentCategoryNavigationImpl_MembersInjector
        implements MembersInjector<ScreenPaymentCategoryNavigationImpl> {
    /**
     * The four stored providers match the four injected fields of the navigation one to one; the
     * profile API provider is kept unwrapped until injectMembers runs.
     */
    private final Provider<ScreenPaymentsForm> screenPaymentsFormProvider;

    private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

    private final Provider<ScreenPaymentCategory> screenPaymentCategoryProvider;

    private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

    public ScreenPaymentCategoryNavigationImpl_MembersInjector(
            Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        this.screenPaymentsFormProvider = screenPaymentsFormProvider;
        this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
        this.screenPaymentCategoryProvider = screenPaymentCategoryProvider;
        this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers.
     */
    public static MembersInjector<ScreenPaymentCategoryNavigationImpl> create(
            Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        return new ScreenPaymentCategoryNavigationImpl_MembersInjector(
                screenPaymentsFormProvider,
                screenPaymentsFormNewDesignProvider,
                screenPaymentCategoryProvider,
                featureProfileDataApiLazyProvider);
    }

    /**
     * The order of the four assignments does not matter, since each writes a separate field and
     * none of them is read here.
     */
    @Override
    public void injectMembers(ScreenPaymentCategoryNavigationImpl instance) {
        injectScreenPaymentsFormProvider(instance, screenPaymentsFormProvider);
        injectScreenPaymentsFormNewDesignProvider(instance, screenPaymentsFormNewDesignProvider);
        injectScreenPaymentCategoryProvider(instance, screenPaymentCategoryProvider);
        // Injecting the same instance twice overwrites every field, including the Lazy, with
        // whatever DoubleCheck.lazy returns on this call.
        injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
    }

    /**
     * No null check here, so a null provider shows up only when getPaymentForm later calls get on
     * it.
     */
    public static void injectScreenPaymentsFormProvider(
            ScreenPaymentCategoryNavigationImpl instance,
            Provider<ScreenPaymentsForm> screenPaymentsFormProvider) {
        instance.screenPaymentsFormProvider = screenPaymentsFormProvider;
    }

    /**
     * Only opened for non-B2B profiles, so this provider is asked for a value only when the
     * segment check returns false.
     */
    public static void injectScreenPaymentsFormNewDesignProvider(
            ScreenPaymentCategoryNavigationImpl instance,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider) {
        instance.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
    }

    /**
     * Feeds paymentCategories, which asks it for a screen on every call.
     */
    public static void injectScreenPaymentCategoryProvider(
            ScreenPaymentCategoryNavigationImpl instance,
            Provider<ScreenPaymentCategory> screenPaymentCategoryProvider) {
        instance.screenPaymentCategoryProvider = screenPaymentCategoryProvider;
    }

    /**
     * Takes an already built Lazy, so the caller decides how the profile API value is cached.
     */
    public static void injectFeatureProfileDataApiLazy(
            ScreenPaymentCategoryNavigationImpl instance,
            Lazy<FeatureProfileDataApi> featureProfileDataApiLazy) {
        instance.featureProfileDataApiLazy = featureProfileDataApiLazy;
    }
}
