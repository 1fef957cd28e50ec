/*
 * Hands out the stories UI to other features: two kinds of stories block built into a caller's
 * container, a debug screen, and one-off actions that show an onboarding, open a story by id or
 * update stories. The constructor injects the Provider fields through a component built from the
 * dependency provider, so every method can call get() on them afterwards. Each block is put
 * together by its builder from a fresh get() on the matching provider. Every action method creates
 * a new FeatureStories for the given activity and group, so this object keeps no UI state between
 * calls.
 */
package ru.quararo.stories;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.stories.api.ui.BlockStories;
import ru.quararo.stories.di.FeatureStoriesPresentationComponent;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesDependencyProvider;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.stories.ui.blocks.BlockConnectedStories;
import ru.quararo.stories.ui.blocks.BlockMainStories;
import ru.quararo.stories.ui.features.FeatureStories;
import ru.quararo.stories.ui.navigation.BlockMainStoriesNavigationImpl;
import ru.quararo.stories.ui.screens.ScreenDebugStories;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureStoriesPresentationApiImpl implements FeatureStoriesPresentationApi {

    /**
     * These are kept as Providers, not resolved values, so each block, screen or FeatureStories is
     * built with a dependency fetched at the time of the call.
     */
    @Inject protected Provider<FeatureStoriesDependencyProvider> featureStoriesProvider;
    @Inject protected Provider<ScreenDebugStories> screenDebugStories;
    @Inject protected Provider<BlockMainStoriesDependencyProvider> blockMainStoriesProvider;
    @Inject protected Provider<BlockMainStoriesNavigationImpl> blockMainStoriesNavigationProvider;
    @Inject protected Provider<BlockConnectedStoriesDependencyProvider> blockConnectedStoriesProvider;

    public FeatureStoriesPresentationApiImpl(StoriesDependencyProvider provider) {
        FeatureStoriesPresentationComponent.create(provider).inject(this);
    }

    @Override
    public BlockStories getBlockConnectedStories(Activity activity, ViewGroup container, Group group, KitValueListener<RecyclerView> kitValueListener) {
        return new BlockConnectedStories.Builder(activity, container, group, blockConnectedStoriesProvider.get())
                .onListReadyListener(kitValueListener)
                .build();
    }

    @Override
    public BlockStories getBlockStories(Activity activity, ViewGroup container, Group group) {
        // Unlike the connected block, this builder also takes a navigation implementation, fetched
        // from its own provider on each call.
        return new BlockMainStories.Builder(activity, container, group, blockMainStoriesProvider.get(), blockMainStoriesNavigationProvider.get())
                .build();
    }

    @Override
    public BaseScreen<?> getScreenDebug() {
        // Returns what the screen provider yields at the time of this call.
        return screenDebugStories.get();
    }

    @Override
    public void showOnboardingMainFinances(Activity activity, Group group) {
        // Each onboarding method follows this pattern: build a FeatureStories bound to the
        // caller's activity and group, then call the matching method on it.
        getFeatureStories(activity, group).showOnboardingMainFinances();
    }

    @Override
    public void showOnboardingMainLoyalty(Activity activity, Group group) {
        getFeatureStories(activity, group).showOnboardingMainLoyalty();
    }

    @Override
    public void showOnboardingMainMobile(Activity activity, Group group) {
        getFeatureStories(activity, group).showOnboardingMainMobile();
    }

    @Override
    public void showOnboardingMainServices(Activity activity, Group group) {
        getFeatureStories(activity, group).showOnboardingMainServices();
    }

    @Override
    public void showOnboardingMainSettings(Activity activity, Group group) {
        getFeatureStories(activity, group).showOnboardingMainSettings();
    }

    @Override
    public void showOnboardingMegaFamily(Activity activity, Group group) {
        getFeatureStories(activity, group).showOnboardingMegaFamily();
    }

    @Override
    public void showOnboardingRefill(Activity activity, Group group) {
        getFeatureStories(activity, group).showOnboardingRefill();
    }

    @Override
    public void showOnboardingTariffChange(Activity activity, Group group) {
        getFeatureStories(activity, group).showOnboardingTariffChange();
    }

    @Override
    public void showStory(Activity activity, Group group, String id) {
        // The id is passed to FeatureStories unchanged.
        getFeatureStories(activity, group).showStory(id);
    }

    @Override
    public void updateStories(Activity activity, Group group) {
        getFeatureStories(activity, group).update();
    }

    private FeatureStories getFeatureStories(Activity activity, Group group) {
        // Returns a new instance on every call, each built with a fresh get() from the feature
        // provider.
        return new FeatureStories(activity, group, featureStoriesProvider.get());
    }
}
