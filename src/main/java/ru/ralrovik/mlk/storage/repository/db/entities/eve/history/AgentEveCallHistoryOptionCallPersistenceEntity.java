/*
 * Holds one call entry of an option in the agent call history as a storable entity whose public
 * fields are read through the interface getters. The nested Builder fills every data field except
 * parentId, which callers must assign on the entity after build(). equals and hashCode both cover
 * parentId and all seven data fields, so two entries built alike but given different parentId
 * values are not equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AgentEveCallHistoryOptionCallPersistenceEntity extends BaseDbEntity implements IAgentEveCallHistoryOptionCallPersistenceEntity {

    /**
     * Same key text as the PARENT_ID constants of the sibling option and setting entities.
     */
    public static final String PARENT_ID = "parent_id";

    public String imageUrl;
    public String callerMsisdn;
    public String lastReplyDate;
    public String botImageUrl;
    public int newCallsCount;
    public String callCategory;
    public int callCategoryId;

    /**
     * Builder cannot set this, so it stays 0 on a built entity until assigned; because equals
     * compares it, a freshly built entry differs from an otherwise identical one whose parentId
     * was set.
     */
    public long parentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveCallHistoryOptionCallPersistenceEntity that = (AgentEveCallHistoryOptionCallPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId) &&
            Objects.equals(imageUrl, that.imageUrl) &&
            Objects.equals(callerMsisdn, that.callerMsisdn) &&
            Objects.equals(lastReplyDate, that.lastReplyDate) &&
            Objects.equals(botImageUrl, that.botImageUrl) &&
            Objects.equals(newCallsCount, that.newCallsCount) &&
            Objects.equals(callCategory, that.callCategory) &&
            Objects.equals(callCategoryId, that.callCategoryId);
    }

    @Override
    public int hashCode() {
        // Starts from hashDefault(parentId) and folds in each field in the order equals lists
        // them; a field added to one of the two methods must be added to the other, or equal
        // entities may hash apart.
        return hash(hash(hash(hash(hash(hash(hash(hashDefault(parentId),
            imageUrl), callerMsisdn), lastReplyDate), botImageUrl), newCallsCount), callCategory), callCategoryId);
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getCallerMsisdn() {
        return callerMsisdn;
    }

    @Override
    public String getLastReplyDate() {
        return lastReplyDate;
    }

    @Override
    public String getBotImageUrl() {
        return botImageUrl;
    }

    @Override
    public int getNewCallsCount() {
        return newCallsCount;
    }

    @Override
    public String getCallCategory() {
        return callCategory;
    }

    @Override
    public int getCallCategoryId() {
        return callCategoryId;
    }

    /**
     * Collects values and copies them into a new entity on build(); unset ints stay 0 and unset
     * strings stay null. Each setter returns the same builder for chaining, and every build() call
     * produces a separate entity, so one builder can be reused.
     */
    public static final class Builder {
        private String imageUrl;
        private String callerMsisdn;
        private String lastReplyDate;
        private String botImageUrl;
        private int newCallsCount;
        private String callCategory;
        private int callCategoryId;

        /**
         * Private, so builders come only from the static factory below.
         */
        private Builder() {
        }

        public static Builder anAgentEveCallHistoryOptionCallPersistenceEntity() {
            return new Builder();
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder callerMsisdn(String callerMsisdn) {
            this.callerMsisdn = callerMsisdn;
            return this;
        }

        public Builder lastReplyDate(String lastReplyDate) {
            this.lastReplyDate = lastReplyDate;
            return this;
        }

        public Builder botImageUrl(String botImageUrl) {
            this.botImageUrl = botImageUrl;
            return this;
        }

        public Builder newCallsCount(int newCallsCount) {
            this.newCallsCount = newCallsCount;
            return this;
        }

        public Builder callCategory(String callCategory) {
            this.callCategory = callCategory;
            return this;
        }

        public Builder callCategoryId(int callCategoryId) {
            this.callCategoryId = callCategoryId;
            return this;
        }

        /**
         * Copies the seven data fields only; parentId and anything else on the entity stay as the
         * no-argument constructor leaves them.
         */
        public AgentEveCallHistoryOptionCallPersistenceEntity build() {
            AgentEveCallHistoryOptionCallPersistenceEntity agentEveCallHistoryOptionCallPersistenceEntity = new AgentEveCallHistoryOptionCallPersistenceEntity();
            agentEveCallHistoryOptionCallPersistenceEntity.imageUrl = imageUrl;
            agentEveCallHistoryOptionCallPersistenceEntity.callerMsisdn = callerMsisdn;
            agentEveCallHistoryOptionCallPersistenceEntity.lastReplyDate = lastReplyDate;
            agentEveCallHistoryOptionCallPersistenceEntity.botImageUrl = botImageUrl;
            agentEveCallHistoryOptionCallPersistenceEntity.newCallsCount = newCallsCount;
            agentEveCallHistoryOptionCallPersistenceEntity.callCategory = callCategory;
            agentEveCallHistoryOptionCallPersistenceEntity.callCategoryId = callCategoryId;
            return agentEveCallHistoryOptionCallPersistenceEntity;
        }
    }
}
