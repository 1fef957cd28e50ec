/*
 * Supplies Dagger bindings for the support-feedback settings data stack, mapping the strategy,
 * remote service and repository interfaces to their implementations. The module is itself an
 * interface holding only @Binds methods, so it can be installed directly without a nested BaseBind
 * or any module instance.
 */
package ru.ralrovik.mlk.di.storage.repository.settings.support;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.settings.support.ISettingsSupportFeedbackPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.settings.support.SettingsSupportFeedbackRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.settings.support.SettingsSupportFeedbackRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepository;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.settings.support.SettingsSupportFeedbackStrategy;

@Module
public interface SettingsSupportFeedbackModule {

    @Binds
    IRemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity> bindStrategy(SettingsSupportFeedbackStrategy strategy);

    @Binds
    SettingsSupportFeedbackRemoteService bindRemoteService(SettingsSupportFeedbackRemoteServiceImpl service);

    @Binds
    SettingsSupportFeedbackRepository bindRepository(SettingsSupportFeedbackRepositoryImpl repository);
}
