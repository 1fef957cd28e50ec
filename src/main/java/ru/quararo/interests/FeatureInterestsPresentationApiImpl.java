/*
 * Creates interests blocks for callers of the presentation API. The constructor injects two
 * Providers through a component built from the given dependency provider. Each getBlockInterests
 * call then takes a dependency provider and a navigation object from those Providers and builds a
 * block with the caller's ready listener.
 */
package ru.quararo.interests;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.interests.api.FeatureInterestsPresentationApi;
import ru.quararo.interests.api.ui.blocks.BlockInterests;
import ru.quararo.interests.di.FeatureInterestsPresentationComponent;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.di.ui.blocks.BlockInterestsDependencyProvider;
import ru.quararo.interests.ui.blocks.BlockInterestsImpl;
import ru.quararo.interests.ui.navigation.BlockInterestsNavigationImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureInterestsPresentationApiImpl implements FeatureInterestsPresentationApi {

    /**
     * These are Providers rather than instances so each block can call get(); whether that yields
     * a new object depends on the binding's scope.
     */
    @Inject protected Provider<BlockInterestsDependencyProvider> blockInterestsProvider;
    @Inject protected Provider<BlockInterestsNavigationImpl> blockInterestsNavigationProvider;

    public FeatureInterestsPresentationApiImpl(InterestsDependencyProvider dependencyProvider) {
        // Injection happens in the constructor, so both fields are set before any
        // getBlockInterests call.
        FeatureInterestsPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BlockInterests getBlockInterests(Activity activity, ViewGroup view, Group group, KitValueListener<Boolean> blockReadyListener) {
        // get() runs on each call, once per built block.
        return new BlockInterestsImpl.Builder(activity, view, group,
                blockInterestsProvider.get(),
                blockInterestsNavigationProvider.get())
                .blockReadyListener(blockReadyListener)
                .build();
    }
}
