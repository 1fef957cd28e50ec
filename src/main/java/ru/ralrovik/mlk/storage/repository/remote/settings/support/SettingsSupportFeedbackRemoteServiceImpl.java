/*
 * Loads support-feedback settings through the Data gateway under the fixed key "support_feedback"
 * and hands back its DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.settings.support;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportFeedback;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class SettingsSupportFeedbackRemoteServiceImpl implements SettingsSupportFeedbackRemoteService {

    @Inject
    public SettingsSupportFeedbackRemoteServiceImpl() { }

    @Override
    public DataResult<DataEntitySettingsSupportFeedback> load(LoadDataRequest request) {
        // Nothing from request is passed on, so every call sends the same request.
        return Data.requestApi("support_feedback").load();
    }
}
