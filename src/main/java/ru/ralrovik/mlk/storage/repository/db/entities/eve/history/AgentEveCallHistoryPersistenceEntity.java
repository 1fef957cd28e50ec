/*
 * Top-level call history record: a title plus lists of option and setting entities, compared by
 * the inherited msisdn field rather than by a parentId. getOptions and getSettings hand out copies
 * of the lists typed by their interfaces, and maxAge exposes the inherited maxAge value. The
 * Builder fills the title and both lists, starting the lists empty, while msisdn has to be set on
 * the entity after build().
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveCallHistoryPersistenceEntity extends BaseDbEntity implements IAgentEveCallHistoryPersistenceEntity {

    public String title;

    public List<AgentEveCallHistoryOptionPersistenceEntity> options = new ArrayList<>();
    public List<AgentEveCallHistorySettingPersistenceEntity> settings = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveCallHistoryPersistenceEntity that = (AgentEveCallHistoryPersistenceEntity) o;
        // msisdn is inherited from BaseDbEntity; Objects.equals lets two null values match here.
        return Objects.equals(msisdn, that.msisdn) &&
            Objects.equals(title, that.title) &&
            UtilCollections.equal(options, that.options) &&
            UtilCollections.equal(settings, that.settings);
    }

    @Override
    public int hashCode() {
        // Calls longValue() on msisdn, so hashing an entity whose msisdn is still null throws
        // NullPointerException; set msisdn before putting the entity in a hash-based collection.
        return hash(hash(hash(hashDefault(msisdn.longValue()), title), options), settings);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<IAgentEveCallHistoryOptionPersistenceEntity> getOptions() {
        // Shallow copy: the list is new but the option objects are the stored ones; null stays
        // null.
        return options != null ? new ArrayList<>(options) : null;
    }

    @Override
    public List<IAgentEveCallHistorySettingPersistenceEntity> getSettings() {
        return settings != null ? new ArrayList<>(settings) : null;
    }

    @Override
    public long maxAge() {
        // Returns the maxAge value inherited from BaseDbEntity unchanged.
        return maxAge;
    }

    public static final class Builder {
        private String title;
        /**
         * Starts empty, so an entity built without options() or settings() gets empty lists rather
         * than null; passing null explicitly still stores null.
         */
        private List<AgentEveCallHistoryOptionPersistenceEntity> options = new ArrayList<>();
        private List<AgentEveCallHistorySettingPersistenceEntity> settings = new ArrayList<>();

        private Builder() {
        }

        public static Builder anAgentEveCallHistoryPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder options(List<AgentEveCallHistoryOptionPersistenceEntity> options) {
            this.options = options;
            return this;
        }

        public Builder settings(List<AgentEveCallHistorySettingPersistenceEntity> settings) {
            this.settings = settings;
            return this;
        }

        public AgentEveCallHistoryPersistenceEntity build() {
            AgentEveCallHistoryPersistenceEntity agentEveCallHistoryPersistenceEntity = new AgentEveCallHistoryPersistenceEntity();
            agentEveCallHistoryPersistenceEntity.title = title;
            // Stores the builder's list references as they are, so a reused builder hands its same
            // default lists to every entity it builds.
            agentEveCallHistoryPersistenceEntity.options = options;
            agentEveCallHistoryPersistenceEntity.settings = settings;
            return agentEveCallHistoryPersistenceEntity;
        }
    }
}
