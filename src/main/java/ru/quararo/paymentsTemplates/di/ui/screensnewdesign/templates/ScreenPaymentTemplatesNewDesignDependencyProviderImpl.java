/*
 * Adapts the feature-wide PaymentsTemplatesDependencyProvider to the screen's narrower contract.
 * Most methods forward to the wrapped provider, some under different names: profileApi, trackerApi
 * and statusBarColor back the profile, tracker and status bar methods. The two modal methods
 * instead build new adapters around the same wrapped provider. It holds no state besides that one
 * reference, so every result depends on what the wrapped provider returns at call time.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentTemplatesNewDesignDependencyProviderImpl implements ScreenPaymentTemplatesNewDesignDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public ScreenPaymentTemplatesNewDesignDependencyProviderImpl(
            PaymentsTemplatesDependencyProvider provider
    ) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi featureProfileDataApi() {
        // Forwards profileApi without checking it. A null here is caught later by the component's
        // null check, not in this class.
        return provider.profileApi();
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
        // A new instance is created on each call and nothing is cached. Two calls give distinct
        // objects that share the same wrapped provider.
        return new ModalPaymentTemplateCreateNewDesignDependencyProviderImpl(provider);
    }

    @Override
    public ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProvider() {
        return new ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl(provider);
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProviderApi() {
        return provider.statusBarColor();
    }
}
