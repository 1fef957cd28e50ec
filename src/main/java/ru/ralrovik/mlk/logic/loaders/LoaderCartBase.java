/*
 * Base for loaders that turn an external cart order into EntityCartOrderData. parseExternalOrder
 * walks each order item and takes delivery price and address from every item. It takes name, main
 * price and characteristics only from items that checkCatalogItem accepts, while other catalog
 * items may still supply the payment option. Prices go through getPrice.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityCartOrderData;
import ru.ralrovik.mlk.logic.selectors.SelectorCart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrderEntity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrderItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrderParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrderPrice;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

abstract class LoaderCartBase<T> extends BaseLoaderData<T> {

    protected static final String PRICE_ZERO = "0";

    LoaderCartBase() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Only these four states pass when start states are enforced; any other value, including null,
     * fails.
     */
    private boolean isStateAllowed(String state) {
        return "CREATED".equals(state) || "DESIGNED".equals(state) || "STARTED".equals(state) || "COMPLETED".equals(state);
    }

    /**
     * Fills the payment option and colour from an item's characteristics, skipping entries without
     * a value; "method" is tested against the offline cash-or-card text only while
     * hasPaymentOption reports false, and onlyPayment stops colour from being read.
     */
    private void parseParams(EntityCartOrderData orderData, DataEntityCartCreatedOrderItem item, boolean onlyPayment) {

        if (item.hasEntity() && item.getEntity().hasCharacteristics()) {
            for (DataEntityCartCreatedOrderParams orderParams : item.getEntity().getCharacteristics()) {

                if (!orderParams.hasValue()) {
                    continue;
                }

                if (!orderData.hasPaymentOption() && "method".equals(orderParams.getName())) {

                    orderData.setHasPaymentOption("cash or bank cart off-line".equals(orderParams.getValue()));

                } else if (!onlyPayment && !orderData.hasColorName() && "Color".equals(orderParams.getName())) {

                    orderData.setColorName(SelectorCart.getColorNameRes(orderParams.getValue().toLowerCase()));
                }
            }
        }
    }

    private void searchForDeliveryAddress(EntityCartOrderData orderData, DataEntityCartCreatedOrderEntity dataEntity) {

        if (dataEntity != null && dataEntity.hasCharacteristics()) {
            for (DataEntityCartCreatedOrderParams orderParams : dataEntity.getCharacteristics()) {

                // Each characteristic with both a value and an address overwrites the previous
                // one, so the last such entry ends up as the delivery address.
                if (!orderParams.hasValue() || !orderParams.hasAddressValue()) {
                    continue;
                }

                orderData.setAddressDelivery(orderParams.getAddressValue());
            }
        }
    }

    private void searchForDeliveryPrice(EntityCartOrderData orderData, List<DataEntityCartCreatedOrderPrice> prices, boolean searchPrice) {

        if (prices != null) {
            for (DataEntityCartCreatedOrderPrice itemPrice : prices) {

                if (!itemPrice.hasPrice() || !itemPrice.getPrice().hasTaxIncludedAmount()) {
                    continue;
                }

                if ("priceDelivery".equals(itemPrice.getName())) {
                    // Delivery is formatted with zero allowed, so a free delivery reaches the next
                    // line as "0" rather than null.
                    String priceDelivery = getPrice(itemPrice.getPrice().getTaxIncludedAmount().getValue(), true);

                    orderData.setPriceDelivery(PRICE_ZERO.equals(priceDelivery) ? new EntityString(R.string.price_free) : new EntityString(R.string.price_value_with_currency, priceDelivery));

                } else if (searchPrice && TextUtils.isEmpty(orderData.getPrice())) {

                    // Other prices fill the main price only for a matching item and only while it
                    // is empty; getPrice turns a zero into null, which leaves the field open for a
                    // later entry.
                    orderData.setPrice(getPrice(itemPrice.getPrice().getTaxIncludedAmount().getValue(), false));
                }
            }
        }
    }

    protected abstract boolean checkCatalogItem(DataEntityCartCreatedOrderItem item);

    protected String getPrice(String price, boolean allowZero) {

        String formatted = KitUtilFormatMoney.balanceFormat(price);

        // A formatted "0" gives null unless allowZero is true; an empty formatted result always
        // gives null.
        if (formatted.isEmpty() || (!allowZero && PRICE_ZERO.equals(formatted))) {
            formatted = null;
        }
        return formatted;
    }

    protected EntityCartOrderData parseExternalOrder(DataEntityCartCreatedOrder externalOrder, boolean onlyStartState) {

        if (externalOrder != null && (!onlyStartState || isStateAllowed(externalOrder.getState()))) {
            EntityCartOrderData orderData = new EntityCartOrderData();

            orderData.setOrderId(externalOrder.getCommonOrderId());

            if (externalOrder.hasOrderItems()) {
                for (DataEntityCartCreatedOrderItem orderItem : externalOrder.getOrderItems()) {

                    boolean hasEntityCatalogItem = orderItem.hasEntityCatalogItem();
                    // checkCatalogItem is called only for items that have a catalog entity, so
                    // subclasses can read it without a null check.
                    boolean isMatchingCatalogItem = hasEntityCatalogItem && checkCatalogItem(orderItem);

                    searchForDeliveryPrice(orderData, orderItem.getItemPrices(), isMatchingCatalogItem);
                    searchForDeliveryAddress(orderData, orderItem.getEntity());

                    if (hasEntityCatalogItem) {
                        if (isMatchingCatalogItem) {

                            // Each matching item sets the name again, so with several matches the
                            // last one's name remains.
                            orderData.setName(orderItem.getEntityCatalogItem().getName());
                            parseParams(orderData, orderItem, false);

                        } else if (!onlyStartState && !orderData.hasPaymentOption()) {
                            // Non-matching catalog items are scanned for payment only when start
                            // states are not enforced and no payment option has been found yet.
                            parseParams(orderData, orderItem, true);
                        }
                    }
                }
            }

            // Only the first total price entry is read.
            if (externalOrder.hasOrderTotalPrices() && externalOrder.getOrderTotalPrices().get(0).hasPrice() && externalOrder.getOrderTotalPrices().get(0).getPrice().hasTaxIncludedAmount()) {

                orderData.setPriceWithTax(getPrice(externalOrder.getOrderTotalPrices().get(0).getPrice().getTaxIncludedAmount().getValue(), false));
            }

            return orderData;
        } else {
            // Null when there is no order or its state is not allowed.
            return null;
        }
    }
}
