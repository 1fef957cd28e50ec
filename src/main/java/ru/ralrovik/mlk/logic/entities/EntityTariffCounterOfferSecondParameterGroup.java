/*
 * Describes a group of tariff parameters with an id, section and title. Only the parameter list
 * has a presence check, done through Entity's hasListValue.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

public class EntityTariffCounterOfferSecondParameterGroup extends Entity {

    private String id;
    private String section;
    /**
     * Holds the same EntityTariffParameter type that EntityTariffCounterOffer keeps in
     * secondParameterGroup.
     */
    private List<EntityTariffParameter> parameters;
    private String title;

    public String getId() {
        return id;
    }

    public List<EntityTariffParameter> getParameters() {
        return parameters;
    }

    public String getSection() {
        return section;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The list is stored as given, so later changes to it show through this group.
     */
    public void setParameters(List<EntityTariffParameter> parameters) {
        this.parameters = parameters;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
