/*
 * Loads the multi-account summary for the profile's msisdn and turns it into display entities for
 * the BaseLoader result callbacks. setInfo and setResolver store values that prepareDomain reads,
 * so they only take effect if called before load. load chooses repository.loadObs when a
 * subscriber is attached and repository.load otherwise, switches to the Android main thread and
 * routes each Resource to handleResult. That method also delivers interim data during LOADING and,
 * on ERROR, still delivers cached data along with the message when there is any.
 */
package ru.quararo.multiacc.logic.loaders

import android.content.ContentResolver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import ru.quararo.components.features.internal.ProfileApi
import ru.quararo.components.logic.loaders.BaseLoader
import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.components.storage.repository.common.Resource
import ru.quararo.multiacc.logic.entities.EntityMultiAccountImpl
import ru.quararo.multiacc.logic.entities.EntityMultiaccCurrent
import ru.quararo.multiacc.logic.entities.adapters.EntityMultiAccountAdapter
import ru.quararo.multiacc.logic.entities.adapters.EntityMultiaccCurrentAdapter
import ru.quararo.multiacc.storage.repository.MultiAccountRepository
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.quararo.profile.api.FeatureProfileDataApi

class LoaderMultiaccount @Inject constructor(
        private val repository: MultiAccountRepository,
        private val profileDataApi: FeatureProfileDataApi
) : BaseLoader<LoaderMultiaccount.Result>(profileDataApi as ProfileApi) {

        /**
         * Stays null unless setResolver is called; it is handed as is to
         * EntityMultiAccountAdapter.
         */
        private var contactsResolver : ContentResolver? = null

        inner class Result {

									var current: EntityMultiaccCurrent? = null
									var ma: EntityMultiAccountImpl? = null
        }

        /**
         * Defaults of false and "" apply whenever setInfo has not been called before loading.
         */
        private var currentFirst: Boolean = false
        private var myNumberName: String = ""

        private fun handleResult(result: Resource<IMultiAccountSummaryPersistenceEntity?>) {

                 when(result.status){

                 Resource.Status.SUCCESS -> result(result.prepareDomain())

                 // A LOADING status with no data emits nothing, so no empty Result is delivered
                 // mid-load.
                 Resource.Status.LOADING -> result.data?.let { result(result.prepareDomain()) }

                 Resource.Status.ERROR -> {

                         when {

                                 // Data that came with an error is still shown, together with the
                                 // error message and code.
                                 result.data != null -> result(result.prepareDomain(), result.message, result.errorCode)

								    else -> result(result.message, result.errorCode)
                         }
                 }

                 else -> Unit
                 }
        }

        /**
         * If data is null, as a SUCCESS with no body allows, the Result has both fields null.
         */
        private fun Resource<IMultiAccountSummaryPersistenceEntity?>.prepareDomain() : Result =
					
					    Result().apply {

									data?.let { data ->

											  ma                 = EntityMultiAccountAdapter(contactsResolver).
										
											  adapt(data, profileDataApi.getMasters(), myNumberName, currentFirst)

											  // current is taken from the same summary as ma, so
											  // the two always describe one snapshot.
											  current             = data.current()?.let { EntityMultiaccCurrentAdapter().adapt(it)}
              }
				}

        override fun load() {

            // The request is keyed on the profile msisdn; isRefresh comes from BaseLoader.
            val loadRequest = LoadDataRequest(profileDataApi.getMsisdn(), isRefresh())
									
            addDisposable( (if(subscriber != null ) repository.loadObs(loadRequest) else repository.load(loadRequest)).observeOn(AndroidSchedulers.mainThread())

																  .subscribe({ handleResult(it) },

																  { defaultObservableErrorHandler(it) })
            )
        }

        /**
         * Returns the loader for chaining, e.g. setInfo(name, true).setResolver(resolver) before
         * load.
         */
        fun setInfo(myNumberName: String, currentFirst: Boolean) : LoaderMultiaccount   {

								  this.myNumberName = myNumberName
								  this.currentFirst = currentFirst

					     	  return this
				}

        fun setResolver(contactsResolver: ContentResolver?) : LoaderMultiaccount  {

								  this.contactsResolver = contactsResolver

							 return this
        }
}
