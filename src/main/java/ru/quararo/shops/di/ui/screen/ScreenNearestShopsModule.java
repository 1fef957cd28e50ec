/*
 * Maps the list and map block provider interfaces to their concrete classes for the screen
 * component. The outer class declares nothing itself and only includes BaseBinds, so the component
 * never needs an instance of it.
 */
package ru.quararo.shops.di.ui.screen;

import dagger.Binds;
import dagger.Module;

import ru.quararo.shops.di.ui.block.list.BlockShopsListDependencyProvider;
import ru.quararo.shops.di.ui.block.list.BlockShopsListDependencyProviderImpl;
import ru.quararo.shops.di.ui.block.map.BlockShopsMapDependencyProvider;
import ru.quararo.shops.di.ui.block.map.BlockShopsMapDependencyProviderImpl;

@Module(
    includes = {
        ScreenNearestShopsModule.BaseBinds.class
    }
)
public class ScreenNearestShopsModule {

    @Module
    interface BaseBinds {
        @Binds BlockShopsListDependencyProvider bindBlockShopsListDependencyProvider(BlockShopsListDependencyProviderImpl impl);
        @Binds BlockShopsMapDependencyProvider bindBlockShopsMapDependencyProvider(BlockShopsMapDependencyProviderImpl impl);
    }
}
