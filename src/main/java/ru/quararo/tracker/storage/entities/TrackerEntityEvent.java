/*
 * Holds one event's date string, name, parameter map and formatted lines as plain mutable fields,
 * with a null-safe check for whether any parameters exist.
 */
package ru.quararo.tracker.storage.entities;

import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

/**
 * One tracked event as the emulation log keeps it: when, its name, its parameters and one
 * formatted "key: value" line per parameter.
 */
public class TrackerEntityEvent implements Entity {

    private String date;
    private String name;
    /**
     * May be null; the getter returns and the setter stores this same map reference, so a caller's
     * later changes to it show up here.
     */
    private Map<String, String> params;
    private List<EntityString> formattedValues;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Null and an empty map both give false, so callers need no separate null check.
     */
    public boolean hasParams() {
        return params != null && !params.isEmpty();
    }

    public List<EntityString> getFormattedValues() {
        return formattedValues;
    }

    public void setFormattedValues(List<EntityString> formattedValues) {
        this.formattedValues = formattedValues;
    }
}
