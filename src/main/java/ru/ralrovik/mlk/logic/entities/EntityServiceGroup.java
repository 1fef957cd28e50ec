/*
 * Represents one group of services on a services screen. To the base group id, name and order it
 * adds subgroups, offer categories, a services count, a roaming image URL, two promo banners and
 * alerts. Construction goes through the base constructors, so id, name and order are fixed at
 * creation and the rest is set later through setters. serviceSubgroups and alerts start as empty
 * lists, while offerCategories, both banners and the image URL start as null.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;

public class EntityServiceGroup extends EntityServiceGroupBase {

    private List<EntityServiceSubgroup> serviceSubgroups = new ArrayList<>();
    /**
     * Starts as null, unlike serviceSubgroups, so read it only after hasOfferCategories returns
     * true.
     */
    private List<EntityServicesOfferCategory> offerCategories;
    /**
     * A plain int with no has-check that defaults to 0. It is set separately and is not derived
     * from the size of serviceSubgroups.
     */
    private int servicesCount;
    private String roamingImageUrl;
    private EntityPromoBanner banner;
    /**
     * A second banner kept apart from banner, and each one has its own null check.
     */
    private EntityPromoBanner bannerInner;
    private List<EntityAlert> alerts = new ArrayList<>();
    /**
     * Group ids for the free and paid groups, meant for comparison with getGroupId.
     */
    public static final String GROUP_ID_FREE = "free";
    public static final String GROUP_ID_PAID = "paid";

    public EntityServiceGroup(String groupId, String name) {
        super(groupId, name);
    }

    /**
     * Passes order through to the base constructor, while the two-argument form leaves order at 0.
     */
    public EntityServiceGroup(String groupId, String name, int order) {
        super(groupId, name, order);
    }

    public List<EntityServiceSubgroup> getServiceSubgroups() {
        return serviceSubgroups;
    }

    public void setServiceSubgroups(List<EntityServiceSubgroup> serviceSubgroups) {
        this.serviceSubgroups = serviceSubgroups;
    }

    public boolean hasServiceSubgroups() {
        return hasListValue(serviceSubgroups);
    }

    public void setOfferCategories(List<EntityServicesOfferCategory> offerCategories) {
        this.offerCategories = offerCategories;
    }

    public List<EntityServicesOfferCategory> getOfferCategories() {
        return offerCategories;
    }

    public boolean hasOfferCategories() {
        return hasListValue(offerCategories);
    }

    public int getServicesCount() {
        return servicesCount;
    }

    public void setServicesCount(int servicesCount) {
        this.servicesCount = servicesCount;
    }

    public EntityPromoBanner getBanner() {
        return banner;
    }

    public void setBanner(EntityPromoBanner banner) {
        this.banner = banner;
    }

    public boolean hasBanner() {
        return banner != null;
    }

    public EntityPromoBanner getBannerInner() {
        return bannerInner;
    }

    public void setBannerInner(EntityPromoBanner bannerInner) {
        this.bannerInner = bannerInner;
    }

    public boolean hasBannerInner() {
        return bannerInner != null;
    }

    public List<EntityAlert> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<EntityAlert> alerts) {
        this.alerts = alerts;
    }

    public boolean hasAlerts() {
        return hasListValue(alerts);
    }

    public void setRoamingImageUrl(String roamingImageUrl) {
        this.roamingImageUrl = roamingImageUrl;
    }

    public String getRoamingImageUrl() {
        return roamingImageUrl;
    }

    public boolean hasRoamingImageUrl() {
        return hasStringValue(roamingImageUrl);
    }
}
