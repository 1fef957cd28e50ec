/*
 * Holds the whole services-screen result: the list of groups, a total services count, a map from
 * group id to position, a default group id, an optional stub and several flags. Values arrive
 * through setters, and getGroupPosition is the only lookup, reading the positions map by group id.
 * hasOffers and hasServices return stored flags and do not inspect the groups.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceGroups implements Entity {

    private List<EntityServiceGroup> groups;
    /**
     * Stored on its own, and nothing here adds up the counts of the individual groups.
     */
    private int servicesCount;
    private Map<String, Integer> positions;
    private boolean hasOffers;
    private boolean hasServices;
    private String defaultGroupId;
    private EntityServiceStub stub;
    private boolean autoRoamingGoodbye;

    public List<EntityServiceGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<EntityServiceGroup> groups) {
        this.groups = groups;
    }

    public boolean hasGroups() {
        return hasListValue(groups);
    }

    public int getServicesCount() {
        return servicesCount;
    }

    public void setServicesCount(int servicesCount) {
        this.servicesCount = servicesCount;
    }

    public Map<String, Integer> getPositions() {
        return positions;
    }

    public void setPositions(Map<String, Integer> positions) {
        this.positions = positions;
    }

    /**
     * Requires setPositions to have been called with a non-null map, or the get call throws
     * NullPointerException. For an id with no entry the map returns null instead of a position, so
     * callers should check the result before unboxing it to an int.
     */
    public Integer getGroupPosition(String groupId) {
        return positions.get(groupId);
    }

    public void setHasOffers(boolean hasOffers) {
        this.hasOffers = hasOffers;
    }

    public boolean hasOffers() {
        return hasOffers;
    }

    public void setHasServices(boolean hasServices) {
        this.hasServices = hasServices;
    }

    public boolean hasServices() {
        return hasServices;
    }

    public String getDefaultGroupId() {
        return defaultGroupId;
    }

    public void setDefaultGroupId(String defaultGroupId) {
        this.defaultGroupId = defaultGroupId;
    }

    public boolean hasDefaultGroupId() {
        return hasStringValue(defaultGroupId);
    }

    public EntityServiceStub getStub() {
        return stub;
    }

    public void setStub(EntityServiceStub stub) {
        this.stub = stub;
    }

    /**
     * Only tests the stub reference for null.
     */
    public boolean hasStub() {
        return stub != null;
    }

    public boolean isAutoRoamingGoodbye() {
        return autoRoamingGoodbye;
    }

    public void setAutoRoamingGoodbye(boolean autoRoamingGoodbye) {
        this.autoRoamingGoodbye = autoRoamingGoodbye;
    }
}
