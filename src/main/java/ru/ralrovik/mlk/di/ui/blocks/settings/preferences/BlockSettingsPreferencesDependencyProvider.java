/*
 * Lists what the settings preferences graph needs from outside: a navigation controller and an
 * application context.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.preferences;

import android.content.Context;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockSettingsPreferencesDependencyProvider {

    NavigationController getController();

    Context appContext();
}
