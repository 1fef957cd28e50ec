/*
 * Holds the content of the personal offer screen: title texts, screen and tariff identifiers,
 * description, lists of banners, badges, options and actions, a FAQ block and the behaviour
 * settings. Each list field starts as an empty ArrayList. The list accessors return a fresh
 * ArrayList typed to the matching interface, so callers get a snapshot instead of the stored list.
 * The nested Builder fills everything except screenName and tariffId and keeps the empty default
 * for any list it was not given. equals, hashCode and toString include the inherited msisdn along
 * with all screen fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Hранилище данных с информацией для построения экрана с Персональным предложением
 */
public class MegaPowersTariffPersonalOfferPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferPersistenceEntity {

    // содержимое экрана
    public String title, subTitle;
    /**
     * Has no Builder setter, so only direct assignment to the public field fills it; until then
     * screenName() returns null.
     */
    public String screenName;
    /**
     * Like screenName, has no Builder setter and stays null after build.
     */
    public String tariffId;
    /**
     * Starts empty rather than null, which banners() depends on: new ArrayList<>(null) throws
     * NullPointerException, so assigning null here directly makes the accessor throw.
     */
    public List<MegaPowersTariffPersonalOfferBannerPersistenceEntity> banners = new ArrayList<>();
    public String description;
    public List<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges = new ArrayList<>();
    /**
     * Holds the concrete option entities; options() widens them to the interface type while
     * copying.
     */
    public List<MegaPowersTariffPersonalOfferOptionPersistenceEntity> options = new ArrayList<>();
    /**
     * Single FAQ block that may be null; faq() returns it as is, without copying.
     */
    public MegaPowersTariffPersonalOfferFaqPersistenceEntity faq;
    public List<MegaPowersTariffPersonalOfferActionPersistenceEntity> actions = new ArrayList<>();
    // настройки поведения сценария
    public MegaPowersTariffPersonalOfferSettingsPersistenceEntity settings;

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subTitle() {
        return subTitle;
    }

    @Override
    public String screenName() {
        return screenName;
    }

    @Override
    public String tariffId() {
        return tariffId;
    }

    @Override
    public List<IMegaPowersTariffPersonalOfferBannerPersistenceEntity> banners() {
        // The copy is shallow: the returned list can be changed without touching this entity, but
        // its elements are the same banner objects held here.
        return new ArrayList<>(banners);
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public List<IMegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges() {
        return new ArrayList<>(badges);
    }

    @Override
    public List<IMegaPowersTariffPersonalOfferOptionPersistenceEntity> options() {
        return new ArrayList<>(options);
    }

    @Override
    public IMegaPowersTariffPersonalOfferFaqPersistenceEntity faq() {
        return faq;
    }

    @Override
    public List<IMegaPowersTariffPersonalOfferActionPersistenceEntity> actions() {
        return new ArrayList<>(actions);
    }

    @Override
    public IMegaPowersTariffPersonalOfferSettingsPersistenceEntity settings() {
        return settings;
    }

    @Override
    public String toString() {
        // Prints msisdn from BaseDbEntity first. Each list prints through its own toString, which
        // in turn prints every nested entity's toString.
        return "MegaPowersTariffPersonalOfferPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", subTitle=" + subTitle +
                ", title=" + title +
                ", subTitle=" + subTitle +
                ", screenName=" + screenName +
                ", tariffId=" + tariffId +
                ", banners=" + banners +
                ", description=" + description +
                ", badges=" + badges +
                ", options=" + options +
                ", faq=" + faq +
                ", actions=" + actions +
                ", settings=" + settings +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison, so a subclass instance is never equal to an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        MegaPowersTariffPersonalOfferPersistenceEntity that = (MegaPowersTariffPersonalOfferPersistenceEntity) o;

        if (!Objects.equals(msisdn, that.msisdn)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(subTitle, that.subTitle)) {
            return false;
        }
        if (!Objects.equals(screenName, that.screenName)) {
            return false;
        }
        if (!Objects.equals(tariffId, that.tariffId)) {
            return false;
        }
        // The four lists are compared through UtilCollections.equal, while faq and settings are
        // compared through their own equals via Objects.equals.
        if (!UtilCollections.equal(banners, that.banners)) {
            return false;
        }
        if (!Objects.equals(description, that.description)) {
            return false;
        }
        if (!UtilCollections.equal(badges, that.badges)) {
            return false;
        }
        if (!UtilCollections.equal(options, that.options)) {
            return false;
        }
        if (!Objects.equals(faq, that.faq)) {
            return false;
        }
        if (!UtilCollections.equal(actions, that.actions)) {
            return false;
        }
        return Objects.equals(settings, that.settings);
    }

    @Override
    public int hashCode() {
        // Covers the same twelve fields as equals, in a different order. Each list contributes its
        // List.hashCode, which depends on element order.
        return Objects.hash(msisdn, title, subTitle, screenName, tariffId, description, banners, badges, options, faq, actions, settings);
    }

    /**
     * Gathers screen data through chained setters. Unlike the entity's lists, its list fields
     * start null, and build uses that to tell lists that were never set from lists that were
     * supplied.
     */
    public static final class Builder {
        private String title, subTitle;
        private List<MegaPowersTariffPersonalOfferBannerPersistenceEntity> banners;
        private String description;
        private List<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges;
        private List<MegaPowersTariffPersonalOfferOptionPersistenceEntity> options;
        private MegaPowersTariffPersonalOfferFaqPersistenceEntity faq;
        private List<MegaPowersTariffPersonalOfferActionPersistenceEntity> actions;
        private MegaPowersTariffPersonalOfferSettingsPersistenceEntity settings;

        private Builder() {
        }

        public static Builder aMegaPowersTariffPersonalOfferPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder banners(List<MegaPowersTariffPersonalOfferBannerPersistenceEntity> banners) {
            this.banners = banners;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder badges(List<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        public Builder options(List<MegaPowersTariffPersonalOfferOptionPersistenceEntity> options) {
            this.options = options;
            return this;
        }

        public Builder faq(MegaPowersTariffPersonalOfferFaqPersistenceEntity faq) {
            this.faq = faq;
            return this;
        }

        public Builder actions(List<MegaPowersTariffPersonalOfferActionPersistenceEntity> actions) {
            this.actions = actions;
            return this;
        }

        public Builder settings(MegaPowersTariffPersonalOfferSettingsPersistenceEntity settings) {
            this.settings = settings;
            return this;
        }

        /**
         * The lists passed to the Builder become this entity's lists by reference, not as copies,
         * and, when set, they replace the empty defaults.
         */
        public MegaPowersTariffPersonalOfferPersistenceEntity build() {
            MegaPowersTariffPersonalOfferPersistenceEntity megaPowersTariffPersonalOfferPersistenceEntity = new MegaPowersTariffPersonalOfferPersistenceEntity();
            megaPowersTariffPersonalOfferPersistenceEntity.title = this.title;
            megaPowersTariffPersonalOfferPersistenceEntity.subTitle = this.subTitle;
            // The null check keeps the entity's empty default when no actions were supplied, so
            // actions() always has a list to copy after build; options, badges and banners below
            // work the same way.
            if (this.actions != null) megaPowersTariffPersonalOfferPersistenceEntity.actions = this.actions;
            megaPowersTariffPersonalOfferPersistenceEntity.faq = this.faq;
            megaPowersTariffPersonalOfferPersistenceEntity.settings = this.settings;
            megaPowersTariffPersonalOfferPersistenceEntity.description = this.description;
            if (this.options != null) megaPowersTariffPersonalOfferPersistenceEntity.options = this.options;
            if (this.badges != null) megaPowersTariffPersonalOfferPersistenceEntity.badges = this.badges;
            if (this.banners != null) megaPowersTariffPersonalOfferPersistenceEntity.banners = this.banners;
            return megaPowersTariffPersonalOfferPersistenceEntity;
        }
    }
}
