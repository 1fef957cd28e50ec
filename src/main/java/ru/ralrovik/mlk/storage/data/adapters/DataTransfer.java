/*
 * Sends money transfer requests: a commission check for given parameters, and transfers from the
 * phone account to a card or to another phone number. Each method posts a typed body and reports
 * the outcome to an IDataListener whose work is scoped by the TasksDisposer.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTransferCommission;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTransferCommissionParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTransferPhoneToCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTransferPhoneToPhone;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataTransfer {

    public static void commission(DataEntityTransferCommissionParams requestData, TasksDisposer tasks, IDataListener<DataEntityTransferCommission> callback) {
        Data.requestApi("transfer_category")
                .body(requestData, DataEntityTransferCommissionParams.class)
                .load(tasks, callback);
    }

    /**
     * The amount and card id are wrapped in DataEntityTransferPhoneToCard, with the amount first
     * in the constructor. phoneToPhone follows the same order with the target number.
     */
    public static void phoneToCard(String cardId, float amount, TasksDisposer tasks, IDataListener<DataEntityOperationResult> callback) {
        Data.requestApi("transfer_phone_to_card")
                .body(new DataEntityTransferPhoneToCard(amount, cardId), DataEntityTransferPhoneToCard.class)
                .load(tasks, callback);
    }

    public static void phoneToPhone(String targetNumber, float amount, TasksDisposer tasks, IDataListener<DataEntityOperationResult> callback) {
        Data.requestApi("transfer_phone_to_phone")
                .body(new DataEntityTransferPhoneToPhone(amount, targetNumber), DataEntityTransferPhoneToPhone.class)
                .load(tasks, callback);
    }
}
