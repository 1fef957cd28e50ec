/*
 * Creates builders for promo banner UI blocks. The constructor injects two Providers through a
 * Dagger component built from the dependency provider. getBlockPromoBannerBuilder then asks each
 * provider for a value and passes both, together with the activity, container and group, to
 * BlockPromoBannerImpl.Builder.
 */
package ru.quararo.promobanner;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.quararo.promobanner.di.FeaturePromoBannerPresentationComponent;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;
import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerDependencyProvider;
import ru.quararo.promobanner.ui.blocks.BlockPromoBannerImpl;
import ru.quararo.promobanner.ui.navigation.BlockPromoBannerNavigationImpl;
import ru.zenbeno.architecture.ui.Group;

public class FeaturePromoBannerPresentationApiImpl implements FeaturePromoBannerPresentationApi {

    /**
     * These are Providers, not Lazy, so get() runs on every builder request. Whether each block
     * receives a new dependency object depends on the binding's scope.
     */
    @Inject protected Provider<BlockPromoBannerDependencyProvider> blockPromoBannerProvider;
    @Inject protected Provider<BlockPromoBannerNavigationImpl> blockPromoBannerNavigationProvider;

    public FeaturePromoBannerPresentationApiImpl(PromoBannerDependencyProvider dependencyProvider) {
        FeaturePromoBannerPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BlockPromoBanner.Builder getBlockPromoBannerBuilder(Activity activity, ViewGroup container, Group group) {
        // The arguments follow BlockPromoBannerImpl.Builder's constructor order: activity,
        // container, group, dependencies, navigation.
        return new BlockPromoBannerImpl.Builder(activity, container, group, blockPromoBannerProvider.get(), blockPromoBannerNavigationProvider.get());
    }
}
