/*
 * A named group of services that adds two lists to EntityServiceGroupBase: services and current
 * services. The three constructors only forward their arguments to the base class. Both lists
 * start empty, and the setters replace them whole rather than merging.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

public class EntityServiceSubgroup extends EntityServiceGroupBase {

    private List<EntityService> services = new ArrayList<>();
    private List<EntityServiceCurrent> servicesCurrent = new ArrayList<>();

    public EntityServiceSubgroup() {
        // Passes null for both name and description, and nothing in this class fills them in
        // later.
        super(null, null);
    }

    public EntityServiceSubgroup(String name, String description) {
        super(name, description);
    }

    public EntityServiceSubgroup(String name, String description, int servicesCount) {
        super(name, description, servicesCount);
    }

    public List<EntityService> getServices() {
        return services;
    }

    public void setServices(List<EntityService> services) {
        this.services = services;
    }

    public List<EntityServiceCurrent> getServicesCurrent() {
        return servicesCurrent;
    }

    public void setServicesCurrent(List<EntityServiceCurrent> servicesCurrent) {
        this.servicesCurrent = servicesCurrent;
    }
}
