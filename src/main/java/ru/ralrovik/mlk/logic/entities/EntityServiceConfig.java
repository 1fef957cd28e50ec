/*
 * Holds service configuration: an optional NetByNet config object and a list of agent settings,
 * each with a has-check. hasNetByNetConfig only tests for null, while hasEvaSettings delegates to
 * the inherited hasListValue. Both fields stay null until their setters run.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceConfig implements Entity {

    private EntityServiceNetByNetConfig netByNetConfig;
    private List<EntityAgentEveSetting> evaSettings;

    public EntityServiceNetByNetConfig getNetByNetConfig() {
        return netByNetConfig;
    }

    public void setNetByNetConfig(EntityServiceNetByNetConfig netByNetConfig) {
        this.netByNetConfig = netByNetConfig;
    }

    public boolean hasNetByNetConfig() {
        return netByNetConfig != null;
    }

    public List<EntityAgentEveSetting> getEvaSettings() {
        return evaSettings;
    }

    public void setEvaSettings(List<EntityAgentEveSetting> evaSettings) {
        this.evaSettings = evaSettings;
    }

    public boolean hasEvaSettings() {
        return hasListValue(evaSettings);
    }
}
