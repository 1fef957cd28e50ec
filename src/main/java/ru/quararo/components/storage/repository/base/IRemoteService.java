/*
 * A remote source that maps a REQUEST to a DataResult of ENTITY.
 */
package ru.quararo.components.storage.repository.base;

import ru.zenbeno.data.core.DataResult;

public interface IRemoteService<ENTITY, REQUEST> {

    DataResult<ENTITY> load(REQUEST request);
}
