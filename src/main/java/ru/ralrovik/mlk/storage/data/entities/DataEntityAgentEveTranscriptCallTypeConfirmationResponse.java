/*
 * Holds one response choice for the call-type confirmation, made of a response type and a title,
 * both strings checked through hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveTranscriptCallTypeConfirmationResponse extends BaseEntity {

    private String responseType;
    private String title;

    public String getResponseType() {
        return responseType;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasResponseType() {
        return hasStringValue(responseType);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
