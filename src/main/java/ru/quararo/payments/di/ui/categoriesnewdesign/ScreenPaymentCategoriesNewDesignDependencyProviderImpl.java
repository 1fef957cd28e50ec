/*
 * Satisfies the categories screen's dependency contract by delegating each of its six methods to
 * the injected PaymentsDependencyProvider. Nothing is stored besides that provider, so every call
 * returns whatever the wider provider returns at that moment, and any null it gives is caught only
 * later by the component's checks.
 */
package ru.quararo.payments.di.ui.categoriesnewdesign;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentCategoriesNewDesignDependencyProviderImpl implements ScreenPaymentCategoriesNewDesignDependencyProvider {
    private final PaymentsDependencyProvider provider;

    @Inject
    public ScreenPaymentCategoriesNewDesignDependencyProviderImpl(PaymentsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context context() {
        // Passes through the wider provider's context unchanged, so a null from it reaches the
        // caller as is.
        return provider.context();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Exposed here as trackerApi, matching the wider provider's method name, while the blocks
        // contracts call it featureTrackerDataApi.
        return provider.trackerApi();
    }
}
