/*
 * Local save request carrying the forced web mode entity that the local strategy should store; the
 * entity is set once at construction and never replaced.
 */
package ru.ralrovik.mlk.storage.repository.web_mode;

import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;

public class ForcedWebModeLocalSaveRequest extends LocalSaveRequest {

    private final IForcedWebModePersistenceEntity data;

    public ForcedWebModeLocalSaveRequest(IForcedWebModePersistenceEntity data) {
        this.data = data;
    }

    public IForcedWebModePersistenceEntity getData() {
        return data;
    }
}
