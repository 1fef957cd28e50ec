/*
 * Lists spending transactions on top of ScreenSpendingTransactionsBase, with transactionType
 * choosing the title, the loader filter and the tracking level. The loader loads 20 items at a
 * time, with two text colours, and gets the content resolver only when hasPermission is set.
 * setTransactionType must be called before init, because init switches on the value.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import ru.zenbeno.architecture.navigation.BaseNavigationMap;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingTransactions;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingTransactionsBase;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;

public class ScreenSpendingTransactions<T extends BaseNavigationMap> extends ScreenSpendingTransactionsBase<T> {

    public ScreenSpendingTransactions<T> setTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    @Override
    protected int getNavbarTitle() {
        // The literal comes first in equals, so a null type gives the general title.
        return "Пополнения".equals(transactionType) ? R.string.screen_title_spending_income_transactions : R.string.screen_title_spending_transactions;
    }

    @Override
    protected LoaderSpendingTransactionsBase getLoader(boolean isPersonalAccount) {
        // A null content resolver is passed when permission is missing.
        LoaderSpendingTransactionsBase loader = new LoaderSpendingTransactions()
                .setTransactionType(transactionType)
                .setColors(getResColor(R.color.text_black), getResColor(R.color.green))
                .setContentResolver(hasPermission ? activity.getContentResolver() : null)
                .setLimit(20);

        // Only LoaderSpendingTransactions has setAccountPersonal, so the base-typed reference is
        // cast back.
        if (isPersonalAccount) {
            ((LoaderSpendingTransactions) loader).setAccountPersonal();
        }

        return loader;
    }

    @Override
    protected void init() {
        // The base setup runs before the tracking level is set.
        super.init();
        initTrackingLevel();
    }

    private void initTrackingLevel() {
        String level;
        // Switching on a String throws NullPointerException when transactionType is null, so a
        // type must have been set.
        switch (transactionType) {
            case "Пополнения":
                level = "income";
                break;
            case "Списания":
                level = "spendings";
                break;
            // Any other type sets the tracking level to null.
            default:
                level = null;
        }
        TrackerNavigation.level(level);
    }
}
