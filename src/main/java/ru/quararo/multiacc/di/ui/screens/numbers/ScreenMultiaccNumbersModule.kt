/*
 * Adds screen-level bindings on top of MultiaccDataModule, which it includes.
 */
package ru.quararo.multiacc.di.ui.screens.numbers

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.quararo.multiacc.di.MultiaccDataModule
import ru.quararo.multiacc.di.qualifiers.Multiacc

@Module(
    includes = [MultiaccDataModule::class]
)
class ScreenMultiaccNumbersModule {

    @Provides
    @Multiacc
    fun provideContext(provider: ScreenMultiaccNumbersDependencyProvider): Context {
        return provider.appContext()
    }
}
