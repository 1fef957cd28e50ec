/*
 * Wraps a single repository update of a multi-account summary as an Action. Callers set the entity
 * with setData before running it.
 */
package ru.quararo.multiacc.logic.actions

import javax.inject.Inject

import ru.quararo.components.logic.actions.Action
import ru.quararo.multiacc.storage.repository.MultiAccountRepository
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.zenbeno.async.interfaces.ITaskResult

class ActionMultiaccUpdate @Inject constructor(
    private val repository: MultiAccountRepository
) : Action<Void>() {

    private var data: IMultiAccountSummaryPersistenceEntity? = null

    override fun run(callback: ITaskResult<Void?>) {
        // Repository update call
        data?.let { data ->
            repository.update(data)
        }
    }

    /**
     * Returns this so the setter can be chained straight into running the action.
     */
    fun setData(data: IMultiAccountSummaryPersistenceEntity?): ActionMultiaccUpdate {
        this.data = data
        return this
    }
}
