/*
 * Meets the payment categories screen's dependency contract by forwarding every call to the
 * PaymentsDependencyProvider given at construction. It adds no logic or caching, so each call
 * returns whatever that provider returns at that moment, null included; the component's null
 * checks reject null later.
 */
package ru.quararo.payments.di.ui.category.categories;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentCategoriesDependencyProviderImpl implements ScreenPaymentCategoriesDependencyProvider {

    private final PaymentsDependencyProvider provider;

    @Inject
    public ScreenPaymentCategoriesDependencyProviderImpl(PaymentsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context context() {
        return provider.context();
    }

    @Override
    public DataApi dataApi() {
        // The component calls this twice per injection, once for the loader and once for its
        // DataPayments.
        return provider.dataApi();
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
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
