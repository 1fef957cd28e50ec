/*
 * Generic contract for reading, saving and deleting one kind of local data, with each operation
 * taking its own request type.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.local;

public interface ILocalDataStrategy<FETCH extends LocalFetchRequest, SAVE extends LocalSaveRequest, DELETE extends LocalDeleteRequest, DOMAIN> {

    DOMAIN fetch(FETCH request);

    void save(SAVE data);

    void delete(DELETE request);
}
