/*
 * Holds the id, name and logo address of a payment gateway. Each is read-only here and has a
 * has-check through the inherited hasStringValue, so any of the three can be tested on its own.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The gateway of a payment target: its id, name and logo.
 */
public class DataEntityPaymentGateway extends BaseEntity {

    private String id;
    private String name;
    private String logoHD;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getLogoHD() {
        return logoHD;
    }

    public boolean hasLogoHD() {
        return hasStringValue(logoHD);
    }
}
