/*
 * Assembles the widget tariff feature: it includes the mega-powers, banner and widget-tariff data
 * modules and binds the generic load strategy, repository and remote service to their
 * widget-tariff implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl;

/**
 * WidgetTariffDataModule is also included by WidgetTariffApiModule; Dagger treats included modules
 * as a set, so both paths can meet in one component.
 */
@Module(includes = {MegaPowersModule.class, BannerModule.class, WidgetTariffDataModule.class, WidgetTariffModule.BaseBinds.class})
public class WidgetTariffModule {

    @Module
    public interface BaseBinds {
        /**
         * Code that injects the strategy for plain LoadDataRequest gets WidgetTariffStrategy, so a
         * second binding of that key in the same component would clash.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IWidgetTariffPersistenceEntity> bindStrategy(WidgetTariffStrategy strategy);

        @Binds
        WidgetTariffRepository bindRepository(WidgetTariffRepositoryImpl repository);

        @Binds
        WidgetTariffRemoteService bindRemoteService(WidgetTariffRemoteServiceImpl remoteService);

    }
}
