/*
 * Binds the TopUpApi interface to TopUpApiImpl, so any request for TopUpApi in an including
 * component receives a TopUpApiImpl.
 */
package ru.ralrovik.mlk.di.features;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl;

@Module(includes = TopUpModule.BaseBinds.class)
public class TopUpModule {

    @Module
    public interface BaseBinds {
        @Binds
        TopUpApi bindTopUpApi(TopUpApiImpl impl);
    }
}
