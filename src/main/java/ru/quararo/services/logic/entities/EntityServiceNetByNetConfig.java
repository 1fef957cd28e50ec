/*
 * Holds a configuration result: an error string plus two lists of EntityServiceConfigParameter,
 * one for URLs and one for parameters. Both lists start as empty ArrayLists, so their getters
 * return a non-null list until a setter replaces it. The setters store the given list reference as
 * is, including null.
 */
package ru.quararo.services.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceNetByNetConfig implements Entity {

    private String configError;
    /**
     * The getters hand out this list itself, not a copy, so a caller that adds to it changes the
     * entity.
     */
    private List<EntityServiceConfigParameter> configUrls = new ArrayList<>();
    private List<EntityServiceConfigParameter> configParams = new ArrayList<>();

    public String getConfigError() {
        return configError;
    }

    public List<EntityServiceConfigParameter> getConfigParams() {
        return configParams;
    }

    public List<EntityServiceConfigParameter> getConfigUrls() {
        return configUrls;
    }

    public boolean hasConfigError() {
        return hasStringValue(configError);
    }

    public boolean hasConfigParams() {
        return hasListValue(configParams);
    }

    public boolean hasConfigUrls() {
        return hasListValue(configUrls);
    }

    public void setConfigError(String configError) {
        this.configError = configError;
    }

    public void setConfigParams(List<EntityServiceConfigParameter> configParams) {
        this.configParams = configParams;
    }

    public void setConfigUrls(List<EntityServiceConfigParameter> configUrls) {
        this.configUrls = configUrls;
    }
}
