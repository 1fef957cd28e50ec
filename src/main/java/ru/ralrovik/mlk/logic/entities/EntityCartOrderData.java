/*
 * Mutable holder for one shop order's display data. Text fields pair a getter with a has check
 * through hasStringValue, while the resource id and the EntityString delivery price are tested
 * against null instead. The options list is stored by reference as given. The payment-on-delivery
 * flag is a primitive that starts false.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

/**
 * A shop order as LoaderCartBase reads it from the order service: id, product name and colour (string resource), payment on delivery, delivery address and prices.
 */
public class EntityCartOrderData implements Entity {

    private String orderId;
    private String name;
    /**
     * A boxed Integer so that null can mean no colour, which is exactly what hasColorName tests.
     */
    private Integer colorName;
    private boolean paymentOption;
    private String addressDelivery;
    private String price;
    /**
     * EntityString rather than a plain String, so hasPriceDelivery only checks that it is
     * non-null.
     */
    private EntityString priceDelivery;
    private String priceWithTax;
    /** String resources of the order's options, one row each. */
    private List<Integer> options;

    public List<Integer> getOptions() {
        return options;
    }

    public boolean hasOptions() {
        // Both a null list and an empty list count as no options, so callers can skip the options
        // block in either case.
        return options != null && !options.isEmpty();
    }

    public String getAddressDelivery() {
        return addressDelivery;
    }

    public Integer getColorName() {
        return colorName;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public EntityString getPriceDelivery() {
        return priceDelivery;
    }

    public String getPriceWithTax() {
        return priceWithTax;
    }

    public boolean hasAddressDelivery() {
        return hasStringValue(addressDelivery);
    }

    public boolean hasColorName() {
        return colorName != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOrderId() {
        return hasStringValue(orderId);
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasPriceDelivery() {
        return priceDelivery != null;
    }

    public boolean hasPriceWithTax() {
        return hasStringValue(priceWithTax);
    }

    /**
     * Reads the paymentOption flag, whose setter is named setHasPaymentOption rather than
     * setPaymentOption.
     */
    public boolean hasPaymentOption() {
        return paymentOption;
    }

    public void setAddressDelivery(String addressDelivery) {
        this.addressDelivery = addressDelivery;
    }

    public void setColorName(Integer colorName) {
        this.colorName = colorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setHasPaymentOption(boolean paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDelivery(EntityString priceDelivery) {
        this.priceDelivery = priceDelivery;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getOptions and
     * hasOptions.
     */
    public void setOptions(List<Integer> options) {
        this.options = options;
    }

    public void setPriceWithTax(String priceWithTax) {
        this.priceWithTax = priceWithTax;
    }
}
