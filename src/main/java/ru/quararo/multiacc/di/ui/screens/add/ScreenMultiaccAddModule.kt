/*
 * Pulls MultiaccDataModule into the add-screen graph and rebinds the provider's app Context under
 * the Multiacc qualifier.
 */
package ru.quararo.multiacc.di.ui.screens.add

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.quararo.multiacc.di.MultiaccDataModule
import ru.quararo.multiacc.di.qualifiers.Multiacc

@Module(
    includes = [
        MultiaccDataModule::class
    ]
)
class ScreenMultiaccAddModule {

    /**
     * Without this qualifier the binding would clash with the unqualified Context from appContext.
     */
    @Multiacc
    @Provides
    fun provideContext(provider: ScreenMultiaccAddDependencyProvider): Context =
        provider.appContext()
}
