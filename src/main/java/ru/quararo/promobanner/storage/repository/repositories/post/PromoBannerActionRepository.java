/*
 * Declares one call that reports a banner action and emits a Resource without payload, signalling
 * only success or error.
 */
package ru.quararo.promobanner.storage.repository.repositories.post;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;

public interface PromoBannerActionRepository {

    @NonNull
    Observable<Resource<Void>> promoBannerAction(@NonNull PromoBannerActionRequest request);
}
