/*
 * Variant of the spending transactions screen with the header hidden and a legacy loader; it sets
 * hideHeader before super.init() because the base init reads it.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import androidx.annotation.StringRes;

import ru.zenbeno.architecture.navigation.BaseNavigationMap;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingTransactionsBase;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingTransactionsLegacy;

public class ScreenSpendingTransactionsLegacy<T extends BaseNavigationMap> extends ScreenSpendingTransactionsBase<T> {

    @Override
    protected void init() {
        hideHeader = true;
        super.init();
    }

    @Override
    protected LoaderSpendingTransactionsBase getLoader(boolean isPersonal) {
        // Contacts are read only when the permission was granted; with the default transactionType
        // init never requests it, so null is passed.
        return new LoaderSpendingTransactionsLegacy()
                .setColors(getResColor(R.color.text_black), getResColor(R.color.green))
                .setContentResolver(hasPermission ? activity.getContentResolver() : null)
                .setLimit(PAGE_SIZE);
    }

    @Override
    @StringRes
    protected int getNavbarTitle() {
        return R.string.screen_title_spending_income_transactions;
    }
}
