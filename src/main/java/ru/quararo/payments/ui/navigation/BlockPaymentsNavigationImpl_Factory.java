/*
 * Creates BlockPaymentsNavigationImpl as a Dagger Factory. get() first constructs the object with
 * the dependency provider, then fills its injected fields through the member injector's static
 * methods. The three screen providers are stored in the instance as providers, so a screen is
 * requested only when a navigation method runs. The profile API is resolved once, inside get().
 * Each get() call builds a new instance.
 */
package ru.quararo.payments.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class BlockPaymentsNavigationImpl_Factory implements Factory<BlockPaymentsNavigationImpl> {
    /**
     * Supplies the constructor argument. The router is read from it when the constructor runs.
     */
    private final Provider<PaymentsDependencyProvider> providerProvider;

    private final Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesignProvider;

    private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

    private final Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider;

    private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

    public BlockPaymentsNavigationImpl_Factory(Provider<PaymentsDependencyProvider> providerProvider,
            Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesignProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
        this.providerProvider = providerProvider;
        this.screenPaymentCategoriesNewDesignProvider = screenPaymentCategoriesNewDesignProvider;
        this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
        this.screenPaymentCategoryProviderNewDesignProvider = screenPaymentCategoryProviderNewDesignProvider;
        this.featureProfileDataApiProvider = featureProfileDataApiProvider;
    }

    public static BlockPaymentsNavigationImpl_Factory create(
            Provider<PaymentsDependencyProvider> providerProvider,
            Provider<ScreenPaymentCategoriesNewDesign> screenPaymentCategoriesNewDesignProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
        return new BlockPaymentsNavigationImpl_Factory(providerProvider, screenPaymentCategoriesNewDesignProvider, screenPaymentsFormNewDesignProvider, screenPaymentCategoryProviderNewDesignProvider, featureProfileDataApiProvider);
    }

    /**
     * Only calls the constructor, with no field injection. Anyone using it must fill the injected
     * fields themselves.
     */
    public static BlockPaymentsNavigationImpl newInstance(PaymentsDependencyProvider provider) {
        return new BlockPaymentsNavigationImpl(provider);
    }

    @Override
    public BlockPaymentsNavigationImpl get() {
        // Construction must come first, because the field setters need an instance.
        BlockPaymentsNavigationImpl instance = newInstance(providerProvider.get());
        // The provider itself is stored, not a screen taken from it.
        BlockPaymentsNavigationImpl_MembersInjector.injectScreenPaymentCategoriesNewDesign(instance, screenPaymentCategoriesNewDesignProvider);
        BlockPaymentsNavigationImpl_MembersInjector.injectScreenPaymentsFormNewDesignProvider(instance, screenPaymentsFormNewDesignProvider);
        BlockPaymentsNavigationImpl_MembersInjector.injectScreenPaymentCategoryProviderNewDesign(instance, screenPaymentCategoryProviderNewDesignProvider);
        // Unlike the screens, this dependency is resolved to a value here, once per get().
        BlockPaymentsNavigationImpl_MembersInjector.injectFeatureProfileDataApi(instance, featureProfileDataApiProvider.get());
        return instance;
    }
}
