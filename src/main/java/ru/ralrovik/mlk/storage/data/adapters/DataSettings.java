/*
 * Reads and changes account settings through named API requests: the autologin and login
 * notification flags, the PIN, the password, and answers to an opinion survey. The getters and the
 * survey send pass their result to an IDataListener tied to a TasksDisposer. The change methods
 * return a DataResult from load() directly. Boolean flags are sent as their text form, "true" or
 * "false".
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsAutologin;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsNotification;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsOpinionAnswers;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataSettings {

    public static void autologinStatus(TasksDisposer tasks, IDataListener<DataEntitySettingsAutologin> callback) {
        Data.requestApi("settings_auto_login_get").load(tasks, callback);
    }

    /**
     * The flag is sent as a field named enable, so passing false sends the text "false" rather
     * than leaving the field out.
     */
    public static DataResult<Void> autologinStatusChange(boolean status) {
        return Data.requestApi("settings_auto_login_set")
                .field("enable", String.valueOf(status))
                .load();
    }

    public static void notifyLoginStatus(TasksDisposer tasks, IDataListener<DataEntitySettingsNotification> callback) {
        Data.requestApi("settings_notification_get").load(tasks, callback);
    }

    /**
     * Unlike autologinStatusChange, this flag goes out through arg rather than field, under the
     * name status.
     */
    public static DataResult<DataEntityOperationResult> notifyLoginStatusChange(boolean status) {
        return Data.requestApi("settings_notification_set")
                .arg("status", String.valueOf(status))
                .load();
    }

    public static void opinionAnswersSend(DataEntitySettingsOpinionAnswers data, TasksDisposer tasks, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("settings_opinion_answers")
                .body(data, DataEntitySettingsOpinionAnswers.class)
                .load(tasks, callback);
    }

    public static DataResult<DataEntityOperationResult> passwordChange(String oldPass, String newPass) {
        return Data.requestApi("settings_password_change")
                .arg("currentPassword", oldPass)
                .arg("newPassword", newPass)
                .load();
    }

    /**
     * Returns a raw DataResult, so callers get no typed payload checked by the compiler.
     */
    public static DataResult pinSet(String pin) {
        return Data.requestApi("settings_pin_change")
                .field("pin", pin)
                .load();
    }
}
