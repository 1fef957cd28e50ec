/*
 * Converts the support-feedback settings data entity into its persistence entity by copying only
 * the shared-opinion link into the builder's link field. The mapper holds no state, so one
 * injected instance can serve any number of calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.settings.support;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportFeedback;
import ru.ralrovik.mlk.storage.repository.db.entities.settings.support.SettingsSupportFeedbackPersistenceEntity;

public class SettingsSupportFeedbackMapper extends DataSourceMapper<SettingsSupportFeedbackPersistenceEntity, DataEntitySettingsSupportFeedback, LoadDataRequest> {

    @Inject
    public SettingsSupportFeedbackMapper() {
    }

    @Override
    public SettingsSupportFeedbackPersistenceEntity mapNetworkToDb(DataEntitySettingsSupportFeedback networkData) {
        SettingsSupportFeedbackPersistenceEntity.Builder builder = SettingsSupportFeedbackPersistenceEntity.Builder.aFeedbackLinkPersistenceEntity();

        // Null input is not rejected: the builder is still built, giving an entity whose link was
        // never set instead of a null result.
        if (networkData != null) {
            builder.link(networkData.getLinkSharedOpinion());
        }
        return builder.build();
    }
}
