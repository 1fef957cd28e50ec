/*
 * Field-less type used as the bound for local delete request parameters.
 */
package ru.quararo.components.storage.repository.strategies.local;

public class LocalDeleteRequest {
    public LocalDeleteRequest() {

    }
}
