/*
 * Describes an option involved in a tariff change, with two ids, a name, labels, a configuration
 * provider and three prices: connection, regular and substitute. Only the configuration provider
 * has a setter, so it is the one field code can fill in after parsing. Strings and the label list
 * use the inherited presence helpers, and the prices use null tests.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffChangeOption extends BaseEntity {

    /**
     * optionId and id are separate fields with separate getters and has checks, so reading one
     * tells nothing about the other.
     */
    private String optionId;
    private DataEntityTariffRatePlanPrice connectPrice;
    private DataEntityTariffRatePlanPrice price;
    /**
     * Read through getPriceSubstitute. hasPriceSubstitute must be checked on its own, because this
     * field is independent of price and can be null while price is set.
     */
    private DataEntityTariffRatePlanPrice priceSubstitute;
    private String id;
    private String name;
    private String configurationProvider;
    private List<String> labels;

    public String getConfigurationProvider() {
        return configurationProvider;
    }

    public DataEntityTariffRatePlanPrice getConnectPrice() {
        return connectPrice;
    }

    public String getId() {
        return id;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public String getOptionId() {
        return optionId;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public DataEntityTariffRatePlanPrice getPriceSubstitute() {
        return priceSubstitute;
    }

    public boolean hasConfigurationProvider() {
        return hasStringValue(configurationProvider);
    }

    public boolean hasConnectPrice() {
        return connectPrice != null;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasLabels() {
        return hasListValue(labels);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasPriceSubstitute() {
        return priceSubstitute != null;
    }

    /**
     * The only setter on this class; it stores the value as given, null included.
     */
    public void setConfigurationProvider(String value) {
        configurationProvider = value;
    }
}
