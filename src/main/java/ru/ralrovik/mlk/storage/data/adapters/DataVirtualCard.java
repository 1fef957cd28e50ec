/*
 * Static request builders for the virtual card: info and details, issue info, one-time code
 * requests, tariff change, PIN, blocking and saving an id. The virtual_card_info key is shared by
 * cardInfoNotify, which calls subscribersNotify on it, and by the cardInfo overload that registers
 * a subscriber. The notify call is therefore aimed at subscribers registered there. Three OTP
 * methods share the virtual_card_otp_request command and differ only in their verificationMethod
 * value.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardBlocking;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardId;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardIssueInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardOtpCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardPin;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataVirtualCard extends DataAdapter {

	/**
	 * Builds the request with the flag set to false and calls subscribersNotify on it without
	 * loading.
	 */
	public static void cardInfoNotify() {
		dataApi("virtual_card_info", false)
			.subscribersNotify();
	}

	public static DataResult<DataEntityVirtualCardInfo> cardInfo(boolean forceUpdate) {
		return dataApi("virtual_card_info", forceUpdate)
			.load();
	}

	public static void cardInfo(String subscriber, boolean forceUpdate, TasksDisposer disposer, IDataListener<DataEntityVirtualCardInfo> listener) {
		dataApi("virtual_card_info", forceUpdate)
			.subscribe(subscriber)
			.load(disposer, listener);
	}


	/**
	 * Delegates with silent set to false, so noSubscribers is not applied.
	 */
	public static DataResult<DataEntityVirtualCardDetails> cardDetailed(boolean forceUpdate) {
		return getCardSilent(forceUpdate, false);
	}


	/**
	 * When silent is true, noSubscribers is set on the request before load. Otherwise the request
	 * is loaded unchanged and its result returned.
	 */
	public static DataResult<DataEntityVirtualCardDetails> getCardSilent(boolean forceUpdate, boolean silent) {
		BaseData.DataHttpRequest request = dataApi("virtual_card_detailed", forceUpdate);
		if (silent) {
			request.noSubscribers();
		}

		return request.load();
	}

	/**
	 * The number parameter is sent under the name tariffId.
	 */
	public static void getIssueInfo(String number, TasksDisposer disposer, IDataListener<DataEntityVirtualCardIssueInfo> listener) {
		Data.requestApi("virtual_card_create_info")
			.arg("tariffId", number)
			.load(disposer, listener);
	}

	public static void otpIssue(TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener) {
		Data.requestApi("virtual_card_otp_request")
			.arg("verificationMethod", "VIRTUAL_CARD_CREATE")
			.load(disposer, listener);
	}

	public static void otpTokenize(TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener) {
		Data.requestApi("virtual_card_otp_request")
			.arg("verificationMethod", "VIRTUAL_CARD_TOKENIZATION")
			.load(disposer, listener);
	}

	public static void otpDetails(TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener) {
		Data.requestApi("virtual_card_otp_request")
			.arg("verificationMethod", "VIRTUAL_CARD_DETAILS")
			.load(disposer, listener);
	}

	/**
	 * Uses the separate virtual_card_otp_required command with the details method and yields an
	 * OTP check entity instead of a code-send result.
	 */
	public static void otpDetailsCheck(TasksDisposer disposer, IDataListener<DataEntityVirtualCardOtpCheck> listener) {
		Data.requestApi("virtual_card_otp_required")
			.arg("verificationMethod", "VIRTUAL_CARD_DETAILS")
			.load(disposer, listener);
	}

	/**
	 * String.valueOf turns a null tariffId into the text "null" rather than leaving the argument
	 * out.
	 */
	public static void tariffChange(String tariffId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
		Data.requestApi("virtual_card_tariff_change")
			.arg("tariffId", String.valueOf(tariffId))
			.load(disposer, listener);
	}

	/**
	 * The PIN entity is sent as a typed body, and the raw DataResult of the synchronous load is
	 * returned without a declared result type.
	 */
	public static DataResult setPin(DataEntityVirtualCardPin result) {
		return Data.requestApi("virtual_card_pin")
			.body(result, DataEntityVirtualCardPin.class)
			.load();
	}

	public static DataResult<DataEntityVirtualCardBlocking> blocking() {
		return Data.requestApi("virtual_card_blocking")
				.load();
	}

	/**
	 * The id entity is sent as a typed body, and the operation result of the synchronous load is
	 * returned.
	 */
	public static DataResult<DataEntityOperationResult> saveId(DataEntityVirtualCardId result) {
		return Data.requestApi("virtual_card_save_id")
			.body(result, DataEntityVirtualCardId.class)
			.load();
	}

}
