/*
 * Implements the screen's dependency provider by forwarding each accessor to a module-level
 * PaymentsHistoryDependencyProvider, so the screen component sees only the narrower interface.
 * Nothing is cached: every call reaches the wrapped provider again. Whatever the wrapped provider
 * returns, including null, is passed through unchanged, and the component's null checks then
 * decide whether injection fails.
 */
package ru.quararo.paymentsHistory.di.ui.screens;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentsHistoryDependencyProviderImpl implements ScreenPaymentsHistoryDependencyProvider {

    /**
     * Set once through the injectable constructor; every accessor reads from it.
     */
    private final PaymentsHistoryDependencyProvider provider;

    @Inject
    public ScreenPaymentsHistoryDependencyProviderImpl(PaymentsHistoryDependencyProvider provider) {
        this.provider = provider;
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

    /**
     * Answers with the wrapped provider's profileApi(), the same call that profileApi() below
     * makes.
     */
    @Override
    public FeatureProfileDataApi featureProfileDataApi() {
        return provider.profileApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    /**
     * Both this accessor and featureProfileDataApi() therefore return whatever one parent call
     * yields.
     */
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
