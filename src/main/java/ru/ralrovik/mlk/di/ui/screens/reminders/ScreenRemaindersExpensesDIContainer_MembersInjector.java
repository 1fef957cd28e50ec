/*
 * Assigns the loader field of ScreenRemaindersExpensesDIContainer. injectMembers pulls a value
 * from a Provider, while the component calls the static injectLoaderRemaindersExpenses with a
 * loader it has just built.
 */
package ru.ralrovik.mlk.di.ui.screens.reminders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderRemaindersExpenses;

public final class ScreenRemaindersExpensesDIContainer_MembersInjector implements MembersInjector<ScreenRemaindersExpensesDIContainer> {
    /**
     * Supplies the loader for each injectMembers call.
     */
    private final Provider<LoaderRemaindersExpenses> loaderRemaindersExpensesProvider;

    public ScreenRemaindersExpensesDIContainer_MembersInjector(Provider<LoaderRemaindersExpenses> loaderRemaindersExpensesProviderParam) {
        this.loaderRemaindersExpensesProvider = loaderRemaindersExpensesProviderParam;
    }

    public static MembersInjector<ScreenRemaindersExpensesDIContainer> create(Provider<LoaderRemaindersExpenses> loaderRemaindersExpensesProviderParam) {
        return new ScreenRemaindersExpensesDIContainer_MembersInjector(loaderRemaindersExpensesProviderParam);
    }

    @Override
    public void injectMembers(ScreenRemaindersExpensesDIContainer instance) {
        // Calls get on every injection, so whether containers share a loader depends on the
        // provider supplied to create.
        injectLoaderRemaindersExpenses(instance, this.loaderRemaindersExpensesProvider.get());
    }

    /**
     * Writes the protected field directly, which is possible because this class shares the
     * container's package; a null loader is stored as is.
     */
    public static void injectLoaderRemaindersExpenses(ScreenRemaindersExpensesDIContainer instance, LoaderRemaindersExpenses loaderRemaindersExpenses) {
        instance.loaderRemaindersExpenses = loaderRemaindersExpenses;
    }
}
