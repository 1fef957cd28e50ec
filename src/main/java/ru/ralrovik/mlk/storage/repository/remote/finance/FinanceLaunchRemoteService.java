/*
 * Binds the shared remote-service contract so that a LoadDataRequest load yields
 * DataEntityFinanceLaunch results, with nothing added.
 */
package ru.ralrovik.mlk.storage.repository.remote.finance;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityFinanceLaunch;

public interface FinanceLaunchRemoteService extends IRemoteService<DataEntityFinanceLaunch, LoadDataRequest> {}
