/*
 * Push-notification requests: registering the device token, sending delivery statuses in a batch,
 * and authorizing rich push. The token call builds its request in steps so that the token field is
 * added only when there is a token to send.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPushStatusesList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRichPush;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpNotifications;

public class DataNotifications extends DataAdapter {

    public static DataResult<DataEntityApiResponse> token(String token, boolean isAllowed) {
        // The permission flag, the "ANDROID" type and the token version stored by SpNotifications
        // are sent with every token request, whether or not a token is included.
        BaseData.DataHttpRequest request = Data.requestApi("push_token")
                .field("isPushAllowed", String.valueOf(isAllowed))
                .field("type", "ANDROID")
                .field("version", SpNotifications.loadPushTokenVersion());

        // The token is sent only when it is non-empty and pushes are allowed. For example, token
        // "abc" with isAllowed false sends isPushAllowed "false" and no token field.
        // TextUtils.isEmpty treats null as empty too.
        if (!TextUtils.isEmpty(token) && isAllowed) {
            request.field("token", token);
        }

        return request.load();
    }

    public static void sendPushStatuses(DataEntityPushStatusesList events, IDataListener<List<String>> callback) {
        Data.requestApi("push_batch")
                .body(events, DataEntityPushStatusesList.class)
                .load(null, callback);
    }

    public static void richPushAuth(TasksDisposer disposer, IDataListener<DataEntityRichPush> callback) {
        Data.requestApi("rich_push_auth")
                .load(disposer, callback);
    }
}
