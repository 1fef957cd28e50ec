/*
 * Declares the feature-scoped component that injects ModalMfoAssentForm, depending on AppProvider
 * and the profile and assent-sign modules.
 */
package ru.ralrovik.mlk.di.ui.modal.mfo;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoAssentSignModule;
import ru.ralrovik.mlk.ui.modals.ModalMfoAssentForm;

@FeatureScope
@Component(dependencies = AppProvider.class, modules = {ProfileModule.class, MfoAssentSignModule.class})
public interface ModalMfoAssentFormComponent {
    void inject(ModalMfoAssentForm modalMfoAssentForm);

    // Casts the context to IApp to get its AppProvider, so the context passed in must implement
    // IApp or a ClassCastException follows.
    static ModalMfoAssentFormComponent init(Context context) {
        return DaggerModalMfoAssentFormComponent.builder()
                .appProvider(((IApp) (context)).getAppProvider())
                .build();
    }
}
