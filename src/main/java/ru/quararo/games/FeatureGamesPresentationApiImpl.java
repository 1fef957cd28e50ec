/*
 * Entry point of the games feature that builds offer-game blocks for a host screen. The
 * constructor builds the feature's Dagger component from the given dependency provider and injects
 * two providers into the fields. getBlockOffersGame then calls get() on both on every request and
 * hands the results, together with the caller's activity, root view, group and ready listener, to
 * BlockOffersGameImpl.Builder.
 */
package ru.quararo.games;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.games.api.FeatureGamesPresentationApi;
import ru.quararo.games.api.ui.BlockOffersGame;
import ru.quararo.games.di.FeatureGamesPresentationComponent;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameDependencyProvider;
import ru.quararo.games.ui.blocks.BlockOffersGameImpl;
import ru.quararo.games.ui.navigation.BlockOffersGameNavigationImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureGamesPresentationApiImpl implements FeatureGamesPresentationApi {
    /**
     * Protected, which includes package access, so the injector in this package can assign these
     * fields.
     */
    @Inject protected Provider<BlockOffersGameDependencyProvider> blockOffersGameProvider;
    @Inject protected Provider<BlockOffersGameNavigationImpl> blockOffersGameNavigationProvider;

    public FeatureGamesPresentationApiImpl(GamesDependencyProvider provider) {
        // Injection has to finish inside the constructor, because getBlockOffersGame dereferences
        // both fields and would throw NullPointerException if they were still null.
        FeatureGamesPresentationComponent.create(provider).inject(this);
    }

    @Override
    public BlockOffersGame getBlockOffersGame(Activity activity, ViewGroup root, Group screenGroup,
                                              KitValueListener<Boolean> blockReadyListener) {
        return new BlockOffersGameImpl.Builder(activity, root, screenGroup,
                blockOffersGameProvider.get(), blockOffersGameNavigationProvider.get())
                .blockReadyListener(blockReadyListener)
                .build();
    }
}
