/*
 * Binds the tariffs data API interface to its implementation and pulls in the shared features
 * module, so any component including this module can inject that interface.
 */
package ru.ralrovik.mlk.di.features.tariffs;

import dagger.Binds;

import ru.quararo.tariffs.FeatureTariffsDataApiImpl;
import ru.quararo.tariffs.api.FeatureTariffsDataApi;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;

@dagger.Module(includes = { TariffsDataModule.BaseBinds.class, FeaturesModule.class })
public class TariffsDataModule {
    @dagger.Module
    public interface BaseBinds {
        @Binds
        FeatureTariffsDataApi bindDataApi(FeatureTariffsDataApiImpl featureTariffsDataApiImpl);
    }
}
