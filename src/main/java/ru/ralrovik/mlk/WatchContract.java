/*
 * Paths and message strings for the Wearable link. Request paths sit under MLK_PREFIX, and errors
 * are sent as "error^" plus text, which MESSAGE_ERROR_PREFIX matches.
 */
package ru.ralrovik.mlk;

public interface WatchContract {

    String MLK_PREFIX = "/mlk_watch/";
    String REQUEST_PAYMENT = MLK_PREFIX + "mlk_request_pay_by_card";
    String REQUEST_VIRTUAL_PAYMENT = MLK_PREFIX + "mlk_request_virtual_payment";
    String REQUEST_DATA = MLK_PREFIX + "mlk_request_data_update";
    String DATA_URI = MLK_PREFIX + "mlk_data";


    String MESSAGE_UPDATE = "update_data";
    String MESSAGE_PAYMENT_SUCCESS = "success";
    String MESSAGE_ERROR = "error^%s";
    String MESSAGE_ERROR_PREFIX = "error";
    String MESSAGE_TOKEN_MISSED = "no_token_error";
}
