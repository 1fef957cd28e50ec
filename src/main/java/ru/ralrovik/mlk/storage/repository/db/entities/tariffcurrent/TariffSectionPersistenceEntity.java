/*
 * Stores one tariff section as a storage entity extending BaseDbEntity: text fields, an icon URL,
 * and three child lists of sub-entries, badges and actions. The nested Builder fills in the
 * display fields and lists, and the getters read them back with shallow list copies. equals
 * compares children, badges and actions through UtilCollections.equal rather than List.equals.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffSectionPersistenceEntity extends BaseDbEntity implements ITariffSectionPersistenceEntity {

    /**
     * Snake_case spelling of the tariffId field.
     */
    public static final String TARIFF_ID = "tariff_id";

    /**
     * Primitive parent id that the Builder never sets, so a built entity holds 0 here until it is
     * assigned; equals compares it with ==.
     */
    public long tariffId;
    public String sectionId;
    public String title;
    public String iconUrl;
    public String description;
    public String text;
    public List<TariffSectionChildrenPersistenceEntity> children = new ArrayList<>();
    public List<TariffBadgePersistenceEntity> badges = new ArrayList<>();
    public List<TariffActionPersistenceEntity> actions = new ArrayList<>();

    @Override
    public String sectionId() {
        return sectionId;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Each list getter returns a new shallow ArrayList widened to the interface type. Callers may
     * resize the result freely, but its elements are the stored objects, and the backing list must
     * not be null or the copy constructor throws NullPointerException.
     */
    @Override
    public List<ITariffSectionChildrenPersistenceEntity> getChildren() {
        return new ArrayList<>(children);
    }

    @Override
    public List<ITariffBadgePersistenceEntity> getBadges() {
        return new ArrayList<>(badges);
    }

    @Override
    public List<ITariffActionPersistenceEntity> getActions() {
        return new ArrayList<>(actions);
    }

    /**
     * Uses instanceof, so subclass instances may compare equal. The inherited entityId is not
     * compared, so rows with different ids but the same content are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffSectionPersistenceEntity)) return false;
        TariffSectionPersistenceEntity that = (TariffSectionPersistenceEntity) o;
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

    /**
     * Hashes the same nine fields that equals compares, with each list contributing its
     * List.hashCode.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tariffId, sectionId, title, iconUrl, description, text, children, badges, actions);
    }

    /**
     * Includes the inherited entityId, unlike equals and hashCode, so equal sections can print
     * differently.
     */
    @Override
    public String toString() {
        return "TariffSectionPersistenceEntity{" + "entityId=" + entityId + ", tariffId=" + tariffId + ", sectionId='" + sectionId + '\'' + ", title='" + title + '\'' + ", iconUrl='" + iconUrl + '\'' + ", description='" + description + '\'' + ", text='" + text + '\'' + ", children='" + children + '\'' + ", badges='" + badges + '\'' + ", actions='" + actions + '\'' + "} ";
    }

    /**
     * The constructor is private, so instances come from aTariffSectionPersistenceEntity(). The
     * lists start empty, and tariffId has no setter.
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

        public Builder title(String title) {
            this.title = title;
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

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Stores the caller's list by reference, as badges and actions also do.
         */
        public Builder children(List<TariffSectionChildrenPersistenceEntity> children) {
            this.children = children;
            return this;
        }

        public Builder badges(List<TariffBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        public Builder actions(List<TariffActionPersistenceEntity> actions) {
            this.actions = actions;
            return this;
        }

        /**
         * Creates a new entity on each call and copies the eight builder fields. Lists are handed
         * over by reference, so entities from the same builder share them, and tariffId keeps its
         * default of 0.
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
    }
}
