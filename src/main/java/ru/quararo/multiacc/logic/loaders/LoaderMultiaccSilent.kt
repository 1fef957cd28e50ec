/*
 * Fetches the multi-account summary straight from the remote repository and passes it to the
 * BaseLoader result callbacks. load reads jwtToken into a MultiAccountLoadRequest, subscribes to
 * repository.loadRemote and sends each emitted Resource to handleResult; stream failures go to
 * defaultObservableErrorHandler instead. A SUCCESS yields a Result holding both the adapted
 * current account and the raw persistence entity, an ERROR forwards message and error code, and
 * other statuses produce nothing.
 */
package ru.quararo.multiacc.logic.loaders

import javax.inject.Inject

import ru.quararo.components.features.internal.ProfileApi
import ru.quararo.components.logic.loaders.BaseLoader
import ru.quararo.components.storage.repository.common.Resource
import ru.quararo.multiacc.logic.entities.EntityMultiaccCurrent
import ru.quararo.multiacc.logic.entities.adapters.EntityMultiaccCurrentAdapter
import ru.quararo.multiacc.storage.repository.MultiAccountLoadRequest
import ru.quararo.multiacc.storage.repository.MultiAccountRepository
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.quararo.profile.api.FeatureProfileDataApi

class LoaderMultiaccSilent @Inject constructor(
        private val repository: MultiAccountRepository,
        profileApi: FeatureProfileDataApi,
) : BaseLoader<LoaderMultiaccSilent.Result>(profileApi as ProfileApi) {

        /**
         * Read only when load runs, so it must be set beforehand; a null value goes into the
         * request unchanged.
         */
        var jwtToken: String? = null

        inner class Result {

                var current: EntityMultiaccCurrent? = null
					var persistenceEntity: IMultiAccountSummaryPersistenceEntity? = null
        }

        private fun handleResult(result : Resource<IMultiAccountSummaryPersistenceEntity?>){

					when(result.status){

							 Resource.Status.SUCCESS -> {
																  // Both fields are filled from the same Resource, so
																  // callers get the domain view and the stored entity
																  // side by side.
																  result(
																	Result().apply {
																		current = result.prepareDomain()
																		persistenceEntity = result.data
																	}
																  )
							 }

							 Resource.Status.ERROR -> result(result.message, result.errorCode)

						 else -> Unit
					}
        }

        /**
         * Yields null instead of failing when data is null or data has no current entry.
         */
        private fun Resource<IMultiAccountSummaryPersistenceEntity?>.prepareDomain() : EntityMultiaccCurrent? =

										  data?.current()?.let { EntityMultiaccCurrentAdapter().adapt(it) }

        override fun load() {

					val request = MultiAccountLoadRequest(true, jwtToken)
					// No observeOn is applied, so handleResult runs on whichever thread loadRemote
					// emits on.
					addDisposable(repository.loadRemote(request)
																  .subscribe({ handleResult(it) },

																  { defaultObservableErrorHandler(it) })
					)
        }
}
