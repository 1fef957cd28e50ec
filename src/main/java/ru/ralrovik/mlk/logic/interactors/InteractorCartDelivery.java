/*
 * Drives the delivery step of a cart checkout: debounced city and address suggestions, city
 * validation with a delivery price text, and submitting the customer's delivery details. Typed
 * queries go through updateTimer, which cancels the pending search and starts a new one after
 * SEARCH_DELAY. Address search depends on validatedCity, which only a successful validateCity
 * fills and every city search clears. Address suggestions therefore appear only after a city is
 * validated and until the city query changes. Order submission chains two DataCart calls, the
 * address and then the payment option, and reports onSuccess only after both succeed.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataCart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryAddress;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryAddresses;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCities;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCityValidation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCustomerParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryPaymentParams;

public class InteractorCartDelivery extends BaseInteractor {

    /**
     * Wait before a suggestion search runs; a new query within this time replaces the pending one.
     */
    private static final int SEARCH_DELAY = 1000;
    /**
     * Delivery price value that selects priceFree instead of the formatted priceNormal text.
     */
    private static final String DELIVERY_PRICE_FREE = "0";
    private static final String DELIVERY_DELIMITER_ADDRESS = ", ";

    private final TasksDisposer disposer;
    private final Callback callback;
    /**
     * Handle of the pending debounce timer, kept so the next query can cancel it.
     */
    private ITaskCancel timer;

    /**
     * Created on the first address search and reused afterwards.
     */
    private FormatterConcat formatterConcat;
    /**
     * City name from the last successful validateCity; while null, address queries are dropped.
     */
    private String validatedCity;
    private String priceDefault;
    private String priceFree;
    private String priceNormal;

    public InteractorCartDelivery(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    private void addPaymentOption(String orderId, String address, TaskPublish publisher) {
        // Payment is always set to pay on delivery; the caller does not choose the option.
        DataEntityCartDeliveryPaymentParams params = new DataEntityCartDeliveryPaymentParams("PAYMENT_ON_DELIVERY");

        DataCart.addPaymentOption(orderId, params, disposer, result -> {
            if (result != null && result.isSuccess()) {
                publisher.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(address);
                    }
                });
            } else {
                publisher.post(() -> {
                    if (callback != null) {
                        callback.onError(result.getErrorMessage());
                    }
                });
            }
        });
    }

    /**
     * Without a validated city the query is dropped with no callback at all. An empty query clears
     * the suggestion list at once without a request.
     */
    private void searchAddress(String query, TaskPublish publisher) {
        if (validatedCity == null) {
            return;
        }

        if (query.isEmpty()) {
            publisher.post(() -> {
                if (callback != null) {
                    callback.onSuggestAddress(new ArrayList<>());
                }
            });
            return;
        }

        if (formatterConcat == null) {
            formatterConcat = new FormatterConcat()
                    .setDelimiter(DELIVERY_DELIMITER_ADDRESS);
        }

        // The request text is the city and the query joined with ", ". For example, city "City"
        // and query "Main 5" give "City, Main 5".
        DataCart.suggestAddress(formatterConcat.format(validatedCity, query), disposer, result -> {
            // A failed or empty suggestion result posts nothing, so the callback keeps whatever
            // list it had.
            if (callback != null && result != null && result.hasValue() && result.value.hasSuggestions()) {
                List<String> addresses = new ArrayList<>();

                for (DataEntityCartDeliveryAddress address : result.value.getSuggestions()) {
                    // Suggestions without a value are skipped.
                    if (address.hasValue()) {
                        addresses.add(address.getValue());
                    }
                }

                publisher.post(() -> {
                    if (callback != null) {
                        callback.onSuggestAddress(addresses);
                    }
                });
            }
        });
    }

    private void searchCity(String query, TaskPublish publisher) {
        // Clearing first means any new city query, even an empty one, blocks address search until
        // validateCity succeeds again.
        validatedCity = null;

        if (query.isEmpty()) {
            publisher.post(() -> {
                if (callback != null) {
                    callback.onSuggestCity(new ArrayList<>());
                }
            });
            return;
        }

        DataCart.suggestCity(query, disposer, result -> {
            if (result != null && result.hasValue() && result.value.hasCitySuggestions()) {
                List<DataEntityCartDeliveryCity> cities = new ArrayList<>();

                for (DataEntityCartDeliveryCity city : result.value.getCitySuggestions()) {
                    // Only cities with both a FIAS id and a city name are offered; validateCity
                    // takes a FIAS id.
                    if (city.hasFiasId() && city.hasCityValue()) {
                        cities.add(city);
                    }
                }

                publisher.post(() -> {
                    if (callback != null) {
                        callback.onSuggestCity(cities);
                    }
                });
            }
        });
    }

    /**
     * Cancels the previous pending search before scheduling the new one. Typing "a", "ab" and
     * "abc" within the delay therefore runs only the search for "abc".
     */
    private void updateTimer(TaskAsync runnable) {
        if (timer != null) {
            timer.cancel();
        }

        // When the wait ends, the search runs through async, which supplies the publisher used to
        // post its results.
        timer = Timer.setWaitTimer(SEARCH_DELAY, () -> async(disposer, callback, runnable));
    }

    public void addOrderInfo(String orderId, String customerName, String email, String address, String comments, EntityMsisdn phone) {
        async(disposer, callback, publisher -> {
            // The phone number is sent in its cleanNoPlus form.
            DataEntityCartDeliveryCustomerParams params = new DataEntityCartDeliveryCustomerParams(email, customerName, comments, phone.cleanNoPlus());
            DataCart.addDeliveryAddress(orderId, address, params, disposer, result -> {
                // The payment option is added only after the address call succeeds, and its
                // outcome decides between onSuccess and onError.
                if (result.isSuccess()) {
                    addPaymentOption(orderId, address, publisher);
                } else {
                    publisher.post(() -> {
                        if (callback != null) {
                            callback.onError(result.getErrorMessage());
                        }
                    });
                }
            });
        });
    }

    /**
     * Set the price texts before validateCity, which picks one of them. priceNormal is a format
     * string that gets the delivery price as its only argument. Returns this for chaining.
     */
    public InteractorCartDelivery setPriceRes(String priceDefault, String priceFree, String priceNormal) {
        this.priceDefault = priceDefault;
        this.priceFree = priceFree;
        this.priceNormal = priceNormal;
        return this;
    }

    public void suggestAddress(String query) {
        updateTimer(publisher -> searchAddress(query, publisher));
    }

    public void suggestCity(String query) {
        updateTimer(publisher -> searchCity(query, publisher));
    }

    public void validateCity(String fiasId) {
        async(disposer, callback, publisher ->
            DataCart.validateCity(fiasId, disposer, result -> {
                boolean hasValue = result.hasValue();
                // Stores the city name only on success; a failure clears it, so address search
                // stops.
                validatedCity = hasValue ? result.value.getCityName() : null;

                // The raw error message is passed on only for the delivery-not-available error
                // code; other failures give null.
                String errorMessage = !hasValue && "delivery.is.not.available.error".equals(result.getErrorCode()) ?
                        result.getRawErrorMessage() : null;

                // No value gives priceDefault, and a price of "0" gives priceFree. Otherwise, for
                // example, price "300" with priceNormal "%s rub" gives "300 rub".
                String deliveryPrice = !hasValue ? priceDefault :
                        DELIVERY_PRICE_FREE.equals(result.value.getDeliveryPrice()) ? priceFree : String.format(priceNormal, result.value.getDeliveryPrice());

                publisher.post(() -> {
                    if (callback != null) {
                        callback.onCityValidated(hasValue, deliveryPrice, errorMessage);
                    }
                });
            })
        );
    }

    public interface Callback extends InteractorBaseCallback {

        void onError(String error);

        void onSuccess(String address);

        void onSuggestAddress(List<String> addresses);

        void onSuggestCity(List<DataEntityCartDeliveryCity> cities);

        void onCityValidated(boolean cityValid, String deliveryPrice, String validateCityError);
    }
}
