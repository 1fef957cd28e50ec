/*
 * Declares the remote contract that turns a MultiAccountAddRequest into a
 * DataEntityMultiaccAddResult through IRemoteService.
 */
package ru.quararo.multiacc.storage.repository.remote

import ru.quararo.components.storage.repository.base.IRemoteService
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.repository.MultiAccountAddRequest

interface MultiAccountAddRemoteService : IRemoteService<DataEntityMultiaccAddResult, MultiAccountAddRequest>
