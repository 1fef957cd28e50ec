package ru.quararo.payments.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * A payment gateway of a category. DataEntityPaymentForm adds the form fields on top of it.
 */
public class DataEntityPayment extends DataEntityApiResponse {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }
}
