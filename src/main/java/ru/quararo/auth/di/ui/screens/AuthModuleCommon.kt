/*
 * Keeps a single InteractorAuth in a companion field, so every component built with this module
 * gets the same object, even across separate component instances, until release() is called.
 */
package ru.quararo.auth.di.ui.screens

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.auth.logic.interactors.InteractorAuthFinish
import ru.quararo.auth.storage.data.adapters.DataAuth
import ru.quararo.auth.storage.sp.adapters.SpAuth
import ru.quararo.auth.storage.tracker.AuthTracker
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider

@Module
class AuthModuleCommon {

    companion object {
        // Shared interactor instance, kept until release() is called
        private var interactor: InteractorAuth? = null
        /**
         * After this, the next provideInteractor call builds a fresh interactor from whatever
         * dependencies that component passes in.
         */
        fun release() {
            interactor = null
        }
    }

    @Provides
    fun provideInteractor(
        config: ApiConfigProvider,
        dataAuth: DataAuth,
        trackerAuthApi: AuthTracker,
        spAuth: SpAuth,
        appConfigProvider: AppConfigProvider,
        interactorAuthFinish: Provider<InteractorAuthFinish>
    ): InteractorAuth {
        // Only the first call after startup or after release() uses its arguments; later calls
        // return the stored instance and ignore the ones given. InteractorAuthFinish arrives as a
        // Provider, so it is not resolved here.
        if (interactor == null) {
            interactor =
                InteractorAuth(
                    config,
                    dataAuth,
                    trackerAuthApi,
                    spAuth,
                    appConfigProvider,
                    interactorAuthFinish
                )
        }

        return interactor!!
    }
}
