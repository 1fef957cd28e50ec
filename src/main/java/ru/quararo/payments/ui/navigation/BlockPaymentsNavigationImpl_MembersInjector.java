/*
 * Sets the four injected fields of an existing BlockPaymentsNavigationImpl through Dagger's
 * MembersInjector. The three screen fields receive their providers unchanged, and the profile API
 * field receives a value taken from its provider. BlockPaymentsNavigationImpl_Factory calls the
 * static setters after constructing an instance. The router is not set here, because the
 * constructor supplies it.
 */
package ru.quararo.payments.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class BlockPaymentsNavigationImpl_MembersInjector implements MembersInjector<BlockPaymentsNavigationImpl> {
    /**
     * Handed over as it is, so the navigation object calls get() on it each time it opens this
     * screen.
     */
    private final Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesignProvider;

    private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

    private final Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider;

    /**
     * The only provider resolved with get() during injection, giving one value per injectMembers
     * call.
     */
    private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

    public BlockPaymentsNavigationImpl_MembersInjector(
            Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesignProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
        this.screenPaymentCategoriesNewDesignProvider = screenPaymentCategoriesNewDesignProvider;
        this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
        this.screenPaymentCategoryProviderNewDesignProvider = screenPaymentCategoryProviderNewDesignProvider;
        this.featureProfileDataApiProvider = featureProfileDataApiProvider;
    }

    public static MembersInjector<BlockPaymentsNavigationImpl> create(
            Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesignProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
        return new BlockPaymentsNavigationImpl_MembersInjector(screenPaymentCategoriesNewDesignProvider, screenPaymentsFormNewDesignProvider, screenPaymentCategoryProviderNewDesignProvider, featureProfileDataApiProvider);
    }

    /**
     * Each step writes one independent field, so the order of the calls does not change the
     * result.
     */
    @Override
    public void injectMembers(BlockPaymentsNavigationImpl instance) {
        injectScreenPaymentCategoriesNewDesign(instance, screenPaymentCategoriesNewDesignProvider);
        injectScreenPaymentsFormNewDesignProvider(instance, screenPaymentsFormNewDesignProvider);
        injectScreenPaymentCategoryProviderNewDesign(instance, screenPaymentCategoryProviderNewDesignProvider);
        injectFeatureProfileDataApi(instance, featureProfileDataApiProvider.get());
    }

    /**
     * The static setters write the protected fields directly, which compiles because this class
     * shares the navigation class's package. The factory calls these setters as well.
     */
    public static void injectScreenPaymentCategoriesNewDesign(
            BlockPaymentsNavigationImpl instance,
            Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesign) {
        instance.screenPaymentCategoriesNewDesign = screenPaymentCategoriesNewDesign;
    }

    /**
     * Stores the provider that the navigation class later uses to build a fresh form screen for
     * each paymentForm call.
     */
    public static void injectScreenPaymentsFormNewDesignProvider(
            BlockPaymentsNavigationImpl instance,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider) {
        instance.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
    }

    /**
     * Stores the provider used by paymentCategories to open a single category's screen.
     */
    public static void injectScreenPaymentCategoryProviderNewDesign(
            BlockPaymentsNavigationImpl instance,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign) {
        instance.screenPaymentCategoryProviderNewDesign = screenPaymentCategoryProviderNewDesign;
    }

    /**
     * Takes a resolved value rather than a provider, matching the field's plain type.
     */
    public static void injectFeatureProfileDataApi(BlockPaymentsNavigationImpl instance,
            FeatureProfileDataApi featureProfileDataApi) {
        instance.featureProfileDataApi = featureProfileDataApi;
    }
}
