/*
 * Declares the remote-service contract that loads a DataEntityMfoAssentForm for an
 * MfoAssentFormRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.form;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentForm;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRequest;

public interface MfoAssentFormRemoteService extends IRemoteService<DataEntityMfoAssentForm, MfoAssentFormRequest> {}
