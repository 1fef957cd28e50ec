/*
 * Wraps the SIM activation API as static calls, each naming an endpoint for Data.requestApi and
 * attaching form fields, arguments, a JSON body or a file. Methods returning DataResult call load
 * with no listener and hand the result straight back, while those taking a TasksDisposer and
 * IDataListener deliver it to the listener. The two push token methods share one private builder
 * and differ only in endpoint. Tariff detail goes through DataTariff and the tariff list through
 * the inherited dataApi helper, the only calls here that take a cache flag.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationAddress;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationDocument;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationDocumentRecognized;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationOneLineAddress;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiPersonalData;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationMnpData;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalData;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationState;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpNotifications;

public class DataActivation extends DataAdapter {

    /**
     * Both push token methods send identical fields; only the endpoint name passed to
     * sendPushToken differs.
     */
    public static DataResult<DataEntityApiResponse> sendPushTokenMops1(String token, boolean isPushAllowed) {
        return sendPushToken("sim_activation_push_token", token, isPushAllowed);
    }

    public static DataResult<DataEntityApiResponse> sendPushTokenMops2(String token, boolean isPushAllowed) {
        return sendPushToken("teleport_update_push_token", token, isPushAllowed);
    }

    /**
     * Sends the permission flag as "true" or "false", the fixed type ANDROID and the token version
     * from SpNotifications, allowing up to four attempts.
     */
    private static DataResult<DataEntityApiResponse> sendPushToken(String endPoint, String token, boolean isPushAllowed) {
        BaseData.DataHttpRequest request = Data.requestApi(endPoint)
                .field("isPushAllowed", String.valueOf(isPushAllowed))
                .field("type", "ANDROID")
                .field("version", SpNotifications.loadPushTokenVersion())
                .attempts(4);

        // An empty or null token leaves the token field out entirely, while the other three fields
        // are still sent.
        if (!TextUtils.isEmpty(token)) {
            request.field("token", token);
        }

        return request.load();
    }

    public static void status(TasksDisposer disposer, IDataListener<DataEntityActivationState> listener) {
        Data.requestApi("sim_activation_status").load(disposer, listener);
    }

    public static void goPreviousStep(TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_activation_go_previous_step").load(disposer, listener);
    }

    public static void goPreviousStepMnp(TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_activation_go_previous_step_mnp").load(disposer, listener);
    }

    public static void reenterPersonalData(TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_activation_reenter_data").load(disposer, listener);
    }

    /**
     * esiaUnep travels as an argument, not a form field, spelled "true" or "false", beside the
     * body serialized as DataEntityActivationPersonalData.
     */
    public static DataResult<DataEntityApiResponse> sendPersonalData(DataEntityActivationPersonalData body, boolean esiaUnep) {
        return Data.requestApi("sim_activation_send_personal_data")
                .arg("esiaUnep", esiaUnep ? "true" : "false")
                .body(body, DataEntityActivationPersonalData.class).load();
    }

    public static DataResult<DataEntityApiResponse> activate() {
        return Data.requestApi("sim_activation_activate").load();
    }

    /**
     * isMnp becomes the isMnpEnabled field, so true is sent as "true".
     */
    public static void start(boolean isMnp, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_activation_branch").field("isMnpEnabled", String.valueOf(isMnp)).load(disposer, listener);
    }

    /**
     * Uploads the file under the part name "file" and returns the server response directly.
     */
    public static DataResult<DataEntityApiResponse> sendScan(File file) {
        return Data.requestApi("sim_activation_documents_scan_upload").file("file", file).load();
    }

    /**
     * Uploads the document photo under the form part "file", as sendScan does, and answers with
     * the fields read from it.
     */
    public static void recognizeDocument(File file, TasksDisposer disposer, IDataListener<DataEntityActivationDocumentRecognized> listener) {
        Data.requestApi("sim_activation_documents_recognize").file("file", file).load(disposer, listener);
    }

    /**
     * Passes code and state unchanged as request arguments; the listener receives
     * DataEntityGosuslugiPersonalData.
     */
    public static void gosuslugiData(String code, String state, TasksDisposer disposer, IDataListener<DataEntityGosuslugiPersonalData> listener) {
        Data.requestApi("sim_activation_gosuslugi_data").arg("code", code).arg("state", state).load(disposer, listener);
    }

    /**
     * The identification document types the activation accepts.
     */
    public static void documents(TasksDisposer disposer, IDataListener<List<DataEntityActivationDocument>> listener) {
        Data.requestApi("sim_activation_identification_documents").load(disposer, listener);
    }

    /**
     * Same arguments as DataTeleport.searchAddress, for the activation's registration address.
     */
    public static void searchAddress(String addressItemType, String text, int parentId, TasksDisposer disposer, IDataListener<List<DataEntityActivationAddress>> listener) {
        Data.requestApi("sim_activation_address")
                .arg("addressItemType", addressItemType)
                .arg("text", text)
                .arg("parentId", String.valueOf(parentId))
                .load(disposer, listener);
    }

    /**
     * The free text goes under the argument name searchAddressValue, and a single
     * DataEntityActivationOneLineAddress comes back rather than a list.
     */
    public static void searchAddressOneline(String text, TasksDisposer disposer, IDataListener<DataEntityActivationOneLineAddress> listener) {
        Data.requestApi("sim_activation_address_oneline").arg("searchAddressValue", text).load(disposer, listener);
    }

    /**
     * Saves the identification document type the subscriber chose (its id from the documents
     * list) before the scan.
     */
    public static void saveDocumentType(int documentTypeId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_activation_document_type").field("documentTypeId", String.valueOf(documentTypeId)).load(disposer, listener);
    }

    /**
     * tariffId is sent unchanged as a form field.
     */
    public static void tariffSet(String tariffId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_activation_tariff").field("tariffId", tariffId).load(disposer, listener);
    }

    /**
     * Same upload shape as sendScan, to the signature endpoint.
     */
    public static DataResult<DataEntityApiResponse> sendSignature(File file) {
        return Data.requestApi("sim_activation_sign_upload").file("file", file).load();
    }

    /**
     * Sends the ICC id as the iccId field and returns the response directly.
     */
    public static DataResult<DataEntityApiResponse> initIcc(String iccId) {
        return Data.requestApi("sim_activation_icc").field("iccId", iccId).load();
    }

    public static void mnpData(DataEntityActivationMnpData body, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_activation_mnp_data").body(body, DataEntityActivationMnpData.class).load(disposer, listener);
    }

    /**
     * Reuses DataTariff.tariff with the activation-specific endpoint name, forwarding the cache
     * flag, tariff id and section type.
     */
    public static void tariffDetailed(boolean isCache, String tariffId, String sectionType, TasksDisposer disposer, IDataListener<DataEntityTariffDetail> listener) {
        DataTariff.tariff(isCache, "sim_activation_tariff_detailed", tariffId, sectionType, disposer, listener);
    }

    /**
     * Goes through the inherited dataApi helper with the cache flag, unlike most methods here,
     * which call Data.requestApi directly.
     */
    public static void tariffs(boolean isCache, TasksDisposer disposer, IDataListener<DataEntityTariffs> listener) {
        dataApi("sim_activation_tariff_list", isCache).load(disposer, listener);
    }
}
