/*
 * Mutable gateway record. The id, name and HD logo address are plain strings, null until set, with
 * no validation in the setters and no has-checks.
 */
package ru.quararo.paymentsHistory.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The gateway a CUSTOM payment went through: its id, name and logo.
 */
public class DataEntityPaymentsHistoryGateway extends BaseEntity {

    private String id;
    private String name;
    private String logoHD;

    public String getId() {
        return id;
    }

    public String getLogoHD() {
        return logoHD;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoHD(String logoHD) {
        this.logoHD = logoHD;
    }

    public void setName(String name) {
        this.name = name;
    }
}
