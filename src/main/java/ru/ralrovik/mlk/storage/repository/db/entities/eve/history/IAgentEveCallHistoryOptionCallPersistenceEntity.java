/*
 * Read-only view of one call entry: image and bot image URLs, caller msisdn, last reply date as a
 * string, new-call count, and call category name and id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveCallHistoryOptionCallPersistenceEntity extends IPersistenceEntity {

    String getImageUrl();
    String getCallerMsisdn();
    String getLastReplyDate();
    String getBotImageUrl();
    int getNewCallsCount();
    String getCallCategory();
    int getCallCategoryId();
}
