/*
 * Holds one option offered during a tariff change: an identifier, a name, label strings, three
 * prices and a configuration provider, each with a getter and a has-check. String and list fields
 * are tested through the inherited hasStringValue and hasListValue helpers, while the three price
 * objects are tested only for null. Only configurationProvider has a setter, so it is the one
 * field this class lets callers change after the object is filled.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

public class DataEntityTariffChangeOption extends BaseEntity {

    private String id;
    private String name;
    private List<String> labels;
    private DataEntityTariffRatePlanPrice price;
    private DataEntityTariffRatePlanPrice connectPrice;
    private DataEntityTariffRatePlanPrice priceSubstitute;
    private String configurationProvider;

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

    public List<String> getLabels() {
        return labels;
    }

    public boolean hasLabels() {
        return hasListValue(labels);
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public DataEntityTariffRatePlanPrice getConnectPrice() {
        return connectPrice;
    }

    public boolean hasConnectPrice() {
        return connectPrice != null;
    }

    public DataEntityTariffRatePlanPrice getPriceSubstitute() {
        return priceSubstitute;
    }

    public boolean hasPriceSubstitute() {
        return priceSubstitute != null;
    }

    public String getConfigurationProvider() {
        return configurationProvider;
    }

    /**
     * Replaces the provider in place, and hasConfigurationProvider reads the same field, so it
     * reflects the new value at once.
     */
    public void setConfigurationProvider(String configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public boolean hasConfigurationProvider() {
        return hasStringValue(configurationProvider);
    }
}
