/*
 * Declares the remote-load contract for support-feedback settings, typing IRemoteService with
 * DataEntitySettingsSupportFeedback results and the shared LoadDataRequest as input.
 */
package ru.ralrovik.mlk.storage.repository.remote.settings.support;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportFeedback;

public interface SettingsSupportFeedbackRemoteService extends IRemoteService<DataEntitySettingsSupportFeedback, LoadDataRequest> {}
