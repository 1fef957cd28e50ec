/*
 * Declares the remote-service contract that sends an MfoAssentSignRequest and yields a
 * DataEntityMfoAssentSign result.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.form;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentSign;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRequest;

public interface MfoAssentSignRemoteService extends IRemoteService<DataEntityMfoAssentSign, MfoAssentSignRequest> {}
