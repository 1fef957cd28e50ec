/*
 * Groups service configuration: a list of eva setting entries and one NetByNet config.
 * hasEvaSettings delegates to hasListValue, and hasNetByNetConfig is a null check. The setters
 * keep the given references, so the list stays shared with the caller.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceConfig implements Entity {

    private List<EntityServiceConfigEvaImpl> evaSettings;
    private EntityServiceNetByNetConfig netByNetConfig;

    public List<EntityServiceConfigEvaImpl> getEvaSettings() {
        return evaSettings;
    }

    public EntityServiceNetByNetConfig getNetByNetConfig() {
        return netByNetConfig;
    }

    public boolean hasEvaSettings() {
        return hasListValue(evaSettings);
    }

    public boolean hasNetByNetConfig() {
        return netByNetConfig != null;
    }

    public void setEvaSettings(List<EntityServiceConfigEvaImpl> evaSettings) {
        this.evaSettings = evaSettings;
    }

    public void setNetByNetConfig(EntityServiceNetByNetConfig netByNetConfig) {
        this.netByNetConfig = netByNetConfig;
    }
}
