/*
 * Adapts a PaymentsDependencyProvider to the category screen's dependency interface by forwarding
 * every method to the same-named method on the wrapped provider. Nothing is cached here, so each
 * call reaches the wrapped provider and returns whatever it returns at that moment. The injectable
 * constructor lets the factory in this package build it from a PaymentsDependencyProvider.
 */
package ru.quararo.payments.di.ui.categorynewdesign;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentCategoryNewDesignDependencyProviderImpl implements ScreenPaymentCategoryNewDesignDependencyProvider {

    /**
     * Single source for every value this class returns; it is set once and never replaced.
     */
    private final PaymentsDependencyProvider provider;

    /**
     * Marked for injection so the payments graph can supply the wrapped provider.
     */
    @Inject
    public ScreenPaymentCategoryNewDesignDependencyProviderImpl(PaymentsDependencyProvider provider) {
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
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }
}
