/*
 * Loads promo banners for several screens by setting up a LoaderPromoBanners and starting it, and
 * refreshes banners on that same loader. The constructor builds a Dagger component from the
 * dependency provider and injects the Lazy loader, so no method works before construction ends.
 * Each public load method passes a fixed filter string to loadPromoBanners, which applies optional
 * settings and forwards results to the caller's listener.
 */
package ru.quararo.promobanner;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;
import ru.quararo.promobanner.di.FeaturePromoBannerDataComponent;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;
import ru.quararo.promobanner.logic.loaders.LoaderPromoBanners;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeaturePromoBannerDataApiImpl implements FeaturePromoBannerDataApi {

    @Inject protected Lazy<LoaderPromoBanners> loaderPromoBanners;

    public FeaturePromoBannerDataApiImpl(PromoBannerDependencyProvider dependencyProvider) {
        FeaturePromoBannerDataComponent.create(dependencyProvider).inject(this);
    }

    /**
     * Null hasAppUpdate or subscriber means the setter is skipped, leaving whatever value the
     * loader already has. This code never turns ignoreCacheWhenRevalidate off.
     */
    private void loadPromoBanners(String filter, Boolean hasAppUpdate, boolean ignoreCacheWhenRevalidate, String subscriber, TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> listener) {
        LoaderPromoBanners loader = loaderPromoBanners.get().addFilter(filter);
        if (ignoreCacheWhenRevalidate) loader.ignoreCacheWhenRevalidate();
        if (hasAppUpdate != null) loader.setHasAppUpdate(hasAppUpdate);
        if (subscriber != null) loader.setSubscriber(subscriber);
        // The method reference adapts the caller's KitValueListener to the callback start expects.
        // The tasksDisposer is passed through unchanged.
        loader.start(tasksDisposer, listener::value);
    }

    @Override
    public void loadPromoBannersForMain(boolean hasAppUpdate, String subscriber, TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> listener) {
        // This is the only load path that passes hasAppUpdate. The primitive is boxed, so the flag
        // is always set. For example, (true, "s") gives filter "MAIN", setHasAppUpdate(true) and
        // setSubscriber("s").
        loadPromoBanners("MAIN", hasAppUpdate, false, subscriber, tasksDisposer, listener);
    }

    @Override
    public void loadPromoBannersForFinances(String subscriber, TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> listener) {
        loadPromoBanners("FINANCE", null, false, subscriber, tasksDisposer, listener);
    }

    @Override
    public void loadPromoBannersForRefill(TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> listener) {
        // A null subscriber here means setSubscriber is not called for refill banners.
        loadPromoBanners("REFILL", null, false, null, tasksDisposer, listener);
    }

    @Override
    public void loadPromoBannersForFamilyGroup(TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> listener) {
        loadPromoBanners("FAMILY_GROUP", null, false, null, tasksDisposer, listener);
    }

    @Override
    public void loadPromoBannersForFamily(TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> listener) {
        loadPromoBanners("FAMILY", null, false, null, tasksDisposer, listener);
    }

    // REFRESH

    @Override
    public void refreshPromoBanners() {
        // Passing null leaves the loader's hasAppUpdate value untouched before the refresh.
        refreshPromoBanners(null);
    }

    @Override
    public void refreshPromoBanners(Boolean hasAppUpdate) {
        // The Lazy returns the cached loader, so the refresh acts on the same instance the load
        // methods set up. No filter is added on this path.
        LoaderPromoBanners loader = loaderPromoBanners.get();
        if (hasAppUpdate != null) loader.setHasAppUpdate(hasAppUpdate);
        loader.refresh();
    }
}
