/*
 * Declares a single load that turns a request into a DataResult of the entity and returns it
 * directly rather than as a stream.
 */
package ru.ralrovik.mlk.storage.repository.remote.base;

import ru.zenbeno.data.core.DataResult;

public interface IRemoteService<ENTITY, REQUEST> {

    DataResult<ENTITY> load(REQUEST requestDataRequest);
}
