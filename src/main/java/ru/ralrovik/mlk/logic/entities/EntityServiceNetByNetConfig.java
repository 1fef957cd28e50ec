/*
 * Holds a configuration result: an error string plus two separate lists of configuration
 * parameters, one for general parameters and one for URLs. Both lists start empty rather than
 * null, so callers can iterate them straight away until a setter replaces them. Each list has a
 * has-method that delegates to Entity's list check, and hasConfigError does the same with the
 * string check.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceNetByNetConfig implements Entity {

    /**
     * Stays null until setConfigError is called; hasConfigError tests it with the shared string
     * check rather than a bare null test.
     */
    private String configError;
    /**
     * Initialised to an empty list, so getConfigParams returns null only if a caller has passed
     * null to the setter.
     */
    private List<EntityServiceConfigParameter> configParams = new ArrayList<>();
    /**
     * Same element type as configParams but kept apart, so URLs and other parameters are read
     * through different getters.
     */
    private List<EntityServiceConfigParameter> configUrls = new ArrayList<>();

    public String getConfigError() {
        return configError;
    }

    public void setConfigError(String configError) {
        this.configError = configError;
    }

    public boolean hasConfigError() {
        return hasStringValue(configError);
    }

    public List<EntityServiceConfigParameter> getConfigParams() {
        return configParams;
    }

    public void setConfigParams(List<EntityServiceConfigParameter> configParams) {
        this.configParams = configParams;
    }

    public boolean hasConfigParams() {
        return hasListValue(configParams);
    }

    public List<EntityServiceConfigParameter> getConfigUrls() {
        return configUrls;
    }

    public void setConfigUrls(List<EntityServiceConfigParameter> configUrls) {
        this.configUrls = configUrls;
    }

    public boolean hasConfigUrls() {
        return hasListValue(configUrls);
    }
}
