/*
 * Read-only view of a whole transcript, through which callers reach the survey, calls and settings
 * as interfaces and read the caller number and new-call count.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveTranscriptPersistenceEntity extends IPersistenceEntity {
    IAgentEveTranscriptCallTypeConfirmationPersistenceEntity getCallTypeConfirmation();

    String getCallerMsisdn();

    List<IAgentEveTranscriptCallPersistenceEntity> getCalls();

    int getNewCallsCount();

    List<IAgentEveTranscriptSettingPersistenceEntity> getSettings();
}
