/*
 * Logic-layer gateway whose id is fixed at construction, while the name, logos and provider name
 * are set afterwards. Only id and the HD logo are readable here; the other setters store values
 * that have no getter in this class.
 */
package ru.quararo.paymentsTemplates.logic.entities;

import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplateGateway;

/**
 * The gateway a template pays through. The fixed transfer gateways (phone, card) carry the id only.
 */
public class EntityPaymentTemplateGatewayImpl implements EntityPaymentTemplateGateway {

    private final String id;
    private String name;
    private String logo;
    private String logoHD;
    private String providerName;

    public EntityPaymentTemplateGatewayImpl(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLogoHD() {
        return logoHD;
    }

    @Override
    public boolean hasLogoHD() {
        return hasStringValue(logoHD);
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
