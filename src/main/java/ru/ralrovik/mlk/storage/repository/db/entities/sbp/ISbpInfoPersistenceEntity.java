/*
 * Read view of SBP info: an informer text plus nested info and limits objects. These are returned
 * as concrete persistence classes, not interfaces.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.SbpInfoInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.limits.SbpInfoSbpLimitsPersistenceEntity;

public interface ISbpInfoPersistenceEntity extends IPersistenceEntity {
    SbpInfoInfoPersistenceEntity getInfo();

    String getInformerText();

    SbpInfoSbpLimitsPersistenceEntity getSbpLimits();
}
