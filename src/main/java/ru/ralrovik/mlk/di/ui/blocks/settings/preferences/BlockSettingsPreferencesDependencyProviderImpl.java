/*
 * Supplies the settings block's outside dependencies from one injected navigation controller,
 * returning the controller as is and deriving the application context from its activity.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.preferences;

import android.content.Context;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockSettingsPreferencesDependencyProviderImpl implements BlockSettingsPreferencesDependencyProvider {

    private final NavigationController controller;

    @Inject
    public BlockSettingsPreferencesDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }

    @Override
    public Context appContext() {
        // Looked up on every call rather than cached, so it follows whichever activity the
        // controller holds at that moment.
        return controller.getActivity().getApplicationContext();
    }
}
