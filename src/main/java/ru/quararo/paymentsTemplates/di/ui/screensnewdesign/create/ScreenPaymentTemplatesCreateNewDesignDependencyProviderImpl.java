/*
 * Adapts the module-wide PaymentsTemplatesDependencyProvider to the redesigned screen's provider
 * interface by forwarding each call unchanged. Only the wrapped provider is kept, so each call
 * reaches it again and whatever it returns, including null, passes straight through.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl implements ScreenPaymentTemplatesCreateNewDesignDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    /**
     * Marked for injection so that Dagger can construct this class through its factory with the
     * module-level provider.
     */
    @Inject
    public ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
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
     * Forwards to trackerApi, because the two interfaces use different names for the tracker.
     */
    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        return provider.trackerApi();
    }

    /**
     * Forwards to imagesApi on the wrapped provider; this is the one service this adapter adds
     * over the other screen's adapter.
     */
    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    /**
     * Forwards to statusBarColor; the names differ between the two interfaces.
     */
    @Override
    public StatusBarColorProviderApi statusBarColorProviderApi() {
        return provider.statusBarColor();
    }
}
