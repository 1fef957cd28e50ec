/*
 * Issues balance top-up requests: suggested sums, a payment URL, payment from a saved card, card
 * creation, sending card crypto data, and checking a payment by id. Card payments build a
 * DataEntityTopUpPayCardParams body from the amount, card id, target phone and optional account
 * type. The check, card payment and crypto data calls add newRefill set to "true". Card creation
 * and crypto data also call noCache() before the body is attached.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import android.text.TextUtils;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpPayCardParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpPayCardResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSums;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpUrl;
import ru.ralrovik.mlk.storage.data.entities.topupcryptodata.DataEntityCryptoData;
import ru.ralrovik.mlk.storage.data.entities.topupcryptodata.DataEntityCryptoDataResponse;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataTopUp {

    /**
     * The id fills the {Id} argument, and newRefill is always sent as "true".
     */
    public static void check(String id, TasksDisposer tasks, IDataListener<DataEntityPaymentCheck> callback) {
        Data.requestApi("top_up_check")
                .arg("{Id}", id)
                .arg("newRefill", String.valueOf(true))
                .load(tasks, callback);
    }

    public static DataResult<DataEntityCardCreateResponse> createCard(DataEntityCardCreateRequest data) {
        return Data.requestApi("top_up_cards_create")
                .noCache()
                .body(data, DataEntityCardCreateRequest.class)
                .load();
    }

    /**
     * A non-empty accountType replaces the phone argument entirely. phone may then be null, but it
     * must be non-null otherwise; amount is always read.
     */
    public static void getTopUpUrl(EntityMsisdn phone, EntityMoney amount, String accountType, TasksDisposer tasks, IDataListener<DataEntityTopUpUrl> callback) {
        BaseData.DataHttpRequest request = Data.requestApi("top_up_url")
                .arg("amount", String.valueOf(amount.amountWithCents()));
        if (!TextUtils.isEmpty(accountType)) {
            request.arg("accountType", accountType);
        } else {
            request.arg("phone", phone.formattedFull());
        }
        request.load(tasks, callback);
    }

    /**
     * The float amount becomes text through String.valueOf, so 150.5f is sent as "150.5" and 100f
     * as "100.0".
     */
    public static void payCard(float moneyWithCents, String cardId, String phone, String accountType, TasksDisposer tasks, IDataListener<DataEntityTopUpPayCardResult> callback) {
        DataEntityTopUpPayCardParams params = new DataEntityTopUpPayCardParams();
        params.setAmount(String.valueOf(moneyWithCents));
        params.setCardId(cardId);
        params.setTarget(phone);
        params.setAccountType(accountType);

        Data.requestApi("top_up_from_card")
                .body(params, DataEntityTopUpPayCardParams.class)
                .arg("newRefill", String.valueOf(true))
                .load(tasks, callback);
    }

    /**
     * Leaves accountType null in the request body for payments to a phone without an account type.
     */
    public static void payCard(float moneyWithCents, String cardId, String phone, TasksDisposer tasks, IDataListener<DataEntityTopUpPayCardResult> callback) {
        payCard(moneyWithCents, cardId, phone, null, tasks, callback);
    }

    /**
     * The arg is set before noCache().
     */
    public static DataResult<DataEntityCryptoDataResponse> sendCryptoData(DataEntityCryptoData data) {
        return Data.requestApi("top_up_cards_crypto_data")
                .arg("newRefill", String.valueOf(true))
                .noCache()
                .body(data, DataEntityCryptoData.class)
                .load();
    }

    public static void suggestedSums(TasksDisposer tasks, IDataListener<DataEntityTopUpSums> callback) {
        Data.requestApi("refill_sums").load(tasks, callback);
    }
}
