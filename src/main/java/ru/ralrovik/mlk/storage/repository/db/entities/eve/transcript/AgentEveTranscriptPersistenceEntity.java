/*
 * Holds the top-level transcript for one caller: the caller's number, the count of new calls, an
 * optional call-type survey, a settings list and the calls list. Unlike the child entities it has
 * no parentId. The Builder starts both lists as empty ArrayLists, so a built entity has non-null
 * lists unless null is passed in explicitly. Getters return interface types with copied lists, and
 * equality combines msisdn, a field not declared in this class, with every field declared here.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveTranscriptPersistenceEntity extends BaseDbEntity implements IAgentEveTranscriptPersistenceEntity {

    public String callerMsisdn;
    public int newCallsCount;
    /**
     * A single nested entity rather than a list; it stays null when the Builder is not given one,
     * and getCallTypeConfirmation then returns null.
     */
    public AgentEveTranscriptCallTypeConfirmationPersistenceEntity callTypeConfirmation;
    public List<AgentEveTranscriptSettingPersistenceEntity> settings;
    public List<AgentEveTranscriptCallPersistenceEntity> calls;

    public final static class Builder {
        private String callerMsisdn;
        private int newCallsCount;
        private AgentEveTranscriptCallTypeConfirmationPersistenceEntity callTypeConfirmation;
        /**
         * These empty defaults mean build() without settings(...) or calls(...) still gives empty,
         * non-null lists.
         */
        private List<AgentEveTranscriptSettingPersistenceEntity> settings = new ArrayList<>();
        private List<AgentEveTranscriptCallPersistenceEntity> calls = new ArrayList<>();

        private Builder() {
        }

        public static Builder anAgentEveTranscriptPersistenceEntity() {
            return new Builder();
        }

        public Builder callerMsisdn(String callerMsisdn) {
            this.callerMsisdn = callerMsisdn;
            return this;
        }

        public Builder newCallsCount(int newCallsCount) {
            this.newCallsCount = newCallsCount;
            return this;
        }

        public Builder callTypeConfirmation(AgentEveTranscriptCallTypeConfirmationPersistenceEntity callTypeConfirmation) {
            this.callTypeConfirmation = callTypeConfirmation;
            return this;
        }

        /**
         * Replaces the default list with the caller's list by reference; passing null leaves the
         * entity with a null list, which the getters turn into empty lists.
         */
        public Builder settings(List<AgentEveTranscriptSettingPersistenceEntity> settings) {
            this.settings = settings;
            return this;
        }

        public Builder calls(List<AgentEveTranscriptCallPersistenceEntity> calls) {
            this.calls = calls;
            return this;
        }

        /**
         * Each build creates a new entity, but the lists are handed over as they are, so two
         * builds from the same builder share the same settings and calls list objects.
         */
        public AgentEveTranscriptPersistenceEntity build() {
            AgentEveTranscriptPersistenceEntity agentEveTranscriptPersistenceEntity = new AgentEveTranscriptPersistenceEntity();
            agentEveTranscriptPersistenceEntity.callerMsisdn = this.callerMsisdn;
            agentEveTranscriptPersistenceEntity.newCallsCount = this.newCallsCount;
            agentEveTranscriptPersistenceEntity.callTypeConfirmation = this.callTypeConfirmation;
            agentEveTranscriptPersistenceEntity.calls = this.calls;
            agentEveTranscriptPersistenceEntity.settings = this.settings;
            return agentEveTranscriptPersistenceEntity;
        }
    }

    @Override
    public String getCallerMsisdn() {
        return callerMsisdn;
    }

    @Override
    public int getNewCallsCount() {
        return newCallsCount;
    }

    @Override
    public IAgentEveTranscriptCallTypeConfirmationPersistenceEntity getCallTypeConfirmation() {
        return callTypeConfirmation;
    }

    @Override
    public List<IAgentEveTranscriptSettingPersistenceEntity> getSettings() {
        // Returns a copy widened to the interface element type; a null list gives an immutable
        // empty list, so callers never get null.
        return settings != null ? new ArrayList<>(settings) : Collections.emptyList();
    }

    @Override
    public List<IAgentEveTranscriptCallPersistenceEntity> getCalls() {
        // Follows the same copy-or-empty rule as getSettings; the copy holds the same call
        // entities, not clones of them.
        return calls != null ? new ArrayList<>(calls) : Collections.emptyList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveTranscriptPersistenceEntity that = (AgentEveTranscriptPersistenceEntity) o;
        // Compares msisdn first, then each field declared here; callTypeConfirmation is compared
        // through its own equals, and the calls and settings lists through UtilCollections.equal.
        return Objects.equals(this.msisdn, that.msisdn) &&
            Objects.equals(this.callerMsisdn, that.callerMsisdn) &&
            this.newCallsCount == that.newCallsCount &&
            Objects.equals(this.callTypeConfirmation, that.callTypeConfirmation) &&
            UtilCollections.equal(this.calls, that.calls) &&
            UtilCollections.equal(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        // Hashes msisdn plus the same five fields that equals checks.
        return Objects.hash(msisdn, callerMsisdn, newCallsCount, callTypeConfirmation, settings, calls);
    }
}
