/*
 * Field-less type used as the bound for local fetch request parameters.
 */
package ru.quararo.components.storage.repository.strategies.local;

public class LocalFetchRequest {

    public LocalFetchRequest() {

    }
}
