/*
 * Turns a remote support-feedback response into its persistence-side entity. The service goes to
 * RemoteDataStrategy, and when that base class calls prepareResult with a network object, the
 * injected mapper converts it. No DAO or cache step appears in this class.
 */
package ru.ralrovik.mlk.storage.repository.strategies.settings.support;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportFeedback;
import ru.ralrovik.mlk.storage.repository.db.entities.settings.support.ISettingsSupportFeedbackPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.settings.support.SettingsSupportFeedbackMapper;
import ru.ralrovik.mlk.storage.repository.remote.settings.support.SettingsSupportFeedbackRemoteService;

public class SettingsSupportFeedbackStrategy extends RemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity, DataEntitySettingsSupportFeedback, SettingsSupportFeedbackRemoteService> {

    /**
     * Set once by the constructor, and prepareResult depends on it, so it has to be in place
     * before the base class calls prepareResult.
     */
    private SettingsSupportFeedbackMapper mapper;

    @Inject
    public SettingsSupportFeedbackStrategy(SettingsSupportFeedbackRemoteService service, SettingsSupportFeedbackMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    /**
     * Hands the whole conversion to the mapper; nothing is read from or written to a database
     * here, unlike the LoadDataStrategy subclasses in this document.
     */
    @Override
    protected ISettingsSupportFeedbackPersistenceEntity prepareResult(DataEntitySettingsSupportFeedback networkObjects) {
        return mapper.mapNetworkToDb(networkObjects);
    }
}
