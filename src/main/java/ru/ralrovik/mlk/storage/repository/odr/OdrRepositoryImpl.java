/*
 * Implements OdrRepository by forwarding each call unchanged to a single injected local data
 * strategy. There is no scheduler switch, so the strategy methods are invoked on whatever thread
 * calls the repository.
 */
package ru.ralrovik.mlk.storage.repository.odr;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;

public class OdrRepositoryImpl implements OdrRepository {

    /**
     * The type arguments fix which request types fetch, save and delete accept, and that fetch
     * returns a list of ODR entities.
     */
    private final ILocalDataStrategy<LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, List<IOdrPersistenceEntity>> strategy;

    @Inject
    public OdrRepositoryImpl(ILocalDataStrategy<LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, List<IOdrPersistenceEntity>> strategy) {
        this.strategy = strategy;
    }

    @Override
    public void deleteOdrResources(OdrDeleteRequest request) {
        strategy.delete(request);
    }

    @Override
    public List<IOdrPersistenceEntity> fetchOdrResources(LocalFetchRequest localFetchRequest) {
        // Returns the strategy's list as is. What comes back when nothing is stored is decided by
        // the strategy.
        return strategy.fetch(localFetchRequest);
    }

    @Override
    public void saveOdrResources(OdrSaveRequest saveRequest) {
        strategy.save(saveRequest);
    }
}
