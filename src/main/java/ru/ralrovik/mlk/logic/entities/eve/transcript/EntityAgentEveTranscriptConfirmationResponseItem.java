/*
 * Holds one answer option of a confirmation survey: a title, and a response type string that the
 * adapter has already passed through SelectorEve before it reaches the builder.
 */
package ru.ralrovik.mlk.logic.entities.eve.transcript;

import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveTranscriptConfirmationResponseItem extends BaseEntity {

    private String title;
    private String responseType;

    public String getResponseType() {
        return responseType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Tests the title through the base-class string check; the class has no caller field.
     */
    public boolean hasCaller() {
        return hasStringValue(title);
    }

    public boolean hasResponseType() {
        return hasStringValue(responseType);
    }

    public static class Builder {
        private String title;
        private String responseType;

        private Builder() {
        }

        public static Builder anEntityAgentEveTranscriptConfirmationResponseItem() {
            return new Builder();
        }

        /**
         * Assigns both values as given and validates neither, so either may be null.
         */
        public EntityAgentEveTranscriptConfirmationResponseItem build() {
            EntityAgentEveTranscriptConfirmationResponseItem entityAgentEveTranscriptConfirmationResponseItem = new EntityAgentEveTranscriptConfirmationResponseItem();
            entityAgentEveTranscriptConfirmationResponseItem.title = title;
            entityAgentEveTranscriptConfirmationResponseItem.responseType = responseType;
            return entityAgentEveTranscriptConfirmationResponseItem;
        }

        public Builder responseType(String responseType) {
            this.responseType = responseType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
