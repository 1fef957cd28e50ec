/*
 * Exposes the widget tariff API by binding its interface and repository to their implementations,
 * and includes WidgetTariffDataModule so its database, DAO and delete-strategy bindings are
 * available as well.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepository;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;

@Module(includes = {WidgetTariffDataModule.class, WidgetTariffApiModule.BaseBinds.class})
public class WidgetTariffApiModule {

    @Module
    public interface BaseBinds {
        @Binds
        WidgetTariffApiRepository bindWidgetTariffApiRepository(WidgetTariffApiRepositoryImpl repository);

        @Binds
        WidgetTariffApi bindsTariffsApi(WidgetTariffApiImpl api);

    }
}
