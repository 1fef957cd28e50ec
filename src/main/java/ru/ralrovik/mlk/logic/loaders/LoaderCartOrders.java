/*
 * Loads the created cart orders and converts each one through parseExternalOrder from
 * LoaderCartBase, dropping those it returns null for. The same fixed list of three option string
 * resources is attached to every kept order before the list is delivered.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCartOrderData;
import ru.ralrovik.mlk.storage.data.adapters.DataCart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrderItem;

public class LoaderCartOrders extends LoaderCartBase<List<EntityCartOrderData>> {

    /**
     * One fixed-size list, shared by every order this loader returns.
     */
    private final List<Integer> optionsList = Arrays.asList(R.string.cart_order_params_one, R.string.cart_order_params_two, R.string.cart_order_params_three);

    @Override
    protected boolean checkCatalogItem(DataEntityCartCreatedOrderItem orderItem) {
        // True only for an order item whose catalog item name equals this one fixed name.
        return "Детские часы-телефон Jet Kid Vision 4G".equals(orderItem.getEntityCatalogItem().getName());
    }

    @Override
    protected String dataType() {
        return "cart_orders";
    }

    @Override
    protected void load() {
        DataCart.orders(disposer, result -> {
            // A null result is reported with a null message instead of being dereferenced.
            if (result == null || !result.hasValue()) {
                error(result == null ? null : result.getErrorMessage());
                return;
            }
            List<EntityCartOrderData> orderData = new ArrayList<>();
            for (DataEntityCartCreatedOrder createdOrder : result.value) {
                EntityCartOrderData order = parseExternalOrder(createdOrder, true);
                if (order == null) continue;
                order.setOptions(optionsList);
                orderData.add(order);
            }
            data(result, orderData);
        });
    }
}
