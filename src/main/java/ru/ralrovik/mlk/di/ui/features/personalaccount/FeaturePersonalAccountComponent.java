/*
 * Declares the injection entry point for FeaturePersonalAccount, lists the modules it draws on and
 * requires an AppProvider, plus a factory that builds it from a context.
 */
package ru.ralrovik.mlk.di.ui.features.personalaccount;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.features.FeaturePersonalAccount;

@FeatureScope
@Component(
    modules = {
        ProfileModule.class,
        MultiaccModule.class,
        PaymentsModule.class,
        LoadDataStrategyModule.class,
        ProfileModule.class,
        SpendingModule.class
    },
    dependencies = {
        AppProvider.class
    }
)
public interface FeaturePersonalAccountComponent {

    // Fills the loader fields of the given feature; each call creates new loaders.
    void inject(FeaturePersonalAccount feature);

    static FeaturePersonalAccountComponent create(Context context) {
        // Throws ClassCastException when the context does not implement IApp. Only the AppProvider
        // is set, which leaves ProfileModule to the builder's default.
        AppProvider appProvider = ((IApp) context).getAppProvider();
        return DaggerFeaturePersonalAccountComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }
}
