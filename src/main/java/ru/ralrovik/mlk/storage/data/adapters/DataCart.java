/*
 * Shopping cart and delivery requests, each loaded asynchronously into a callback under a
 * disposer. Cart and order ids mostly fill braced path placeholders. Search text, the cart id for
 * completing an order, and the city id go as plain args. Preset, address and payment option calls
 * also send a typed body.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartConfirmationOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryAddresses;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCities;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCityValidation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCustomerParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryPaymentParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartPresetOrderParams;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataCart extends DataAdapter {

    /**
     * Both ids fill braced placeholders. The preset params go as the body.
     */
    public static void preset(DataEntityCartPresetOrderParams params, String cartId, String elementId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("cart_preset_order")
                .arg("{cartId}", cartId)
                .arg("{elementId}", elementId)
                .body(params, DataEntityCartPresetOrderParams.class)
                .load(disposer, callback);
    }

    /**
     * The callback receives a list of cart details, not a single entity.
     */
    public static void details(String cartId, TasksDisposer disposer, IDataListener<List<DataEntityCartDetails>> callback) {
        Data.requestApi("cart_details")
                .arg("{cartId}", cartId)
                .load(disposer, callback);
    }

    /**
     * The order id fills the "{orderId}" placeholder.
     */
    public static void confirmationData(String orderId, TasksDisposer disposer, IDataListener<DataEntityCartConfirmationOrder> callback) {
        Data.requestApi("cart_confirmation_order_data")
                .arg("{orderId}", orderId)
                .load(disposer, callback);
    }

    /**
     * Here the cart id goes as the plain arg "shoppingCartId" rather than a braced placeholder.
     */
    public static void order(String cartId, TasksDisposer disposer, IDataListener<DataEntityCartOrder> callback) {
        Data.requestApi("cart_complete_order")
                .arg("shoppingCartId", cartId)
                .load(disposer, callback);
    }

    /**
     * The customer params go as the body. The order id fills "{orderId}", and the address text
     * goes as the plain arg "value".
     */
    public static void addDeliveryAddress(String orderId, String address, DataEntityCartDeliveryCustomerParams params, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("cart_delivery_address_add")
                .body(params, DataEntityCartDeliveryCustomerParams.class)
                .arg("{orderId}", orderId)
                .arg("value", address)
                .load(disposer, callback);
    }

    /**
     * The search text goes as "value". City search uses the same arg name.
     */
    public static void suggestAddress(String value, TasksDisposer disposer, IDataListener<DataEntityCartDeliveryAddresses> callback) {
        Data.requestApi("cart_delivery_address_search")
                .arg("value", value)
                .load(disposer, callback);
    }

    /**
     * The payment params go as the body and the order id fills "{orderId}".
     */
    public static void addPaymentOption(String orderId, DataEntityCartDeliveryPaymentParams params, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("cart_delivery_payment_option_add")
                .body(params, DataEntityCartDeliveryPaymentParams.class)
                .arg("{orderId}", orderId)
                .load(disposer, callback);
    }

    /**
     * Uses only the "{orderId}" placeholder, with no body.
     */
    public static void submit(String orderId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("cart_confirmation_order_submit")
                .arg("{orderId}", orderId)
                .load(disposer, callback);
    }

    /**
     * No args. The callback receives a list of created orders.
     */
    public static void orders(TasksDisposer disposer, IDataListener<List<DataEntityCartCreatedOrder>> callback) {
        Data.requestApi("cart_orders")
                .load(disposer, callback);
    }

    public static void suggestCity(String value, TasksDisposer disposer, IDataListener<DataEntityCartDeliveryCities> callback) {
        Data.requestApi("cart_delivery_city_search")
                .arg("value", value)
                .load(disposer, callback);
    }

    /**
     * The city id is sent as "cityFiasId".
     */
    public static void validateCity(String fiasId, TasksDisposer disposer, IDataListener<DataEntityCartDeliveryCityValidation> callback) {
        Data.requestApi("cart_delivery_city_validate")
                .arg("cityFiasId", fiasId)
                .load(disposer, callback);
    }
}
