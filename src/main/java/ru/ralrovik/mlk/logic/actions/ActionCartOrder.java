/*
 * Places a cart order in two steps. DataCart.preset first sends the chosen price and a "Color"
 * characteristic for the cart element. Only if that succeeds does makeOrder call DataCart.order,
 * which yields the new order id, and either failure reports the server's message and code. The
 * three setters must be called first, because run reads their fields.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityCartDetails;
import ru.ralrovik.mlk.logic.entities.EntityCartOptionColor;
import ru.ralrovik.mlk.storage.data.adapters.DataCart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsParamsValues;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsPriceParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartPresetOrderParams;

public class ActionCartOrder extends Action<String> {

    private String cartId;
    private String elementId;
    private DataEntityCartDetailsPriceParams productOfferingPrice;
    private EntityCartOptionColor optionColor;

    /**
     * Returns a list holding one parameter named "Color" whose single value is the raw colour
     * name.
     */
    private List<DataEntityCartDetailsParams> createCharValueUse(EntityCartOptionColor color) {

        ArrayList<DataEntityCartDetailsParamsValues> valuesList = new ArrayList<>();
        List<DataEntityCartDetailsParams> list = new ArrayList<>();

        DataEntityCartDetailsParamsValues valuesParams = new DataEntityCartDetailsParamsValues();
        valuesParams.setValue(color.getColorNameRaw());
        valuesList.add(valuesParams);

        DataEntityCartDetailsParams detailsParams = new DataEntityCartDetailsParams();
        detailsParams.setName("Color");
        detailsParams.setSpecCharacteristicValue(valuesList);
        list.add(detailsParams);

        return list;
    }

    private void makeOrder(ITaskResult<String> callback) {
        DataCart.order(cartId, disposer, result -> {
            // Success alone is not enough: the result must also carry a value with an order id,
            // otherwise the error branch runs.
            if (result.isSuccess() && result.hasValue() && result.value.hasOrderId()) {
                callback.result(result.value.getOrderId());
            } else {
                error(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }

    @Override
    protected void run(ITaskResult<String> callback) {
        // createCharValueUse reads optionColor, so a missing colour fails here before any request
        // is sent.
        DataEntityCartPresetOrderParams params = new DataEntityCartPresetOrderParams(productOfferingPrice, createCharValueUse(optionColor));
        DataCart.preset(params, cartId, elementId, disposer, result -> {
            if (result.isSuccess()) {
                // The order request is nested in the preset callback, so it is sent only after a
                // successful preset.
                makeOrder(callback);
            } else {
                error(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }

    /**
     * Keeps only the element id and price params from the details; nothing else from them is used.
     */
    public ActionCartOrder setCartDetails(EntityCartDetails cartDetails) {
        this.elementId = cartDetails.getElementId();
        this.productOfferingPrice = cartDetails.getPriceParams();
        return this;
    }

    public ActionCartOrder setCartId(String cartId) {
        this.cartId = cartId;
        return this;
    }

    public ActionCartOrder setColor(EntityCartOptionColor optionColor) {
        this.optionColor = optionColor;
        return this;
    }
}
