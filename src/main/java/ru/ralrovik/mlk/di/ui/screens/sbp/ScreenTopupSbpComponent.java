/*
 * Declares the SBP top-up injector. It depends only on AppProvider, lists the info and
 * banks-and-subscriptions modules, and fills a ScreenTopupSbpDiContainer's loaders.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpBanksAndSubscriptionsModule;
import ru.ralrovik.mlk.di.storage.repository.sbp.SbpModule;

@Component(
    modules = {
            SbpModule.class,
            SbpBanksAndSubscriptionsModule.class
    },
    dependencies = {
            AppProvider.class
    }
)
@ApplicationScope
public interface ScreenTopupSbpComponent {

    void inject(ScreenTopupSbpDiContainer diContainer);

    // Returns a fresh component on every call, so nothing is shared between callers.
    static ScreenTopupSbpComponent init(AppProvider appProvider) {
        return DaggerScreenTopupSbpComponent.builder().appProvider(appProvider).build();
    }
}
