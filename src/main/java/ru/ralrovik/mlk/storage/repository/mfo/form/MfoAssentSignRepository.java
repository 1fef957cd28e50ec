/*
 * Declares the signing call: an assent sign request goes in, and a stream of sign status entities,
 * each wrapped in a Resource, comes out.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentSignStatusPersistenceEntity;

public interface MfoAssentSignRepository {

    Observable<Resource<IMfoAssentSignStatusPersistenceEntity>> sign(MfoAssentSignRequest request);
}
