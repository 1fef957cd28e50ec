/*
 * Declares the remote contract that turns a MultiAccountDeleteRequest into a DataEntityApiResponse
 * through IRemoteService.
 */
package ru.quararo.multiacc.storage.repository.remote

import ru.quararo.components.storage.data.entities.DataEntityApiResponse
import ru.quararo.components.storage.repository.base.IRemoteService
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest

interface MultiAccountDeleteRemoteService : IRemoteService<DataEntityApiResponse, MultiAccountDeleteRequest>
