/*
 * Aggregate record for the main screen data, compared by the msisdn field inherited from
 * BaseDbEntity and holding titles, a call-history object and five lists of child entities, one of
 * them AgentEveMainInfoPersistenceEntity. Its getters expose the children through the I-prefixed
 * interfaces, copying each list so the concrete element types widen to interface types. Equality
 * and hashing run over msisdn and all fields declared here, relying on the children's own equals
 * and hashCode. The nested Builder fills every field except msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveMainPersistenceEntity extends BaseDbEntity implements IAgentEveMainPersistenceEntity {

    /**
     * List fields start as empty ArrayLists, so the getters of a plain new instance return empty
     * lists. They return null only after an explicit null assignment or a null passed through
     * Builder.
     */
    public List<AgentEveMainBadgePersistenceEntity> badges = new ArrayList<>();

    public List<AgentEveMainInfoPersistenceEntity> info = new ArrayList<>();

    public String title;

    public String description;

    public String activeOptionTitle;

    public List<AgentEveMainActiveOptionPersistenceEntity> activeOptions = new ArrayList<>();

    public String availableOptionsTitle;

    public List<AgentEveMainAvailableOptionPersistenceEntity> availableOptions = new ArrayList<>();

    /**
     * Single nested record, null unless set. It is compared and hashed through its own equals and
     * hashCode.
     */
    public AgentEveMainCallHistoryPersistenceEntity callHistory;

    public List<AgentEveMainFeaturePersistenceEntity> features = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveMainPersistenceEntity that = (AgentEveMainPersistenceEntity) o;
        // Compares msisdn and every field declared here. The five lists go through
        // UtilCollections.equal, while the strings and callHistory go through Objects.equals. The
        // exact-class check stops a subclass instance from matching.
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(title, that.title) && Objects.equals(description, that.description) && Objects.equals(activeOptionTitle, that.activeOptionTitle) && Objects.equals(availableOptionsTitle, that.availableOptionsTitle) && Objects.equals(callHistory, that.callHistory) && UtilCollections.equal(badges, that.badges) && UtilCollections.equal(info, that.info) && UtilCollections.equal(activeOptions, that.activeOptions) && UtilCollections.equal(availableOptions, that.availableOptions) && UtilCollections.equal(features, that.features);
    }

    @Override
    public int hashCode() {
        // Covers the same eleven values as equals, with lists hashed by List.hashCode. Mutating a
        // child list or one of its elements after insertion into a hash-based collection changes
        // the hash.
        return Objects.hash(msisdn, title, description, activeOptionTitle, availableOptionsTitle, callHistory, badges, info, activeOptions, availableOptions, features);
    }

    @Override
    public String getActiveOptionTitle() {
        return activeOptionTitle;
    }

    @Override
    public List<IAgentEveMainActiveOptionPersistenceEntity> getActiveOptions() {
        // A List<AgentEveMainActiveOptionPersistenceEntity> is not a
        // List<IAgentEveMainActiveOptionPersistenceEntity>, so copying into a new ArrayList
        // performs the widening. The copy is shallow: adding to or removing from the result leaves
        // the entity's list untouched, but the elements are the same objects. A null field yields
        // null, not an empty list.
        return activeOptions != null ? new ArrayList<>(activeOptions) : null;
    }

    @Override
    public List<IAgentEveMainAvailableOptionPersistenceEntity> getAvailableOptions() {
        // Same shallow, null-preserving copy as getActiveOptions, widened to the available-option
        // interface.
        return availableOptions != null ? new ArrayList<>(availableOptions) : null;
    }

    @Override
    public String getAvailableOptionsTitle() {
        return availableOptionsTitle;
    }

    @Override
    public List<IAgentEveMainBadgePersistenceEntity> getBadges() {
        // Shallow copy widened to the badge interface; null stays null.
        return badges != null ? new ArrayList<>(badges) : null;
    }

    @Override
    public IAgentEveMainCallHistoryPersistenceEntity getCallHistory() {
        // Returns the stored object, not a copy.
        return callHistory;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<IAgentEveMainFeaturePersistenceEntity> getFeatures() {
        // Shallow copy widened to the feature interface; null stays null.
        return features != null ? new ArrayList<>(features) : null;
    }

    @Override
    public List<IAgentEveMainInfoPersistenceEntity> getInfo() {
        // Shallow copy of the info list widened to IAgentEveMainInfoPersistenceEntity; null stays
        // null.
        return info != null ? new ArrayList<>(info) : null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public static final class Builder {
        /**
         * Builder lists also default to empty ArrayLists, so a list never set on the builder
         * reaches the entity as empty, not null.
         */
        public List<AgentEveMainBadgePersistenceEntity> badges = new ArrayList<>();
        public List<AgentEveMainInfoPersistenceEntity> info = new ArrayList<>();
        public String title;
        public String description;
        public String activeOptionTitle;
        public List<AgentEveMainActiveOptionPersistenceEntity> activeOptions = new ArrayList<>();
        public String availableOptionsTitle;
        public List<AgentEveMainAvailableOptionPersistenceEntity> availableOptions = new ArrayList<>();
        public AgentEveMainCallHistoryPersistenceEntity callHistory;
        public List<AgentEveMainFeaturePersistenceEntity> features = new ArrayList<>();

        private Builder() {
        }

        public static Builder anAgentEveMainPersistenceEntity() {
            return new Builder();
        }

        public Builder activeOptionTitle(String activeOptionTitle) {
            this.activeOptionTitle = activeOptionTitle;
            return this;
        }

        public Builder activeOptions(List<AgentEveMainActiveOptionPersistenceEntity> activeOptions) {
            this.activeOptions = activeOptions;
            return this;
        }

        public Builder availableOptions(List<AgentEveMainAvailableOptionPersistenceEntity> availableOptions) {
            this.availableOptions = availableOptions;
            return this;
        }

        public Builder availableOptionsTitle(String availableOptionsTitle) {
            this.availableOptionsTitle = availableOptionsTitle;
            return this;
        }

        public Builder badges(List<AgentEveMainBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * Hands over references rather than copies, so the entity shares each list with the
         * builder. Calling build twice yields entities holding the same list objects, and adding
         * to one list shows in the other. msisdn is not assigned here.
         */
        public AgentEveMainPersistenceEntity build() {
            AgentEveMainPersistenceEntity agentEveMainPersistenceEntity = new AgentEveMainPersistenceEntity();
            agentEveMainPersistenceEntity.title = this.title;
            agentEveMainPersistenceEntity.description = this.description;
            agentEveMainPersistenceEntity.activeOptionTitle = this.activeOptionTitle;
            agentEveMainPersistenceEntity.availableOptionsTitle = this.availableOptionsTitle;
            agentEveMainPersistenceEntity.callHistory = this.callHistory;
            agentEveMainPersistenceEntity.badges = this.badges;
            agentEveMainPersistenceEntity.info = this.info;
            agentEveMainPersistenceEntity.activeOptions = this.activeOptions;
            agentEveMainPersistenceEntity.availableOptions = this.availableOptions;
            agentEveMainPersistenceEntity.features = this.features;
            return agentEveMainPersistenceEntity;
        }

        public Builder callHistory(AgentEveMainCallHistoryPersistenceEntity callHistory) {
            this.callHistory = callHistory;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder features(List<AgentEveMainFeaturePersistenceEntity> features) {
            this.features = features;
            return this;
        }

        public Builder info(List<AgentEveMainInfoPersistenceEntity> info) {
            this.info = info;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
