/*
 * Static wrappers that send claim requests through the data gateway. Each method names an API key,
 * fills in path arguments, a body or a file, and hands the result to the caller's listener under a
 * TasksDisposer. Only the claim list goes through the inherited dataApi helper with a refresh flag
 * and a subscription tag; the other three build their requests with Data.requestApi directly.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.io.File;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaims;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaimsComment;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataClaims extends DataAdapter {

    public static void claims(boolean refresh, String tag, TasksDisposer disposer, IDataListener<DataEntityClaims> callback) {
        // The refresh flag is passed straight to dataApi, and subscribe(tag) attaches this load to
        // the caller's tag before it starts.
        dataApi("claims", refresh)
                .subscribe(tag)
                .load(disposer, callback);
    }

    public static void sendComment(String inquiryId, DataEntityClaimsComment comment, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // "{inquiryId}" is a placeholder key that receives the claim id, and the comment entity is
        // serialized by its own class as the request body.
        Data.requestApi("claim_send_comment")
                .arg("{inquiryId}", inquiryId)
                .body(comment, DataEntityClaimsComment.class)
                .load(disposer, callback);
    }

    public static void sendImages(String inquiryId, File file, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // The file is sent as a part named "file", under the same "{inquiryId}" placeholder as the
        // comment request.
        Data.requestApi("claim_upload_file")
                .arg("{inquiryId}", inquiryId)
                .file("file", file)
                .load(disposer, callback);
    }

    public static void claimClose(String inquiryId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("claim_close")
                .arg("{inquiryId}", inquiryId)
                .load(disposer, callback);
    }
}
