/*
 * Empty common base for the response entities; it holds no state.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.responses;

public class MegadiskEntityResponse {

    public MegadiskEntityResponse() {}
}
