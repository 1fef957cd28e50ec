/*
 * Supplies the application Context for the finances graph. It reads it from the activity that the
 * NavigationController holds.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.finances;

import android.content.Context;

import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@dagger.Module
public class MapMainFinancesModule {

    @Provides
    Context provideAppContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }
}
