/*
 * Mutable gateway record with an id, a name, two logo addresses and a provider name, each with a
 * getter and setter. Fields start as null and the setters store any value, so readers must handle
 * null themselves.
 */
package ru.quararo.paymentsTemplates.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The payment gateway a template pays through.
 */
public class DataEntityPaymentTemplateGateway extends BaseEntity {

    private String id;
    private String name;
    private String logo;
    /**
     * Kept as a separate address beside logo; nothing here picks one over the other.
     */
    private String logoHD;
    private String providerName;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoHD() {
        return logoHD;
    }

    public String getName() {
        return name;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoHD(String logoHD) {
        this.logoHD = logoHD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
