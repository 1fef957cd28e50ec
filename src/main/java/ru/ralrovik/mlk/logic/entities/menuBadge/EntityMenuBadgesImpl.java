/*
 * Holds one flag per menu entry that can carry a badge and exposes each one through a has...
 * method of MenuBadgesApi.EntityMenuBadges. Instances are usually made through the nested Builder:
 * each chained method records one flag, and build copies all thirteen into a new entity. The
 * entity has no setters of its own, so its flags stay as the builder left them after build. A
 * plain new EntityMenuBadgesImpl() gives every flag as false.
 */
package ru.ralrovik.mlk.logic.entities.menuBadge;

import ru.quararo.components.features.api.MenuBadgesApi;
import ru.quararo.components.logic.entities.Entity;

public class EntityMenuBadgesImpl implements Entity, MenuBadgesApi.EntityMenuBadges {
    /**
     * Each flag backs the has... getter of the same name, and multiaccount backs hasMultiAccount
     * despite the casing. A flag never set defaults to false.
     */
    private boolean about;
    private boolean authSettings;
    private boolean bankCard;
    private boolean convertation;
    private boolean family;
    private boolean ralrovikTv;
    private boolean multiaccount;
    private boolean nearestShops;
    private boolean remaindExpenses;
    private boolean roamingInternetOptions;
    private boolean smallBusiness;
    private boolean support;
    private boolean tariffWidget;

    @Override
    public boolean hasAbout() {
        return about;
    }

    @Override
    public boolean hasAuthSettings() {
        return authSettings;
    }

    @Override
    public boolean hasBankCard() {
        return bankCard;
    }

    @Override
    public boolean hasConvertation() {
        return convertation;
    }

    @Override
    public boolean hasFamily() {
        return family;
    }

    @Override
    public boolean hasRalrovikTv() {
        return ralrovikTv;
    }

    @Override
    public boolean hasMultiAccount() {
        return multiaccount;
    }

    @Override
    public boolean hasNearestShops() {
        return nearestShops;
    }

    @Override
    public boolean hasRemaindExpenses() {
        return remaindExpenses;
    }

    @Override
    public boolean hasRoamingInternetOptions() {
        return roamingInternetOptions;
    }

    @Override
    public boolean hasSmallBusiness() {
        return smallBusiness;
    }

    @Override
    public boolean hasSupport() {
        return support;
    }

    @Override
    public boolean hasTariffWidget() {
        return tariffWidget;
    }

    /**
     * Mutable accumulator whose flags start false. build may be called more than once, and each
     * call gives a separate entity holding the flags as they stand at that moment, so later setter
     * calls do not touch entities already built.
     */
    public static final class Builder {
        private boolean about;
        private boolean authSettings;
        private boolean bankCard;
        private boolean convertation;
        private boolean family;
        private boolean ralrovikTv;
        private boolean multiaccount;
        private boolean nearestShops;
        private boolean remaindExpenses;
        private boolean roamingInternetOptions;
        private boolean smallBusiness;
        private boolean support;
        private boolean tariffWidget;

        /**
         * Private, so code outside this class goes through anEntityMenuBadgesImpl.
         */
        private Builder() {
        }

        public static Builder anEntityMenuBadgesImpl() {
            return new Builder();
        }

        public Builder about(boolean about) {
            this.about = about;
            return this;
        }

        public Builder authSettings(boolean authSettings) {
            this.authSettings = authSettings;
            return this;
        }

        public Builder bankCard(boolean bankCard) {
            this.bankCard = bankCard;
            return this;
        }

        public Builder convertation(boolean convertation) {
            this.convertation = convertation;
            return this;
        }

        public Builder family(boolean family) {
            this.family = family;
            return this;
        }

        public Builder ralrovikTv(boolean ralrovikTv) {
            this.ralrovikTv = ralrovikTv;
            return this;
        }

        public Builder multiaccount(boolean multiaccount) {
            this.multiaccount = multiaccount;
            return this;
        }

        public Builder nearestShops(boolean nearestShops) {
            this.nearestShops = nearestShops;
            return this;
        }

        public Builder remaindExpenses(boolean remaindExpenses) {
            this.remaindExpenses = remaindExpenses;
            return this;
        }

        public Builder roamingInternetOptions(boolean roamingInternetOptions) {
            this.roamingInternetOptions = roamingInternetOptions;
            return this;
        }

        public Builder smallBusiness(boolean smallBusiness) {
            this.smallBusiness = smallBusiness;
            return this;
        }

        public Builder support(boolean support) {
            this.support = support;
            return this;
        }

        public Builder tariffWidget(boolean tariffWidget) {
            this.tariffWidget = tariffWidget;
            return this;
        }

        /**
         * Writes the entity's private fields directly, which the nested class may do. The
         * assignment order differs from the declaration order, but each of the thirteen flags is
         * copied exactly once. A new flag needs an entity field, a getter, a builder field, a
         * builder method and a line here, or it silently stays false.
         */
        public EntityMenuBadgesImpl build() {
            EntityMenuBadgesImpl entityMenuBadges = new EntityMenuBadgesImpl();
            entityMenuBadges.smallBusiness = this.smallBusiness;
            entityMenuBadges.authSettings = this.authSettings;
            entityMenuBadges.nearestShops = this.nearestShops;
            entityMenuBadges.support = this.support;
            entityMenuBadges.roamingInternetOptions = this.roamingInternetOptions;
            entityMenuBadges.family = this.family;
            entityMenuBadges.ralrovikTv = this.ralrovikTv;
            entityMenuBadges.multiaccount = this.multiaccount;
            entityMenuBadges.about = this.about;
            entityMenuBadges.bankCard = this.bankCard;
            entityMenuBadges.convertation = this.convertation;
            entityMenuBadges.remaindExpenses = this.remaindExpenses;
            entityMenuBadges.tariffWidget = this.tariffWidget;
            return entityMenuBadges;
        }
    }
}
