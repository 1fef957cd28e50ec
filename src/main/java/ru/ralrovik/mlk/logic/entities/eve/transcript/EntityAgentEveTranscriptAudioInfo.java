/*
 * Pairs a call id with the name of its audio file; both are given to the constructor and both can
 * be replaced later through setters, unlike the builder-made transcript types.
 */
package ru.ralrovik.mlk.logic.entities.eve.transcript;

import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveTranscriptAudioInfo extends BaseEntity {

    private String callId;
    private String audioFileName;
    
    public EntityAgentEveTranscriptAudioInfo(String callId, String audioFileName) {
        this.callId = callId;
        this.audioFileName = audioFileName;
    }
    
    public String getAudioFileName() {
        return audioFileName;
    }
    
    public String getCallId() {
        return callId;
    }
    
    public void setAudioFileName(String audioFileName) {
        this.audioFileName = audioFileName;
    }
    
    public void setCallId(String callId) {
        this.callId = callId;
    }

}
