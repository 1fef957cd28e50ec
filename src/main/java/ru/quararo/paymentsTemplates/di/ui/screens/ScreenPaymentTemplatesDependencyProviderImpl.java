/*
 * Adapts the feature-wide PaymentsTemplatesDependencyProvider to the screen-level interface. Six
 * methods forward to the wrapped provider, and three of those map to differently named methods
 * there: profileApi, trackerApi and statusBarColor. The three modal-provider methods instead
 * construct a new wrapper around the same feature provider, so each call returns a distinct
 * object. The class is built by constructor injection and keeps no state beyond the wrapped
 * provider.
 */
package ru.quararo.paymentsTemplates.di.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProviderImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentTemplatesDependencyProviderImpl implements ScreenPaymentTemplatesDependencyProvider {
    /**
     * The single source for every value handed out. Each method reads from it at call time rather
     * than caching.
     */
    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public ScreenPaymentTemplatesDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi featureProfileDataApi() {
        // Maps the screen's profile dependency onto the feature provider's profileApi().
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
    public ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider() {
        // A fresh instance per call, sharing the same feature provider. The options and result
        // providers below follow the same pattern.
        return new ModalPaymentTemplateCreateDependencyProviderImpl(provider);
    }

    @Override
    public ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProvider() {
        return new ModalPaymentTemplateOptionsDependencyProviderImpl(provider);
    }

    @Override
    public ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider() {
        return new ModalPaymentTemplateResultDependencyProviderImpl(provider);
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProviderApi() {
        // Maps the status bar colour provider onto the feature provider's statusBarColor().
        return provider.statusBarColor();
    }
}
