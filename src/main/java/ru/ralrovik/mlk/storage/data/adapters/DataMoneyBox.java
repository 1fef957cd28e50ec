/*
 * Accepts a money-box conversion offer: the option id fills the "{optionId}" placeholder, and the
 * DataEntityMoneyBoxOfferAcceptResult goes to a listener tied to the caller's TasksDisposer.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBoxOfferAcceptResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataMoneyBox {

    public static void acceptOffer(String optionId, TasksDisposer disposer, IDataListener<DataEntityMoneyBoxOfferAcceptResult> callback) {
        Data.requestApi("money_box_convertation_offer_accept")
                .arg("{optionId}", optionId)
                .load(disposer, callback);
    }
}
