/*
 * Declares one-time-code operations. timeout returns a DataResult synchronously for a value and a
 * phone. resendCode and verifyCode run asynchronously and report through an IDataListener.
 */
package ru.quararo.components.features.api;

import java.util.Map;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityOtpTimeout;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public interface ConfirmCodeApi {

    DataResult<DataEntityOtpTimeout> timeout(String value, EntityPhone phone);

    /**
     * resendCode and verifyCode take the same parameters (a value, two string maps, a confirm type
     * string and a disposer) and differ only in their listener's result type.
     */
    void resendCode(String value, Map<String, String> firstMap, Map<String, String> secondMap, String confirmTypeString, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener);

    void verifyCode(String value, Map<String, String> firstMap, Map<String, String> secondMap, String confirmTypeString, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeVerify> listener);
}
