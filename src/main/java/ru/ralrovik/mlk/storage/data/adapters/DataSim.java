/*
 * Drives the SIM order flow through named API requests. It loads cities, regions, shops and number
 * categories, and pages through numbers that match a filter. It then sends the chosen number,
 * region, tariff, personal data and delivery or pickup choice, and finally submits the order.
 * Methods that take a TasksDisposer and IDataListener pass the result to the listener, and the
 * others return a DataResult from load(). Both number searches share one request builder, so the
 * paged and first-only variants send the same filter arguments. Captcha handling, cached requests
 * and detailed tariff lookups go to helpers in DataAdapter and DataTariff.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.zenbeno.gms.location.Position;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCities;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRegions;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategories;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumbers;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimOrderInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimPersonalData;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimPickup;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShops;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataSim extends DataAdapter {

    public static DataResult<DataEntityCities> cities() {
        return Data.requestApi("sim_cities").load();
    }

    public static DataResult<DataEntitySimNumberCategories> numberCategories() {
        return Data.requestApi("sim_number_categories").load();
    }

    /**
     * pageNumber and pageSize are sent as decimal text, so page 2 with size 20 goes out as "2" and
     * "20".
     */
    public static void numberFilter(DataEntitySimNumberFilter filter, int pageNumber, int pageSize, TasksDisposer tasks, IDataListener<DataEntitySimNumbers> callback) {
        numberFilterRequest(filter, pageNumber, pageSize).load(tasks, callback);
    }

    /**
     * Requests page 0 with a page size of 1, so the listener gets at most one matching number for
     * the same filter arguments.
     */
    public static void numberFilterFirst(DataEntitySimNumberFilter filter, TasksDisposer tasks, IDataListener<DataEntitySimNumbers> callback) {
        numberFilterRequest(filter, 0, 1).load(tasks, callback);
    }

    /**
     * Builds the search request without sending it, leaving the caller to choose between load()
     * and the listener form. numberFilter must be non-null because its getters are called
     * unconditionally.
     */
    private static BaseData.DataHttpRequest numberFilterRequest(DataEntitySimNumberFilter numberFilter, int pageNumber, int pageSize) {
        BaseData.DataHttpRequest request = Data.requestApi("sim_number_filter")
                .arg("{numberCategory}", numberFilter.getCategory())
                .arg("{numberType}", numberFilter.getNumberType())
                .arg("{filterType}", numberFilter.getFilterType())
                .arg("pageNumber", String.valueOf(pageNumber))
                .arg("pageSize", String.valueOf(pageSize));
        // The free-text filter argument is added only when the filter object reports one. An
        // unfiltered search therefore sends just category, number type, filter type and paging.
        if (numberFilter.hasFilter()) {
            request.arg("filter", numberFilter.getFilter());
        }
        return request;
    }

    public static DataResult<DataEntityApiResponse> numberSet(DataEntitySimNumber data) {
        return numberSetRequest(data).load();
    }

    /**
     * Attaches the number as a body serialized with the DataEntitySimNumber class; numberSet only
     * adds load() to this request.
     */
    private static BaseData.DataHttpRequest numberSetRequest(DataEntitySimNumber data) {
        return Data.requestApi("sim_number_set")
                .body(data, DataEntitySimNumber.class);
    }

    public static DataResult<DataEntitySimOrderInfo> orderInfo() {
        return Data.requestApi("sim_order_info").load();
    }

    /**
     * setCaptcha, inherited from DataAdapter, attaches the captcha to the request before it is
     * loaded for the listener.
     */
    public static void orderInit(String captcha, TasksDisposer tasks, IDataListener<DataEntityApiResponse> callback) {
        setCaptcha(Data.requestApi("sim_init"), captcha)
                .load(tasks, callback);
    }

    public static DataResult<DataEntityApiResponse> orderSubmit() {
        return Data.requestApi("sim_order_submit").load();
    }

    public static DataResult<DataEntityRegion> regionDetect() {
        return Data.requestApi("sim_region_detect").load();
    }

    /**
     * Sends only the region's shopBranchId as a field. The listener overload below builds the same
     * request, so a change to one should be matched in the other.
     */
    public static DataResult<DataEntityApiResponse> regionSelect(DataEntityRegion data) {
        return Data.requestApi("sim_region_select")
                .field("shopBranchId", data.getShopBranchId())
                .load();
    }

    public static void regionSelect(DataEntityRegion data, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("sim_region_select")
                .field("shopBranchId", data.getShopBranchId())
                .load(disposer, listener);
    }

    public static DataResult<DataEntityRegions> regions() {
        return Data.requestApi("sim_regions").load();
    }

    public static void sendDelivery(DataEntitySimDelivery data, TasksDisposer tasks, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("sim_order_delivery")
                .body(data, DataEntitySimDelivery.class)
                .load(tasks, callback);
    }

    public static void sendPersonalData(DataEntitySimPersonalData data, TasksDisposer tasks, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("sim_order_personal_data")
                .body(data, DataEntitySimPersonalData.class)
                .load(tasks, callback);
    }

    public static DataResult<DataEntityApiResponse> sendPickup(DataEntitySimPickup data) {
        return Data.requestApi("sim_order_pickup")
                .body(data, DataEntitySimPickup.class)
                .load();
    }

    /**
     * String.valueOf turns the position's latitude and longitude into text, and they are sent as
     * separate arguments; location must be non-null.
     */
    public static DataResult<DataEntitySimShops> shops(Position location) {
        return Data.requestApi("sim_order_shops")
                .arg("latitude", String.valueOf(location.latitude))
                .arg("longitude", String.valueOf(location.longitude))
                .load();
    }

    public static DataResult<DataEntityApiResponse> tariffSet(String tariffId) {
        return Data.requestApi("sim_tariff_set")
                .field("tariffId", tariffId)
                .load();
    }

    public static DataResult<DataEntityConfirmCodeSend> verifyPhone(String phoneNoPlus) {
        return Data.requestApi("sim_verify_phone")
                .field("phoneNumber", phoneNoPlus)
                .load();
    }

    /**
     * Passes the SIM-specific request id to DataTariff.tariff, together with the cache flag,
     * tariff id and section type.
     */
    public static void tariffDetailed(boolean isCache, String tariffId, String sectionType, TasksDisposer disposer, IDataListener<DataEntityTariffDetail> listener) {
        DataTariff.tariff(isCache, "sim_tariff_detailed", tariffId, sectionType, disposer, listener);
    }

    /**
     * dataApi, inherited from DataAdapter, builds the tariff list request from its id and the
     * isCache flag.
     */
    public static void tariffs(boolean isCache, TasksDisposer disposer, IDataListener<DataEntityTariffs> listener) {
        dataApi("sim_tariffs", isCache).load(disposer, listener);
    }
}
