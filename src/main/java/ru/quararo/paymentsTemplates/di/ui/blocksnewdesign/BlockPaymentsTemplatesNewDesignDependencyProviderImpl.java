/*
 * Adapts the feature-wide payments templates provider to the new-design block interface. Five of
 * its methods forward to the constructor-supplied provider or wrap it. The router alone comes from
 * a field-injected Lazy, so it is resolved on first use rather than at construction. Construction
 * and field injection are separate steps, and the router field stays null until the members
 * injector runs.
 */
package ru.quararo.paymentsTemplates.di.ui.blocksnewdesign;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockPaymentsTemplatesNewDesignDependencyProviderImpl implements BlockPaymentTemplatesNewDesignDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    /**
     * Set after construction. The Lazy defers creating the router until router() is first called,
     * then keeps returning that same instance.
     */
    @Inject
    protected Lazy<FeatureRouter> router;

    @Inject
    public BlockPaymentsTemplatesNewDesignDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeaturePaymentsPresentationApi featurePaymentsPresentationApi() {
        return provider.featurePaymentsPresentationApi();
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        return provider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider() {
        // Builds a new modal provider on each call, sharing the wrapped provider.
        return new ModalPaymentTemplateCreateNewDesignDependencyProviderImpl(provider);
    }

    @Override
    public ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProvider() {
        return new ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl(provider);
    }

    @Override
    public FeatureRouter router() {
        // Throws NullPointerException if called before the router field has been injected.
        return router.get();
    }
}
