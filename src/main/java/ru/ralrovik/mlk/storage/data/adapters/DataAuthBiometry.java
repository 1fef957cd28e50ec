/*
 * Wraps the biometry endpoints: a status query, switching biometric login on or off, and logging
 * in with a biometry token. Only biometryCheck yields a profile. So only it goes through
 * requestProfile and gets ignoreHold and the cookie ids from setIds.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsBiometry;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsBiometryStatus;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataAuthBiometry extends DataAuthBase {

    public static void biometryStatus(TasksDisposer subscriber, IDataListener<DataEntitySettingsBiometryStatus> listener) {
        Data.requestApi("settings_biometry_status").load(subscriber, listener);
    }

    public static DataResult<DataEntitySettingsBiometry> biometrySet(boolean enable) {
        return getChangeRequest(enable).load();
    }

    public static void biometrySet(boolean enable, TasksDisposer subscriber, IDataListener<DataEntitySettingsBiometry> listener) {
        getChangeRequest(enable).load(subscriber, listener);
    }

    public static DataResult<DataEntityProfile> biometryCheck(String biometryToken, EntityPhone phone) {
        // The phone is sent as original(), unlike the cleaned forms used by password and PIN
        // login.
        return requestProfile(Data.requestApi("auth_biometry_check")
                .field("token", biometryToken)
                .field("msisdn", phone.original()));
    }

    //Private

    private static BaseData.DataHttpRequest getChangeRequest(boolean enable) {
        // The boolean picks the request type: true gives "settings_biometry_on", false gives
        // "settings_biometry_off".
        return Data.requestApi(enable ? "settings_biometry_on" : "settings_biometry_off");
    }
}
