/*
 * Wraps the teleport API requests: OTP request with captcha, tariff selection, ICC id, MNP data,
 * personal and contact data, address search, activation status, push token registration, deletion
 * of personal data and reset. Most calls return a DataResult from load(). The two address searches
 * report to an IDataListener scoped by a TasksDisposer. Tariff list and detail lookups reuse
 * dataApi from DataAdapter and DataTariff.tariff with a fixed TariffDataType.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportAddress;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportOneLineAddress;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportReqPersonalData;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpNotifications;

public class DataTeleport extends DataAdapter {

    public static DataResult<DataEntityApiResponse> deletePersonalData() {
        return Data.requestApi("teleport_delete_personal_data").load();
    }

    public static DataResult<DataEntityTeleportActivationStatus> getActivationStatus(String id) {
        return Data.requestApi("teleport_activation_status")
                .arg("msisdn", id)
                .load();
    }

    /**
     * The login is sent in its cleanBase form as a field. setCaptcha from DataAdapter then
     * attaches the captcha to the same request before it loads.
     */
    public static DataResult<DataEntityConfirmCodeSend> requestOtp(EntityMsisdn login, String captcha) {
        return setCaptcha(Data.requestApi("teleport_otp_request")
                .field("login", login.cleanBase()), captcha)
                .load();
    }

    public static DataResult<DataEntityApiResponse> reset() {
        return Data.requestApi("teleport_reset").load();
    }

    /**
     * parentId is sent as decimal text, so 42 becomes "42"; the listener receives a list of
     * matching address items.
     */
    public static void searchAddress(String addressItemType, String text, int parentId, TasksDisposer tasks, IDataListener<List<DataEntityTeleportAddress>> callback) {
        Data.requestApi("teleport_address")
                .arg("addressItemType", addressItemType)
                .arg("text", text)
                .arg("parentId", String.valueOf(parentId))
                .load(tasks, callback);
    }

    public static void searchAddressOneline(String text, TasksDisposer tasks, IDataListener<DataEntityTeleportOneLineAddress> callback) {
        Data.requestApi("teleport_address_oneline")
                .arg("searchAddressValue", text)
                .load(tasks, callback);
    }

    public static DataResult<DataEntityApiResponse> selectTariffId(String id) {
        return Data.requestApi("teleport_tariff")
                .field("tariffId", id)
                .load();
    }

    /**
     * email is always added. contactNumber is skipped only for null, so an empty string would
     * still be sent.
     */
    public static DataResult<DataEntityApiResponse> sendContactInfo(String contactPhone, String email) {
        BaseData.DataHttpRequest request = Data.requestApi("teleport_contact_info")
                .field("email", email);
        if (contactPhone != null)
            request.field("contactNumber", contactPhone);
        return request.load();
    }

    public static DataResult<DataEntityApiResponse> sendIccInit(String sim) {
        return Data.requestApi("teleport_icc")
                .field("iccId", sim)
                .load();
    }

    public static DataResult<DataEntityApiResponse> sendMNPData(String mnpPhone, String mnpDate) {
        return Data.requestApi("teleport_mnp_data")
                .field("mnpMsisdn", mnpPhone)
                .field("mnpDate", mnpDate)
                .load();
    }

    /**
     * esiaUnep goes out as an argument reading "true" or "false", alongside the personal data
     * body.
     */
    public static DataResult<DataEntityApiResponse> sendPersonalData(DataEntityTeleportReqPersonalData data, boolean esiaUnep) {
        return Data.requestApi("teleport_personal_data")
                .arg("esiaUnep", String.valueOf(esiaUnep))
                .body(data, DataEntityTeleportReqPersonalData.class)
                .load();
    }

    /**
     * Each call reads the stored token version from SpNotifications and asks the request for three
     * attempts; type is fixed to ANDROID.
     */
    public static DataResult<DataEntityApiResponse> sendPushToken(String token, boolean allowed) {
        BaseData.DataHttpRequest request = Data.requestApi("teleport_update_push_token")
                .field("isPushAllowed", String.valueOf(allowed))
                .field("type", "ANDROID")
                .field("version", SpNotifications.loadPushTokenVersion())
                .attempts(3);
        // TextUtils.isEmpty is true for both null and "". Without a token, the request still
        // reports the push permission and version but carries no token field.
        if (!TextUtils.isEmpty(token))
            request.field("token", token);
        return request.load();
    }

    public static DataResult<DataEntityTariffs> getTariffList(boolean isCache) {
        return dataApi("teleport_tariff_list", isCache).load();
    }

    /**
     * Uses the TariffDataType constant for teleport details, where DataSim passes a plain request
     * id string.
     */
    public static void getTariffDetailed(boolean isCache, String tariffId, String sectionType, TasksDisposer disposer, IDataListener<DataEntityTariffDetail> listener) {
        DataTariff.tariff(isCache, TariffDataType.TARIFF_DETAILED_TELEPORT, tariffId, sectionType, disposer, listener);
    }
}
