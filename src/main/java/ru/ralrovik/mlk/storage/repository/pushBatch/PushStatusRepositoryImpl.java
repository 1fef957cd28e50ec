/*
 * Passes each push status operation straight to the injected PushBathStrategy, with no threading,
 * mapping or error handling of its own. Calls block for as long as the strategy does, so the
 * calling thread also does the strategy's work.
 */
package ru.ralrovik.mlk.storage.repository.pushBatch;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.strategies.pushBatch.PushBathStrategy;

public class PushStatusRepositoryImpl implements PushStatusRepository {

    private final PushBathStrategy strategy;

    @Inject
    public PushStatusRepositoryImpl(
        final PushBathStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public void savePushList(PushStatusSaveRequest request) {
        strategy.save(request);
    }

    @Override
    public List<IPushStatusPersistenceEntity> fetchPushList(LocalFetchRequest request) {
        // The list comes back exactly as the strategy returns it.
        return strategy.fetch(request);
    }

    @Override
    public void deletePushList(PushStatusDeleteRequest request) {
        strategy.delete(request);
    }

}
