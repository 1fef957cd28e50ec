/*
 * Contract for local storage access: fetch returns a domain value for a fetch request, while save
 * and delete each take their own request type.
 */
package ru.quararo.components.storage.repository.strategies.local;

import androidx.annotation.NonNull;

public interface ILocalDataStrategy<FETCH extends LocalFetchRequest, SAVE extends LocalSaveRequest, DELETE extends LocalDeleteRequest, DOMAIN> {
    DOMAIN fetch(@NonNull FETCH fetchRequest);
    void save(@NonNull SAVE saveRequest);
    void delete(@NonNull DELETE deleteRequest);
}
