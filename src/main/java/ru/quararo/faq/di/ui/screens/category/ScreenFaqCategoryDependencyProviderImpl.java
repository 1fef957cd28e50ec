/*
 * Implements the category screen's dependency interface by forwarding each call to a
 * FaqDependencyProvider. Nothing is cached, so every call reaches the wrapped provider again. The
 * @Inject constructor lets the deep-link component create it from the FaqDependencyProvider
 * instance given to that component's builder.
 */
package ru.quararo.faq.di.ui.screens.category;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenFaqCategoryDependencyProviderImpl implements ScreenFaqCategoryDependencyProvider {
    private final FaqDependencyProvider provider;

    @Inject
    public ScreenFaqCategoryDependencyProviderImpl(FaqDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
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
