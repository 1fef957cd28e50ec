/*
 * Groups the package entries for one response: the main package list, a separate list of personal
 * account remainder entries, a cache time, a sum-discount flag, and optional money box and device
 * status blocks. There are no setters, so the nested Builder is the only way to fill an instance,
 * and its build writes the private fields directly. The has methods let callers skip absent parts:
 * a null test for the cache time and the two single objects, and the inherited hasListValue for
 * both lists.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages;

import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityMobilePackages implements Entity {

    /**
     * The getter returns this same Date reference, so changing the returned object changes the
     * entity's cache time.
     */
    private Date cacheTime;
    private List<EntityMobilePackage> packages;
    /**
     * Holds EntityMobilePackage items apart from packages, so the two lists can be checked and
     * shown independently.
     */
    private List<EntityMobilePackage> personalAccountRemainders;
    /**
     * Primitive boolean, so it is false when the builder never set it.
     */
    private boolean showSumDiscount;
    private EntityMobilePackagesMoneyBox moneyBox;
    private EntityMobilePackagesDevicesStatus devicesStatus;

    public Date getCacheTime() {
        return cacheTime;
    }

    public List<EntityMobilePackage> getPackages() {
        return packages;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getShowSumDiscount() {
        return showSumDiscount;
    }

    public EntityMobilePackagesMoneyBox getMoneyBox() {
        return moneyBox;
    }

    public boolean hasMoneyBox() {
        return moneyBox != null;
    }

    /**
     * Uses the inherited hasListValue, the same check hasPackages applies to the main list.
     */
    public boolean hasPersonalAccountRemainders() {
        return hasListValue(personalAccountRemainders);
    }

    public List<EntityMobilePackage> getPersonalAccountRemainders() {
        return personalAccountRemainders;
    }

    public boolean hasDevicesStatus() {
        return devicesStatus != null;
    }

    public EntityMobilePackagesDevicesStatus getDevicesStatus() {
        return devicesStatus;
    }

    public boolean hasCacheTime() {
        return cacheTime != null;
    }

    public boolean hasPackages() {
        return hasListValue(packages);
    }

    /**
     * Holds each part until build; any part never set stays null, or false for showSumDiscount,
     * and the has methods of the built entity report those parts as absent.
     */
    public static final class Builder {
        private Date cacheTime;
        private List<EntityMobilePackage> packages;
        private boolean showSumDiscount;
        private EntityMobilePackagesMoneyBox moneyBox;
        private EntityMobilePackagesDevicesStatus devicesStatus;
        private List<EntityMobilePackage> personalAccountRemainders;

        private Builder() {
        }

        public static Builder anEntityMobilePackages() {
            return new Builder();
        }

        public Builder cacheTime(Date cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        public Builder packages(List<EntityMobilePackage> packages) {
            this.packages = packages;
            return this;
        }

        public Builder showSumDiscount(boolean showSumDiscount) {
            this.showSumDiscount = showSumDiscount;
            return this;
        }

        public Builder moneyBox(EntityMobilePackagesMoneyBox moneyBox) {
            this.moneyBox = moneyBox;
            return this;
        }

        public Builder devicesStatus(EntityMobilePackagesDevicesStatus devicesStatus) {
            this.devicesStatus = devicesStatus;
            return this;
        }

        public Builder personalAccountRemainders(List<EntityMobilePackage> personalAccountRemainders) {
            this.personalAccountRemainders = personalAccountRemainders;
            return this;
        }

        /**
         * Both lists and the Date are passed by reference, so entities built from one builder
         * share those objects.
         */
        public EntityMobilePackages build() {
            EntityMobilePackages entityMobilePackages = new EntityMobilePackages();
            entityMobilePackages.cacheTime = cacheTime;
            entityMobilePackages.packages = packages;
            entityMobilePackages.showSumDiscount = showSumDiscount;
            entityMobilePackages.moneyBox = moneyBox;
            entityMobilePackages.devicesStatus = devicesStatus;
            entityMobilePackages.personalAccountRemainders = personalAccountRemainders;
            return entityMobilePackages;
        }
    }
}
