/*
 * Wrappers for identification requests: sending entered data, uploading a photo, reading the
 * stored document and the block date, and reading user data from Gosuslugi. The photo upload
 * returns a DataResult directly, and the other calls hand their result to a listener under a
 * TasksDisposer. Each call is a single request built with Data.requestApi.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.io.File;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiUserInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationBlockDate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationDocument;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationEnsure;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationUploadResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataIdentification {
    public static void sendData(DataEntityIdentificationEnsure domain, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // The ensure entity is serialized by its own class as the body, and the listener gets a
        // plain API response.
        Data.requestApi("identification_ensure")
                .body(domain, DataEntityIdentificationEnsure.class)
                .load(disposer, callback);
    }

    public static DataResult<DataEntityIdentificationUploadResult> sendImage(File photo) {
        // The photo is sent as a part named "file". The returned result is a
        // DataEntityIdentificationUploadResult rather than a generic response.
        return Data.requestApi("identification_image_upload")
                .file("file", photo)
                .load();
    }

    public static void document(TasksDisposer disposer, IDataListener<DataEntityIdentificationDocument> callback) {
        Data.requestApi("identification_document")
                .load(disposer, callback);
    }

    public static void blockDate(TasksDisposer disposer, IDataListener<DataEntityIdentificationBlockDate> listener) {
        Data.requestApi("identification_block_date")
                .load(disposer, listener);
    }

    public static void gosuslugiData(String code, String state, TasksDisposer disposer, IDataListener<DataEntityGosuslugiUserInfo> callback) {
        // Both values are passed as args under the plain keys "code" and "state", without the
        // braces that placeholder keys such as "{inquiryId}" use in other adapters.
        Data.requestApi("identification_gosuslugi_data")
                .arg("code", code)
                .arg("state", state)
                .load(disposer, callback);
    }
}
