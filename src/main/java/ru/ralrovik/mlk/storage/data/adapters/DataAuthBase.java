/*
 * Shared helpers for requests that yield a DataEntityProfile. Every requestProfile form calls
 * ignoreHold and passes the loaded result through setIds. setIds copies the profile id and the
 * refresh token from the response cookies onto the profile.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import android.text.TextUtils;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;

class DataAuthBase extends DataAdapter {

    protected static void requestProfile(TasksDisposer subscriber, BaseData.DataHttpRequest request, IDataListener<DataEntityProfile> listener) {
        // The lambda runs setIds before the caller's listener, so the listener sees the ids
        // already set.
        request.ignoreHold().<DataEntityProfile>load(subscriber, result -> listener.result(setIds(result)));
    }

    protected static DataResult<DataEntityProfile> requestProfile(BaseData.DataHttpRequest request) {
        return requestProfile(null, request);
    }

    protected static DataResult<DataEntityProfile> requestProfile(String captcha, BaseData.DataHttpRequest request) {
        return setIds(setCaptcha(request, captcha).ignoreHold().load());
    }

    /**
     * The same result object is changed and returned. With no value, no response or no cookies, it
     * comes back untouched. A missing or empty cookie leaves its field as it was.
     */
    public static DataResult<DataEntityProfile> setIds(DataResult<DataEntityProfile> result) {

        if (result.hasValue()
                && result.response != null
                && result.response.hasCookies()) {

            String guid = result.response.getCookies().get("USER-GUID");
            String refreshToken = result.response.getCookies().get("X-Cabinet-Refresh-Token");

            if (!TextUtils.isEmpty(guid)) {
                result.value.setProfileId(guid);
            }

            if (!TextUtils.isEmpty(refreshToken)) {
                result.value.setRefreshToken(refreshToken);
            }
        }

        return result;
    }
}
