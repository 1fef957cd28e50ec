/*
 * Saves, lists and deletes push status records through PushStatusDao alone, with no remote side.
 * The LocalDataStrategy base takes the DAO and calls the three overrides for save, fetch and
 * delete requests. fetch ignores its request and returns every record the DAO reports.
 */
package ru.ralrovik.mlk.storage.repository.strategies.pushBatch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.PushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusDeleteRequest;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusSaveRequest;

public class PushBathStrategy
        extends LocalDataStrategy<List<IPushStatusPersistenceEntity>,
        LocalFetchRequest,
        PushStatusSaveRequest,
        PushStatusDeleteRequest,
        PushStatusDao> {

    @Inject
    public PushBathStrategy(PushStatusDao dao) {
        super(dao);
    }

    @Override
    protected void delete(PushStatusDeleteRequest request, PushStatusDao dao) {
        // Deletes the whole list carried by the request in a single DAO call.
        dao.deletePushEvents(request.getList());
    }

    @Override
    protected List<IPushStatusPersistenceEntity> fetch(LocalFetchRequest request, PushStatusDao dao) {
        // Copies the DAO result into a new ArrayList typed by the interface, so the caller can
        // change its list without affecting the DAO's. A null result would make the ArrayList
        // constructor throw NullPointerException.
        return new ArrayList<>(dao.fetchPushEvents());
    }

    @Override
    protected void save(PushStatusSaveRequest request, PushStatusDao dao) {
        // The DAO accepts only the concrete entity, so the request's status is cast; any other
        // implementation of the interface throws ClassCastException here.
        dao.savePushEvent((PushStatusPersistenceEntity)request.getPushStatus());
    }
}
