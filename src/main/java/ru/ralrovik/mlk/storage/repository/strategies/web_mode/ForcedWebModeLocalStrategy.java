/*
 * Keeps the forced web mode settings in the SpForcedWebMode adapter. It converts between the
 * persistence entity that callers use and the SpEntityForcedWebMode that the adapter stores. save
 * writes three values (enabled flag, url, debug mode), fetch rebuilds an entity from them, and
 * delete stores null.
 */
package ru.ralrovik.mlk.storage.repository.strategies.web_mode;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.ForcedWebModePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeLocalSaveRequest;
import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityForcedWebMode;

public class ForcedWebModeLocalStrategy extends LocalDataStrategy<IForcedWebModePersistenceEntity, LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, SpForcedWebMode> {

    @Inject
    public ForcedWebModeLocalStrategy(SpForcedWebMode sp) {
        super(sp);
    }

    @Override
    protected void delete(LocalDeleteRequest request, SpForcedWebMode sp) {
        // Storing null stands for deletion, and the request's contents are not used.
        sp.store(null);
    }

    @Override
    protected IForcedWebModePersistenceEntity fetch(LocalFetchRequest request, SpForcedWebMode sp) {
        SpEntityForcedWebMode e = sp.get();
        // When the adapter holds nothing, this returns null rather than an entity with default
        // values; otherwise it copies the enabled flag, url and debug mode field by field.
        return e != null ? ForcedWebModePersistenceEntity.Builder.aWebLkPersistenceEntity().enableForcedWebMode(e.isEnabled()).url(e.getUrl()).enableDebugMode(e.isDebugMode()).build() : null;
    }

    @Override
    protected void save(ForcedWebModeLocalSaveRequest data, SpForcedWebMode spForcedWebMode) {
        IForcedWebModePersistenceEntity e = data.getData();
        // The constructor takes enabled, url and debug mode by position, so swapping the two
        // booleans would still compile.
        spForcedWebMode.store(new SpEntityForcedWebMode(e.isEnableForcedWebMode(), e.getUrl(), e.isDebugMode()));
    }
}
