/*
 * Read-only view of a transcribed call, implemented by the call entity; its transcript getter
 * returns interface-typed lines, so callers never need the concrete entity type.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveTranscriptCallPersistenceEntity extends IPersistenceEntity {
    String getCallId();

    boolean isNewCall();

    String getCallDate();

    String getBotImageUrl();

    String getCallCategory();

    int getCallCategoryId();

    boolean isCallRecordExist();

    String getCallRecordDuration();

    List<IAgentEveTranscriptCallTranscriptionPersistenceEntity> getCallTranscript();
}
