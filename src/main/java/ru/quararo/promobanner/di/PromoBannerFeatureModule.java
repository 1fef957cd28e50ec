/*
 * Binds the BlockPromoBannerDependencyProvider interface to its implementation so Dagger can
 * supply the interface; both components include this module.
 */
package ru.quararo.promobanner.di;

import dagger.Binds;
import dagger.Module;

import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerDependencyProvider;
import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerDependencyProviderImpl;

@Module
public interface PromoBannerFeatureModule {
    @Binds
    BlockPromoBannerDependencyProvider bindBlockPromoBannerProvider(BlockPromoBannerDependencyProviderImpl blockPromoBannerDependencyProviderImpl);
}
