/*
 * Supplies the game centre block to callers of the presentation API. The constructor builds the DI
 * component from the dependency provider and injects two providers into this object. Each
 * getBlockGameCenter call then asks both providers for a value. It hands those values, together
 * with the activity, parent, group and readiness listener, to the block's builder.
 */
package ru.quararo.gamecenter;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.gamecenter.api.FeatureGameCenterPresentationApi;
import ru.quararo.gamecenter.api.ui.BlockGameCenter;
import ru.quararo.gamecenter.di.FeatureGameCenterPresentationComponent;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.blocks.BlockGameCenterImpl;
import ru.quararo.gamecenter.ui.navigation.BlockGameCenterNavigationImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureGameCenterPresentationApiImpl implements FeatureGameCenterPresentationApi {

    /**
     * Kept as Provider so values are requested per block built, not once at construction.
     */
    @Inject protected Provider<BlockGameCenterDependencyProvider> blockGameCenterProvider;
    @Inject protected Provider<BlockGameCenterNavigationImpl> blockGameCenterNavigationProvider;

    public FeatureGameCenterPresentationApiImpl(GameCenterDependencyProvider dependencyProvider) {
        FeatureGameCenterPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BlockGameCenter getBlockGameCenter(Activity activity, ViewGroup parent, Group group, KitValueListener<Boolean> blockReady) {
        return new BlockGameCenterImpl.Builder(activity, parent, group, blockGameCenterProvider.get(), blockGameCenterNavigationProvider.get())
                .blockReadyListener(blockReady)
                .build();
    }
}
