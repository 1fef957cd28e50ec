/*
 * Field-less type used as the bound for local save request parameters.
 */
package ru.quararo.components.storage.repository.strategies.local;

public class LocalSaveRequest {

    public LocalSaveRequest() {

    }
}
