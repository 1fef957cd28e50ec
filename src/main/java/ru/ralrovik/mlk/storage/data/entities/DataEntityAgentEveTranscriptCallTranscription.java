/*
 * Holds one line of a call transcript as a message text and a party string, each with a
 * hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveTranscriptCallTranscription extends BaseEntity {

    private String message;
    private String party;

    public String getMessage() {
        return message;
    }

    public String getParty() {
        return party;
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

    public boolean hasParty() {
        return hasStringValue(party);
    }
}
