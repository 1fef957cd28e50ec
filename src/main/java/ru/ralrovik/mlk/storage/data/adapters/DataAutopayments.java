/*
 * Autopayment requests. It lists autopayments and limits asynchronously, creates, edits and
 * deletes through blocking loads with a typed body, and builds the field maps for a confirm code
 * request.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentCreationParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentEditParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentLimits;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayments;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataAutopayments extends DataAdapter {

    /**
     * Both flags are sent as the strings "true" or "false". The subscriber is registered before
     * the load.
     */
    public static void autopayments(boolean forceUpdate, String subscriber, TasksDisposer disposer, boolean newTypesSupport, boolean newAutopay, IDataListener<DataEntityAutopayments> callback) {
        dataApi("autopayments", forceUpdate)
                .arg("newTypesSupport", String.valueOf(newTypesSupport))
                .arg("newAutopay", String.valueOf(newAutopay))
                .subscribe(subscriber)
                .load(disposer, callback);
    }

    /**
     * Builds a fresh map on each call. type and notOwnMsisdnSupports go through String.valueOf.
     * The other getters are stored as returned, so a null from them is kept as a null value.
     */
    public static Map<String, String> confirmCodeRequestFields(DataEntityAutopaymentCreationParams params) {
        Map<String, String> fields = new HashMap<>();
        fields.put("type", String.valueOf(params.getType()));
        fields.put("amount", params.getAmount());
        fields.put("cardId", params.getCardId());
        fields.put("name", params.getName());
        fields.put("target", params.getTarget());
        fields.put("notOwnMsisdnSupports", String.valueOf(params.isNotOwnMsisdnSupports()));
        fields.put("threshold", params.getThreshold());
        fields.put("dateTime", params.getDateTime());
        return fields;
    }

    /**
     * newAutopay travels as an arg and params as the body, typed by its class. The result is
     * returned to the caller.
     */
    public static DataResult<DataEntityAutopaymentResult> create(DataEntityAutopaymentCreationParams params, boolean newAutopay) {
        return Data.requestApi("autopayments_create")
                .arg("newAutopay", String.valueOf(newAutopay))
                .body(params, DataEntityAutopaymentCreationParams.class)
                .load();
    }

    /**
     * The whole autopayment entity is sent as the body to identify the one to delete.
     */
    public static DataResult<DataEntityOperationResult> delete(DataEntityAutopayment params) {
        return Data.requestApi("autopayments_delete")
                .body(params, DataEntityAutopayment.class)
                .load();
    }

    public static DataResult<DataEntityAutopaymentResult> edit(DataEntityAutopaymentEditParams params, boolean newAutopay) {
        return Data.requestApi("autopayments_edit")
                .arg("newAutopay", String.valueOf(newAutopay))
                .body(params, DataEntityAutopaymentEditParams.class)
                .load();
    }

    /**
     * Works only because the edit params can be passed where creation params are expected. The
     * result holds all creation fields plus autopayId.
     */
    public static Map<String, String> editConfirmCodeRequestFields(DataEntityAutopaymentEditParams params) {
        Map<String, String> fields = confirmCodeRequestFields(params);
        fields.put("autopayId", String.valueOf(params.getAutopayId()));
        return fields;
    }

    /**
     * Unlike autopayments, no subscriber is registered, so only the callback receives the limits.
     */
    public static void limits(boolean forceUpdate, TasksDisposer disposer, boolean newAutopay, IDataListener<DataEntityAutopaymentLimits> callback) {
        dataApi("autopayments_limits", forceUpdate)
                .arg("newAutopay", String.valueOf(newAutopay))
                .load(disposer, callback);
    }
}
