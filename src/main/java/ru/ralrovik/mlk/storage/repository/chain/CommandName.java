/*
 * Operations the builder can assemble; UNKNOWN gets no steps linked.
 */
package ru.ralrovik.mlk.storage.repository.chain;

public enum CommandName {

    FETCH,
    REQUEST,
    STORE,
    SAVE,
    OBS,
    DELETE,
    RESET_CACHE,
    UNKNOWN

}
