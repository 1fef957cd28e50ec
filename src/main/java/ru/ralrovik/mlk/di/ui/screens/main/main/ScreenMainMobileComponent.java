/*
 * Declares the main mobile screen's graph. FamilyModule and LoadDataStrategyModule feed the family
 * loader chain, and AppProvider supplies app-wide objects. create builds the graph from an
 * AppProvider alone, leaving both modules to the builder's defaults.
 */
package ru.ralrovik.mlk.di.ui.screens.main.main;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

@Component(modules = {
        FamilyModule.class,
        ScreenMainMobileModule.class,
        LoadDataStrategyModule.class
},
        dependencies = {
                AppProvider.class,
        })
@FeatureScope
public interface ScreenMainMobileComponent {

    static ScreenMainMobileComponent create(AppProvider appProvider) {
        return DaggerScreenMainMobileComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenMainMobile screen);
}
