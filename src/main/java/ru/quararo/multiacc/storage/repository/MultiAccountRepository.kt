/*
 * Contract for the multi-account repository. Add, change and delete return Observable streams of
 * Resource wrappers. Load and loadObs read the stored summary entity, and loadRemote requests it
 * from the remote side. Update writes a summary entity back and returns nothing.
 */
package ru.quararo.multiacc.storage.repository

import io.reactivex.rxjava3.core.Observable
import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.components.storage.repository.common.Resource
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity

interface MultiAccountRepository {
     fun add(request: MultiAccountAddRequest): Observable<Resource<DataEntityMultiaccAddResult>>

     fun delete(request: MultiAccountDeleteRequest): Observable<Resource<Void?>>

     fun load(request: LoadDataRequest): Observable<Resource<IMultiAccountSummaryPersistenceEntity?>>

     /**
      * Unlike load, this keeps emitting as the stored summary changes, because the implementation
      * merges in the strategy's observe stream.
      */
     fun loadObs(request: LoadDataRequest): Observable<Resource<IMultiAccountSummaryPersistenceEntity?>>

     fun update(data: IMultiAccountSummaryPersistenceEntity)

     fun change(request: MultiAccountChangeRequest): Observable<Resource<DataEntityMultiaccProfile?>>

     fun loadRemote(request: MultiAccountLoadRequest): Observable<Resource<IMultiAccountSummaryPersistenceEntity?>>
}
