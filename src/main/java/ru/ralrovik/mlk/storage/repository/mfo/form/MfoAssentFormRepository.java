/*
 * Declares how the assent form is loaded: an assent form request goes in, and a stream of assent
 * form entities, each wrapped in a Resource, comes out.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentFormPersistenceEntity;

public interface MfoAssentFormRepository {

    Observable<Resource<IMfoAssentFormPersistenceEntity>> loadAssentForm(MfoAssentFormRequest request);
}
