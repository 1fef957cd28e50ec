/*
 * Declares the SBP confirmation injector, which takes AppProvider as its only dependency and lists
 * the quick-pay and status-check modules.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpQuickPayCheckStatusModule;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpQuickPayModule;

@Component(
    modules = {
            SbpQuickPayCheckStatusModule.class,
            SbpQuickPayModule.class
    },
    dependencies = {
            AppProvider.class
    }
)
@ApplicationScope
public interface ScreenSbpConfirmationComponent {

    void inject(ScreenSbpConfirmationDiContainer diContainer);

    // Each call builds a separate component, so nothing it holds is shared between callers.
    static ScreenSbpConfirmationComponent init(AppProvider appProvider) {
        return DaggerScreenSbpConfirmationComponent.builder().appProvider(appProvider).build();
    }
}
