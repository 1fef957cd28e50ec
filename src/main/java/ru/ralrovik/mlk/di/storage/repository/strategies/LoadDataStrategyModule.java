/*
 * Dagger module that supplies the settings object used by the data-loading strategies.
 */
package ru.ralrovik.mlk.di.storage.repository.strategies;

import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.network.api.ApiCacheHeadersConfig;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;

@Module
public class LoadDataStrategyModule {

    @Provides
    LoadDataStrategySettings provideConfig() {
        // No scope annotation, so each injection builds new settings and calls
        // SpDebugSettings.cacheEnabled() again at that moment.
        return new LoadDataStrategySettings(SpDebugSettings.cacheEnabled(), new ApiCacheHeadersConfig());
    }

}
