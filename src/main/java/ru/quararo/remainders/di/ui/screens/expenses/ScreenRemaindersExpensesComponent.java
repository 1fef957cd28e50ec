/*
 * Declares the Dagger component for the expenses remainders screen, taking bindings from
 * RemaindersDependencyProvider plus the two database modules.
 */
package ru.quararo.remainders.di.ui.screens.expenses;

import dagger.Component;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.storage.RemaindersDataBaseModule;
import ru.quararo.remainders.di.storage.RemaindersExpensesDataBaseModule;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;

@Component(
    dependencies = RemaindersDependencyProvider.class,
    modules = {
            RemaindersDataBaseModule.class,
            RemaindersExpensesDataBaseModule.class,
    }
)
public interface ScreenRemaindersExpensesComponent {

  void inject(ScreenRemaindersExpenses diContainer);

  // Supplies only the provider, so build creates both modules with their no-argument constructors;
  // a null provider throws NullPointerException.
  static ScreenRemaindersExpensesComponent create(RemaindersDependencyProvider dependencyProvider) {
    return DaggerScreenRemaindersExpensesComponent.builder()
            .remaindersDependencyProvider(dependencyProvider)
            .build();
  }

}
