/*
 * Manages linked accounts. The "multiacc_summary" request is force-loaded, checked, notified or
 * dropped from cache through separate methods. Other requests switch to, delete and add a linked
 * number. change switches the active account and rewrites the profile ids from the response
 * cookies.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import android.text.TextUtils;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiacc;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataMultiAccount extends DataAdapter {

    public static void refresh() {
        // forceUpdate is followed by a load with null subscriber and listener, so the result is
        // not handed to anyone here.
        Data.requestApi("multiacc_summary").forceUpdate().load(null, null);
    }

    public static DataResult<DataEntityMultiacc> checkChanges() {
        // This goes through dataApi with true, not through forceUpdate, and calls noSubscribers
        // but not ignoreHold. refreshFromAuth below calls all three of forceUpdate, noSubscribers
        // and ignoreHold.
        return dataApi("multiacc_summary", true).noSubscribers().load();
    }

    public static void notifyChanges() {
        Data.requestApi("multiacc_summary").subscribersNotify();
    }

    public static DataResult<DataEntityMultiacc> refreshFromAuth() {
        return Data.requestApi("multiacc_summary").forceUpdate().noSubscribers().ignoreHold().load();
    }

    public static void clearCache() {
        Data.requestApi("multiacc_summary").deleteFromCache();
    }

    public static DataResult<DataEntityProfile> change(EntityPhone phone) {
        DataResult<DataEntityProfile> result = Data.requestApi("multiacc_change")
                .arg("msisdn", phone.original())
                .load();

        // The check from setIds is repeated here because the slave cookie is read straight from
        // the response below.
        if (result.hasValue()
                && result.response != null
                && result.response.hasCookies()) {

            // setIds must run first so the slave id replaces the main one. With USER-GUID "a" and
            // SLAVE-USER-GUID "b", the profile id ends as "b", and the refresh token still comes
            // from its own cookie.
            DataAuthBase.setIds(result);

            String slaveGuid = result.response.getCookies().get("SLAVE-USER-GUID");

            if (!TextUtils.isEmpty(slaveGuid)) {
                result.value.setProfileId(slaveGuid);
            }
        }
        return result;
    }

    public static DataResult<DataEntityApiResponse> delete(String profileId, boolean deleteConnection) {
        // profileId is sent under "msisdn", and deleteConnection goes as "deleteMaster" in the
        // form "true" or "false".
        return Data.requestApi("multiacc_delete")
                .arg("msisdn", profileId)
                .arg("deleteMaster", String.valueOf(deleteConnection))
                .load();
    }

    public static void add(String name, String msisdn, TasksDisposer subscriber, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("multiacc_add")
                .arg("name", name)
                .arg("msisdn", msisdn)
                .load(subscriber, listener);
    }
}
