/*
 * An optional block in the transcript response that holds a survey string and a list of possible
 * responses. The parent detects it with a null test, and each field here has its own has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveTranscriptCallTypeConfirmation extends BaseEntity {

    private List<DataEntityAgentEveTranscriptCallTypeConfirmationResponse> responses;
    private String survey;

    public List<DataEntityAgentEveTranscriptCallTypeConfirmationResponse> getResponses() {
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
}
