/*
 * Contract for anything that produces a result for a given request.
 */
package ru.ralrovik.mlk.storage.repository.commands.base.boundResource;

public interface BoundResource<DOMAIN, REQUEST> {
    DOMAIN load(REQUEST request);
}
