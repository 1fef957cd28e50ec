/*
 * Implements the screen's dependency provider by forwarding almost every accessor to a
 * PaymentsHistoryDependencyProvider, so the screen component never depends on that wider provider
 * directly. The modal dependency provider is the exception: it is held as a Provider and resolved
 * with get on each call, so how long its instance lives is decided by whoever supplies that
 * Provider. Nothing is cached in this class; each accessor call goes back to its source.
 */
package ru.quararo.paymentsHistory.di.ui.screens.newdesign;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentsHistoryNewDesignDependencyProviderImpl implements ScreenPaymentsHistoryNewDesignDependencyProvider {

    private final Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider;
    private final PaymentsHistoryDependencyProvider provider;

    /**
     * Both arguments are stored as given with no null check, so a null parent shows up only when
     * an accessor is first called.
     */
    @Inject
    public ScreenPaymentsHistoryNewDesignDependencyProviderImpl(PaymentsHistoryDependencyProvider provider, Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider) {
        this.provider = provider;
        this.modalPaymentsHistoryNewDesignDependencyProvider = modalPaymentsHistoryNewDesignDependencyProvider;
    }

    @Override
    public Context context() {
        return provider.context();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi() {
        return provider.featurePaymentsTemplatesDataApi();
    }

    @Override
    public FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi() {
        return provider.featurePaymentsTemplatesPresentationApi();
    }

    @Override
    public FeatureProfileDataApi featureProfileDataApi() {
        return provider.profileApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider() {
        // The component calls this once per inject, so each screen injection performs a new get on
        // the injected Provider.
        return modalPaymentsHistoryNewDesignDependencyProvider.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
