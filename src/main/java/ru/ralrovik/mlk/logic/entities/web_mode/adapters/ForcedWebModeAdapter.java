/*
 * Turns a stored forced-web-mode record into an EntityForcedWebMode by passing its flag, URL and
 * debug flag straight to the Builder.
 */
package ru.ralrovik.mlk.logic.entities.web_mode.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.web_mode.EntityForcedWebMode;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;

public class ForcedWebModeAdapter extends EntityAdapter<IForcedWebModePersistenceEntity, EntityForcedWebMode> {
    public EntityForcedWebMode adapt(IForcedWebModePersistenceEntity entity) {
        // A null record yields null rather than an entity with default values.
        return entity == null ? null : new EntityForcedWebMode.Builder(entity.isEnableForcedWebMode(), entity.getUrl(), entity.isDebugMode()).build();
    }
}
