/*
 * Base class for local strategies that holds one DAO given at construction. Each public fetch,
 * save and delete forwards to an abstract overload that receives that DAO, so subclasses write the
 * storage logic without keeping the DAO themselves.
 */
package ru.quararo.components.storage.repository.strategies.local;

import androidx.annotation.NonNull;

public abstract class LocalDataStrategy<DOMAIN, FETCH extends LocalFetchRequest, SAVE extends LocalSaveRequest, DELETE extends LocalDeleteRequest, DAO>
        implements ILocalDataStrategy<FETCH, SAVE, DELETE, DOMAIN> {

    private final DAO dao;

    public LocalDataStrategy(DAO dao) {
        this.dao = dao;
    }

    @Override
    public void delete(@NonNull DELETE deleteRequest) {
        delete(deleteRequest, dao);
    }

    @Override
    public DOMAIN fetch(@NonNull FETCH fetchRequest) {
        return fetch(fetchRequest, dao);
    }

    @Override
    public void save(@NonNull SAVE saveRequest) {
        save(saveRequest, dao);
    }

    protected abstract void delete(@NonNull DELETE deleteRequest, DAO dao);
    protected abstract DOMAIN fetch(@NonNull FETCH fetchRequest, DAO dao);
    protected abstract void save(@NonNull SAVE saveRequest, DAO dao);
}
