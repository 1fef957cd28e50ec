/*
 * Declares the remote contract that loads the account summary, DataEntityMultiacc, for a
 * LoadDataRequest.
 */
package ru.quararo.multiacc.storage.repository.remote

import ru.quararo.components.storage.repository.base.IRemoteService
import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiacc

interface MultiAccountRemoteService : IRemoteService<DataEntityMultiacc, LoadDataRequest>
