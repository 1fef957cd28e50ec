/*
 * Supplies the @Multiacc-qualified Context by reading appContext() from the screen's dependency
 * provider, and includes MultiaccDataModule so those bindings join the confirm screen's graph.
 */
package ru.quararo.multiacc.di.ui.screens.confirm;

import android.content.Context;

import dagger.Provides;

import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.qualifiers.Multiacc;

@dagger.Module(includes = MultiaccDataModule.class)
public class ScreenMultiaccAddConfirmModule {

    @Provides
    @Multiacc
    Context provideContext(ScreenMultiaccAddConfirmDependencyProvider provider) {
        return provider.appContext();
    }
}
