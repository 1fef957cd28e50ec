/*
 * Owns the LoaderRemaindersExpenses for one screen. The constructor builds a component from the
 * application's AppProvider and injects the loader field immediately.
 */
package ru.ralrovik.mlk.di.ui.screens.reminders;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderRemaindersExpenses;

public class ScreenRemaindersExpensesDIContainer {

    @Inject
    protected LoaderRemaindersExpenses loaderRemaindersExpenses;

    public ScreenRemaindersExpensesDIContainer(FragmentActivity activity) {

        // The Application must implement IApp, otherwise this cast throws ClassCastException.
        ScreenRemaindersExpensesComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderRemaindersExpenses getLoaderRemaindersExpenses() {
        return loaderRemaindersExpenses;
    }
}
