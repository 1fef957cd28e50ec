/*
 * Holds a survey about the call type together with its list of possible responses, linked to an
 * owner through parentId. It is built with the nested Builder and exposed through its interface,
 * which returns a copied response list. Equality and hashing depend on parentId, survey and
 * responses.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveTranscriptCallTypeConfirmationPersistenceEntity extends BaseDbEntity implements IAgentEveTranscriptCallTypeConfirmationPersistenceEntity {

    public static final String PARENT_ID = "parent_id";
    public long parentId;
    public String survey;
    /**
     * Concrete response entities; null if the Builder was never given a list.
     */
    public List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses;

    public static class Builder {
        private String survey;
        private List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses;

        private Builder() {
        }

        public static Builder anAgentEveTranscriptCallTypeConfirmationPersistenceEntity() {
            return new Builder();
        }

        public Builder survey(String survey) {
            this.survey = survey;
            return this;
        }

        public Builder responses(List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses) {
            this.responses = responses;
            return this;
        }

        public AgentEveTranscriptCallTypeConfirmationPersistenceEntity build() {
            AgentEveTranscriptCallTypeConfirmationPersistenceEntity agentEveTranscriptCallTypeConfirmationPersistenceEntity = new AgentEveTranscriptCallTypeConfirmationPersistenceEntity();
            agentEveTranscriptCallTypeConfirmationPersistenceEntity.survey = this.survey;
            // Assigns the response list by reference, not by copy.
            agentEveTranscriptCallTypeConfirmationPersistenceEntity.responses = this.responses;
            return agentEveTranscriptCallTypeConfirmationPersistenceEntity;
        }
    }

    @Override
    public String getSurvey() {
        return survey;
    }

    @Override
    public List<IAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> getResponses() {
        // Returns a copy widened to the interface element type; a null list yields an immutable
        // empty list, so callers can iterate without a null check.
        return responses != null ? new ArrayList<>(responses) : Collections.emptyList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveTranscriptCallTypeConfirmationPersistenceEntity that = (AgentEveTranscriptCallTypeConfirmationPersistenceEntity) o;
        // Uses primitive == on parentId, which gives the same result as the boxed comparison in
        // the sibling entities; response lists are compared through UtilCollections.equal.
        return this.parentId == that.parentId &&
            Objects.equals(this.survey, that.survey) &&
            UtilCollections.equal(this.responses, that.responses);
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals checks; the responses list adds its element-based
        // list hash.
        return Objects.hash(parentId, survey, responses);
    }
}
