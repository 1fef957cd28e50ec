/*
 * Adapts the module-wide PaymentsTemplatesDependencyProvider to the create screen's narrower
 * provider interface by forwarding each call. Only the wrapped provider is stored, so every call
 * reaches it again rather than returning a saved value.
 */
package ru.quararo.paymentsTemplates.di.ui.screens.create;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentTemplatesCreateDependencyProviderImpl implements ScreenPaymentTemplatesCreateDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    /**
     * Marked for injection so that Dagger can build this class through its factory, passing in the
     * module-level provider.
     */
    @Inject
    public ScreenPaymentTemplatesCreateDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeaturePaymentsDataApi featurePaymentsDataApi() {
        return provider.featurePaymentsDataApi();
    }

    @Override
    public FeaturePaymentsPresentationApi featurePaymentsPresentationApi() {
        return provider.featurePaymentsPresentationApi();
    }

    /**
     * Forwards to trackerApi, because the method name differs between the two interfaces.
     */
    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        return provider.trackerApi();
    }

    /**
     * Forwards to statusBarColor on the wrapped provider; the names differ here as well.
     */
    @Override
    public StatusBarColorProviderApi statusBarColorProviderApi() {
        return provider.statusBarColor();
    }
}
