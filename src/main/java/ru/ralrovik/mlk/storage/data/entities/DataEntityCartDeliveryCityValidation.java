/*
 * Describes a delivery-city validation response: the resolved city name and a delivery price. It
 * extends the shared API response type, so it carries that type's state as well as these two
 * strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCartDeliveryCityValidation extends DataEntityApiResponse {

    private String cityName;
    private String deliveryPrice;

    public String getCityName() {
        return cityName;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public boolean hasCityName() {
        return hasStringValue(cityName);
    }

    /**
     * deliveryPrice is stored as a String, so any arithmetic or formatting is left to the caller.
     */
    public boolean hasDeliveryPrice() {
        return hasStringValue(deliveryPrice);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }
}
