/*
 * Holds one tariff section: its section id, title, icon url, description and text, three lists of
 * nested entities (children, badges and actions), and the id of its tariff. The interface getters
 * return each list as a fresh copy typed as its interface, and iconUrl(), sectionId() and title()
 * return the plain fields. The nested Builder sets everything except tariffId, which stays zero
 * until it is assigned directly. equals and hashCode cover tariffId, the five strings and the
 * three lists, but not the inherited entityId that toString prints.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffSectionPersistenceEntity extends BaseDbEntity implements ITariffSectionPersistenceEntity {

    /**
     * Snake-case name that matches the tariffId field; no method here reads it.
     */
    public static final String TARIFF_ID = "tariff_id";

    public long tariffId;

    public String sectionId;

    public String title;

    public String iconUrl;

    public String description;

    public String text;

    /**
     * Each list starts empty, so the getters can copy it on a freshly constructed entity; the
     * Builder swaps in the lists it is given.
     */
    public List<TariffSectionChildrenPersistenceEntity> children = new ArrayList<>();

    public List<TariffBadgePersistenceEntity> badges = new ArrayList<>();

    public List<TariffActionPersistenceEntity> actions = new ArrayList<>();

    @Override
    public List<ITariffActionPersistenceEntity> getActions() {
        // Copying widens the element type to the interface without an unchecked cast. Edits to the
        // returned list leave this entity's list untouched. A null field makes the copy
        // constructor throw NullPointerException, and the same holds for getBadges and
        // getChildren.
        return new ArrayList<>(actions);
    }

    @Override
    public List<ITariffBadgePersistenceEntity> getBadges() {
        return new ArrayList<>(badges);
    }

    @Override
    public List<ITariffSectionChildrenPersistenceEntity> getChildren() {
        return new ArrayList<>(children);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String sectionId() {
        return sectionId;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TariffSectionPersistenceEntity)) {
            return false;
        }

        TariffSectionPersistenceEntity that = (TariffSectionPersistenceEntity) o;

        // tariffId is a primitive long, so == compares values. The lists go through
        // UtilCollections.equal rather than Objects.equals, while hashCode below hashes them with
        // their own hashCode.
        return tariffId == that.tariffId
                && Objects.equals(sectionId, that.sectionId)
                && Objects.equals(title, that.title)
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(description, that.description)
                && Objects.equals(text, that.text)
                && UtilCollections.equal(children, that.children)
                && UtilCollections.equal(badges, that.badges)
                && UtilCollections.equal(actions, that.actions);
    }

    @Override
    public int hashCode() {
        // Objects.hash calls each list's hashCode, which depends on element order and on every
        // nested entity's hashCode. Any change inside children, badges or actions therefore
        // changes this hash.
        return Objects.hash(tariffId, sectionId, title, iconUrl, description, text, children, badges, actions);
    }

    @Override
    public String toString() {
        return "TariffSectionPersistenceEntity{" +
            "entityId=" + entityId +
            ", tariffId=" + tariffId +
            ", sectionId='" + sectionId + '\'' +
            ", title='" + title + '\'' +
            ", iconUrl='" + iconUrl + '\'' +
            ", description='" + description + '\'' +
            ", text='" + text + '\'' +
            ", children='" + children + '\'' +
            ", badges='" + badges + '\'' +
            ", actions='" + actions + '\'' +
            '}' + ' ';
    }

    /**
     * Setters can be chained in any order. Strings left unset stay null, and the lists default to
     * empty ones created by this Builder.
     */
    public static final class Builder {
        public String sectionId;
        public String title;
        public String iconUrl;
        public String description;
        public String text;
        public List<TariffSectionChildrenPersistenceEntity> children = new ArrayList<>();
        public List<TariffBadgePersistenceEntity> badges = new ArrayList<>();
        public List<TariffActionPersistenceEntity> actions = new ArrayList<>();

        private Builder() {
        }

        public static Builder aTariffSectionPersistenceEntity() {
            return new Builder();
        }

        public Builder actions(List<TariffActionPersistenceEntity> actions) {
            this.actions = actions;
            return this;
        }

        public Builder badges(List<TariffBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * The three lists are handed over by reference, not copied. Two entities built from one
         * Builder share them, and later edits to a list passed in show through both.
         */
        public TariffSectionPersistenceEntity build() {
            TariffSectionPersistenceEntity tariffSectionPersistenceEntity = new TariffSectionPersistenceEntity();
            tariffSectionPersistenceEntity.sectionId = this.sectionId;
            tariffSectionPersistenceEntity.title = this.title;
            tariffSectionPersistenceEntity.iconUrl = this.iconUrl;
            tariffSectionPersistenceEntity.description = this.description;
            tariffSectionPersistenceEntity.text = this.text;
            tariffSectionPersistenceEntity.children = this.children;
            tariffSectionPersistenceEntity.badges = this.badges;
            tariffSectionPersistenceEntity.actions = this.actions;
            return tariffSectionPersistenceEntity;
        }

        public Builder children(List<TariffSectionChildrenPersistenceEntity> children) {
            this.children = children;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder sectionId(String sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
