/*
 * Mutable holder for one group of search results, filled through setters. The offers and services
 * fields each wrap an EntityServiceSearchItem, and hasOffers and hasServices report true only when
 * that wrapper is set and its hasMainItems check passes, so a caller can pick which list to draw
 * without its own null checks. count and order are stored as given; nothing here derives count
 * from the items or sorts by order.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A services group in the search results: its id, name, order and icon, how many matches it holds, and the matches split into the first shown and the rest (offers for an offers category, services otherwise).
 */
public class EntityServiceSearchGroup implements Entity {

    private String groupId;
    private String name;
    private int order;
    private String iconUrl;
    /**
     * count is set on its own and is not computed from the offers or services wrappers.
     */
    private int count;
    private EntityServiceSearchItem<EntityServicesOffer> offers;
    private EntityServiceSearchItem<EntityService> services;

    public int getCount() {
        return count;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * A wrapper whose hasMainItems returns false makes this false too, because that is the only
     * check consulted once the wrapper is non-null.
     */
    public boolean hasOffers() {
        return offers != null && offers.hasMainItems();
    }

    public boolean hasServices() {
        return services != null && services.hasMainItems();
    }

    public EntityServiceSearchItem<EntityServicesOffer> getOffers() {
        return offers;
    }

    public int getOrder() {
        return order;
    }

    public EntityServiceSearchItem<EntityService> getServices() {
        return services;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffers(EntityServiceSearchItem<EntityServicesOffer> offers) {
        this.offers = offers;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setServices(EntityServiceSearchItem<EntityService> services) {
        this.services = services;
    }
}
