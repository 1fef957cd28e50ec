/*
 * Fetches the confirmation data for one order id and parses its external order without state
 * filtering. The catalog item whose id equals cartId counts as the ordered product.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityCartOrderData;
import ru.ralrovik.mlk.storage.data.adapters.DataCart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrderItem;

public class LoaderCartConfirmationData extends LoaderCartBase<EntityCartOrderData> {

    private final String cartId;
    private final String orderId;

    public LoaderCartConfirmationData(String orderId, String cartId) {
        this.cartId = cartId;
        this.orderId = orderId;
    }

    @Override
    protected boolean checkCatalogItem(DataEntityCartCreatedOrderItem item) {
        return cartId.equals(item.getEntityCatalogItem().getEntityCatalogItemId());
    }

    @Override
    protected String dataType() {
        return "cart_confirmation_order_data";
    }

    @Override
    protected void load() {

        DataCart.confirmationData(orderId, disposer, result -> {

            if (result.hasValue() && result.value.hasExternalOrder()) {

                // Passing false lets any order state through and lets other items supply the
                // payment option; the raw result goes along with the parsed data.
                data(result, parseExternalOrder(result.value.getExternalOrder(), false));

            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
