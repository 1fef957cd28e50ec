/*
 * Declares the reminders expenses component, which depends on AppProvider and two modules. init
 * builds it from an AppProvider only, so both modules take their build-time defaults.
 */
package ru.ralrovik.mlk.di.ui.screens.reminders;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.reminders.RemaindersExpensesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Component(
        dependencies = AppProvider.class,
        modules = {
                RemaindersExpensesModule.class,
                LoadDataStrategyModule.class
        })
@FeatureScope
public interface ScreenRemaindersExpensesComponent {

    // Returns a new component, with its own cached DAO, on every call.
    static ScreenRemaindersExpensesComponent init(AppProvider provider) {
        return DaggerScreenRemaindersExpensesComponent
                .builder()
                .appProvider(provider)
                .build();
    }

    // Fills the container's injectable loader field.
    void inject(ScreenRemaindersExpensesDIContainer diContainer);
}
