/*
 * Carries an optional survey question and its list of answer options for confirming a call's type.
 * The adapter builds it only when the stored transcript has a confirmation. It leaves responses
 * null when the stored list is empty, so readers should check hasResponses and hasSurvey first.
 */
package ru.ralrovik.mlk.logic.entities.eve.transcript;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveTranscriptConfirmation extends BaseEntity {

    private List<EntityAgentEveTranscriptConfirmationResponseItem> responses;
    private String survey;

    public List<EntityAgentEveTranscriptConfirmationResponseItem> getResponses() {
        return responses;
    }

    public String getSurvey() {
        return survey;
    }

    public boolean hasResponses() {
        return hasListValue(responses);
    }

    public boolean hasSurvey() {
        return hasStringValue(survey);
    }

    public static class Builder {
        private List<EntityAgentEveTranscriptConfirmationResponseItem> responses;
        private String survey;

        private Builder() {
        }

        public static Builder anEntityAgentEveTranscriptConfirmation() {
            return new Builder();
        }

        /**
         * Copies references only, so the responses list stays shared with the code that passed it
         * to the builder.
         */
        public EntityAgentEveTranscriptConfirmation build() {
            EntityAgentEveTranscriptConfirmation entityAgentEveTranscriptConfirmation = new EntityAgentEveTranscriptConfirmation();
            entityAgentEveTranscriptConfirmation.survey = survey;
            entityAgentEveTranscriptConfirmation.responses = responses;
            return entityAgentEveTranscriptConfirmation;
        }

        public Builder responses(List<EntityAgentEveTranscriptConfirmationResponseItem> responses) {
            this.responses = responses;
            return this;
        }

        public Builder survey(String survey) {
            this.survey = survey;
            return this;
        }
    }
}
