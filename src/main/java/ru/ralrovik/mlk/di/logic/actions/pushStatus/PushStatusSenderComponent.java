/*
 * Declares the push status sender component, which depends on an AppProvider and uses
 * PushBatchModule. It can fill a PushStatusSenderDiContainer.
 */
package ru.ralrovik.mlk.di.logic.actions.pushStatus;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.pushBatch.PushBatchModule;

@Component(dependencies = AppProvider.class, modules = PushBatchModule.class )
@FeatureScope
public interface PushStatusSenderComponent {

    /**
     * Sets only the AppProvider, so build() falls back to a new default PushBatchModule.
     */
    static PushStatusSenderComponent init(AppProvider appProvider) {
        return DaggerPushStatusSenderComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(PushStatusSenderDiContainer diContainer);
}
