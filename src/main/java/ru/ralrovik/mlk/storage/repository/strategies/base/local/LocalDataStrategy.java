/*
 * Base for local cache strategies that hold one DAO and forward every public fetch, save or delete
 * call to an abstract hook that also receives that DAO. Subclasses implement only the three hooks
 * and never store the DAO themselves.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.local;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;

public abstract class LocalDataStrategy<DOMAIN, FETCH extends LocalFetchRequest, SAVE extends LocalSaveRequest, DELETE extends LocalDeleteRequest, DAO> implements ILocalDataStrategy<FETCH, SAVE, DELETE, DOMAIN> {

    /**
     * Set once in the constructor and passed to every hook call, so all operations run against the
     * same DAO.
     */
    private final DAO dao;

    public LocalDataStrategy(DAO dao) {
        this.dao = dao;
    }

    @Override
    public DOMAIN fetch(FETCH request) {
        return fetch(request, dao);
    }

    @Override
    public void save(SAVE request) {
        save(request, dao);
    }

    @Override
    public void delete(DELETE request) {
        delete(request, dao);
    }

    /**
     * The DELETE, FETCH and SAVE hooks each receive the DAO held by this base class.
     */
    protected abstract void delete(DELETE request, DAO dao);

    protected abstract DOMAIN fetch(FETCH request, DAO dao);

    protected abstract void save(SAVE request, DAO dao);

}
