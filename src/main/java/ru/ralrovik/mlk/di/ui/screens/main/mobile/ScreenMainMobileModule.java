/*
 * Dagger module whose nested BaseBinds interface maps
 * BlockMobileWidgetTariffNewDesignDependencyProvider to its Impl. Any request for the interface in
 * this graph then receives the Impl.
 */
package ru.ralrovik.mlk.di.ui.screens.main.mobile;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignDependencyProviderImpl;

@Module(includes = {ScreenMainMobileModule.BaseBinds.class})
public class ScreenMainMobileModule {

    @Module
    public interface BaseBinds {

        /**
         * Binds creates no object itself; Dagger must be able to construct the Impl on its own.
         */
        @Binds
        BlockMobileWidgetTariffNewDesignDependencyProvider bindBlockMobileWidgetTariffNewDesignDependencyProvider(BlockMobileWidgetTariffNewDesignDependencyProviderImpl impl);

    }
}
