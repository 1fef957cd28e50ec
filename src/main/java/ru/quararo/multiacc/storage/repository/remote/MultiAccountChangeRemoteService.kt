/*
 * Declares the remote contract that turns a MultiAccountChangeRequest into a
 * DataEntityMultiaccProfile through IRemoteService.
 */
package ru.quararo.multiacc.storage.repository.remote

import ru.quararo.components.storage.repository.base.IRemoteService
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.multiacc.storage.repository.MultiAccountChangeRequest

interface MultiAccountChangeRemoteService : IRemoteService<DataEntityMultiaccProfile, MultiAccountChangeRequest>
