/*
 * Adds MultiaccDataModule's bindings to the popup graph and republishes the provider's Context
 * under Multiacc.
 */
package ru.quararo.multiacc.di.ui.popups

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
class PopupMultiaccModule {

    /**
     * An unqualified Context here would clash with the one bound from getContext.
     */
    @Multiacc
    @Provides
    fun provideContext(provider: PopupMultiaccDependencyProvider): Context =
        provider.getContext()
}
