/*
 * Holds a top-level record with title, subtitle, screen name, tariff id and description, plus
 * lists of banners, badges, option groups and actions, and single FAQ, settings and tariff widget
 * row children. Each list starts empty, is handed out through its getter as a new ArrayList
 * widened to the interface type, and is replaced by reference in build() only when the builder
 * received a non-null list. Single children are returned as stored and may be null. equals and
 * hashCode reach into every list and child, so comparing two records compares the entities below
 * them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaPowersPersistenceEntity extends BaseDbEntity implements IMegaPowersPersistenceEntity {

    public String title;
    public String subTitle;
    /**
     * screenName and tariffId have no builder setters, so they stay null in a built entity until
     * written directly on the field.
     */
    public String screenName;
    public String tariffId;
    /**
     * The four list fields start as empty ArrayLists so the copying getters work on a fresh
     * entity; assigning null to one directly makes its getter throw NullPointerException when new
     * ArrayList copies it.
     */
    public List<MegaPowersBannerPersistenceEntity> banners = new ArrayList<>();
    public String description;
    public List<MegaPowersBadgesPersistenceEntity> badges = new ArrayList<>();
    public List<MegaPowersGroupOptionPersistenceEntity> groupOptions = new ArrayList<>();
    public MegaPowersFaqPersistenceEntity faq;
    public List<MegaPowersActionPersistenceEntity> actions = new ArrayList<>();
    public MegaPowersSettingsPersistenceEntity settings;
    public MegaPowersTariffWidgetRowPersistenceEntity tariffWidgetRow;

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

    /**
     * Each list getter follows this pattern: a new ArrayList of the stored elements, typed to the
     * interface, so callers can change the returned list without changing this entity.
     */
    @Override
    public List<IMegaPowersBannerPersistenceEntity> banners() {
        return new ArrayList<>(banners);
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public List<IMegaPowersBadgesPersistenceEntity> badges() {
        return new ArrayList<>(badges);
    }

    @Override
    public List<IMegaPowersGroupOptionPersistenceEntity> groupOptions() {
        return new ArrayList<>(groupOptions);
    }

    /**
     * faq, settings and tariffWidgetRow are returned as the stored objects, with no copy, and are
     * null unless set.
     */
    @Override
    public IMegaPowersFaqPersistenceEntity faq() {
        return faq;
    }

    @Override
    public List<IMegaPowersActionPersistenceEntity> actions() {
        return new ArrayList<>(actions);
    }

    @Override
    public IMegaPowersSettingsPersistenceEntity settings() {
        return settings;
    }

    @Override
    public IMegaPowersTariffWidgetRowPersistenceEntity tariffWidgetRow() {
        return tariffWidgetRow;
    }

    /**
     * Prints the inherited msisdn first, then the lists and children through their own toString,
     * so the text grows with everything the record holds.
     */
    @Override
    public String toString() {
        return "MegaPowersPersistenceEntity{" +
            "msisdn=" + msisdn +
            ", subTitle=" + subTitle +
            ", title=" + title +
            ", subTitle=" + subTitle +
            ", screenName=" + screenName +
            ", tariffId=" + tariffId +
            ", banners=" + banners +
            ", description=" + description +
            ", badges=" + badges +
            ", groupOptions=" + groupOptions +
            ", faq=" + faq +
            ", actions=" + actions +
            ", settings=" + settings +
            ", tariffWidgetRow=" + tariffWidgetRow +
            '}';
    }

    /**
     * Requires the exact class; the four lists are compared with UtilCollections.equal and the
     * three single children with their own equals through Objects.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MegaPowersPersistenceEntity that = (MegaPowersPersistenceEntity) obj;
        return Objects.equals(msisdn, that.msisdn) &&
            Objects.equals(title, that.title) &&
            Objects.equals(subTitle, that.subTitle) &&
            Objects.equals(screenName, that.screenName) &&
            Objects.equals(tariffId, that.tariffId) &&
            UtilCollections.equal(banners, that.banners) &&
            Objects.equals(description, that.description) &&
            UtilCollections.equal(badges, that.badges) &&
            UtilCollections.equal(groupOptions, that.groupOptions) &&
            Objects.equals(faq, that.faq) &&
            UtilCollections.equal(actions, that.actions) &&
            Objects.equals(settings, that.settings) &&
            Objects.equals(tariffWidgetRow, that.tariffWidgetRow);
    }

    /**
     * Hashes the same thirteen values that equals compares, with description placed before the
     * lists; the order changes only the resulting number. List and child hashes come from their
     * elements, so changing a child after the record is stored in a hash-based collection changes
     * its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(msisdn, title, subTitle, screenName, tariffId, description, banners, badges, groupOptions, faq, actions, settings, tariffWidgetRow);
    }

    /**
     * Holds every field except screenName and tariffId; lists stay null here until set, which lets
     * build() tell a list that was never given apart from one that was.
     */
    public static final class Builder {
        private String title;
        private String subTitle;
        private List<MegaPowersBannerPersistenceEntity> banners;
        private List<MegaPowersBadgesPersistenceEntity> badges;
        private String description;
        private List<MegaPowersGroupOptionPersistenceEntity> groupOptions;
        private MegaPowersFaqPersistenceEntity faq;
        private List<MegaPowersActionPersistenceEntity> actions;
        private MegaPowersSettingsPersistenceEntity settings;
        private MegaPowersTariffWidgetRowPersistenceEntity tariffWidgetRow;

        private Builder() {
        }

        public static Builder aMegaPowersPersistenceEntity() {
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

        public Builder banners(List<MegaPowersBannerPersistenceEntity> banners) {
            this.banners = banners;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder badges(List<MegaPowersBadgesPersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * Named options but fills groupOptions, the only setter here whose name differs from the
         * field it sets.
         */
        public Builder options(List<MegaPowersGroupOptionPersistenceEntity> groupOptions) {
            this.groupOptions = groupOptions;
            return this;
        }

        public Builder faq(MegaPowersFaqPersistenceEntity faq) {
            this.faq = faq;
            return this;
        }

        public Builder actions(List<MegaPowersActionPersistenceEntity> actions) {
            this.actions = actions;
            return this;
        }

        public Builder settings(MegaPowersSettingsPersistenceEntity settings) {
            this.settings = settings;
            return this;
        }

        public Builder tariffWidgetRow(MegaPowersTariffWidgetRowPersistenceEntity tariffWidgetRow) {
            this.tariffWidgetRow = tariffWidgetRow;
            return this;
        }

        /**
         * Lists are stored by reference. A list never set on the builder keeps the entity's empty
         * default.
         */
        public MegaPowersPersistenceEntity build() {
            // Each list follows the same rule: the builder's list if non-null, otherwise the empty
            // list the new entity already created. For example, a builder given only badges yields
            // an entity whose badges is that same list object and whose banners, groupOptions and
            // actions are fresh empty lists.
            MegaPowersPersistenceEntity megaPowersPersistenceEntity = new MegaPowersPersistenceEntity();
            megaPowersPersistenceEntity.actions = this.actions != null ? this.actions : megaPowersPersistenceEntity.actions;
            megaPowersPersistenceEntity.subTitle = this.subTitle;
            megaPowersPersistenceEntity.settings = this.settings;
            megaPowersPersistenceEntity.description = this.description;
            megaPowersPersistenceEntity.groupOptions = this.groupOptions != null ? this.groupOptions : megaPowersPersistenceEntity.groupOptions;
            megaPowersPersistenceEntity.badges = this.badges != null ? this.badges : megaPowersPersistenceEntity.badges;
            megaPowersPersistenceEntity.faq = this.faq;
            megaPowersPersistenceEntity.banners = this.banners != null ? this.banners : megaPowersPersistenceEntity.banners;
            megaPowersPersistenceEntity.title = this.title;
            megaPowersPersistenceEntity.tariffWidgetRow = this.tariffWidgetRow;
            return megaPowersPersistenceEntity;
        }
    }
}
