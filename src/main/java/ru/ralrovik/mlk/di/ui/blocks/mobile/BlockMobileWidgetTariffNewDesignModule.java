/*
 * Adds a binding that resolves requests for BlockMobilePackagesNewDesignDependencyProvider to the
 * constructor-injected Impl, in any component that includes this module.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.Binds;
import dagger.Module;

@Module(
        includes = BlockMobileWidgetTariffNewDesignModule.BaseBinds.class
)
public class BlockMobileWidgetTariffNewDesignModule {

    @Module
    public interface BaseBinds {
        @Binds
        BlockMobilePackagesNewDesignDependencyProvider bindBlockMobilePackagesNewDesignDependencyProvider(BlockMobilePackagesNewDesignDependencyProviderImpl blockMobilePackagesNewDesignDependencyProvider);
    }

}
