/*
 * Holds two string settings, environment and staging, which can only be set through the
 * constructor because the class has no setters. Callers read them through the getters and check
 * them first with the has- methods, which defer to the Entity helper hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityDebugSuperAppMftvSettings implements Entity {

    private String environment;
    private String staging;

    public EntityDebugSuperAppMftvSettings(String environment, String staging) {
        this.environment = environment;
        this.staging = staging;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getStaging() {
        return staging;
    }

    public boolean hasEnvironment() {
        return hasStringValue(environment);
    }

    public boolean hasStaging() {
        return hasStringValue(staging);
    }
}
