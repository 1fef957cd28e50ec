/*
 * Exposes the spending feature's UI entry points. The constructor builds a
 * FeatureSpendingPresentationComponent from the outer SpendingDependencyProvider and injects this
 * object's Provider fields. Later methods use those fields to create the mobile block builder and
 * ScreenSpending instances. The three screen getters differ only in which tab they select on a
 * freshly obtained ScreenSpending.
 */
package ru.quararo.spending;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.spending.api.ui.BlockSpendingMobile;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.presentation.FeatureSpendingPresentationComponent;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProvider;
import ru.quararo.spending.ui.blocks.BlockSpendingMobileImpl;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class FeatureSpendingPresentationApiImpl implements FeatureSpendingPresentationApi {

    /**
     * Held as Providers so each getter asks the component anew; the ScreenSpending binding in
     * SpendingFeatureModule has no scope, so every call yields a new screen.
     */
    @Inject protected Provider<ScreenSpending> screenSpending;
    @Inject protected Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProviderProvider;

    @Inject
    public FeatureSpendingPresentationApiImpl(SpendingDependencyProvider spendingDependencyProvider) {
        // Field injection runs inside the constructor, so both Provider fields are set before any
        // getter can be called.
        FeatureSpendingPresentationComponent.create(spendingDependencyProvider).inject(this);
    }

    @Override
    public BlockSpendingMobile.Builder getBlockSpendingMobile(Activity activity, ViewGroup rootView, Group group) {
        // Each call fetches a dependency provider and returns a new Builder; the caller still sets
        // the listener and locators and calls build().
        return new BlockSpendingMobileImpl.Builder(activity, rootView, group, blockSpendingMobileDependencyProviderProvider.get());
    }

    @Override
    public BaseScreen<?> getScreenSpending() {
        return screenSpending.get();
    }

    @Override
    public BaseScreen<?> getScreenSpendingCorporate() {
        // tab 1: corporate spending
        return screenSpending.get().selectTab(1);
    }

    @Override
    public BaseScreen<?> getScreenSpendingPersonal() {
        // tab 0: personal spending
        return screenSpending.get().selectTab(0);
    }
}
