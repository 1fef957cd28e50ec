/*
 * Declares the payments history component, which takes app-wide objects from AppProvider and lists
 * two modules. init is the shortcut that builds it from an AppProvider alone.
 */
package ru.ralrovik.mlk.di.ui.screens.payments_history;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.payments_history.PaymentBillModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        dependencies = AppProvider.class,
        modules = {
                PaymentBillModule.class,
                LoadDataStrategyModule.class
        })
public interface ScreenPaymentsHistoryComponent {

    // Builds a new component on every call; a null provider fails with NullPointerException in the
    // builder's appProvider setter.
    static ScreenPaymentsHistoryComponent init(AppProvider appProvider) {
        return DaggerScreenPaymentsHistoryComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    // Fills the container's injectable loader field.
    void inject(ScreenPaymentsHistoryDiContainer diContainer);
}
