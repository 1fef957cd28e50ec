/*
 * Base screen for a paged list of spending transactions shown in a BlockSpendingTransactions
 * block. init picks the back-button locator, title and subtitle, builds the block with PAGE_SIZE,
 * then either loads at once or first asks for the contacts permission and loads after the answer.
 * Subclasses supply the loader and title and may set hideHeader or transactionType before calling
 * super.init(), since init reads both; setPersonal must also come before init.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import android.Manifest;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationMap;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingTransactionsBase;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingTransactions;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenSpendingTransactionsBase<T extends BaseNavigationMap> extends Screen<T> {

    /**
     * Passed to the block here and used by subclasses as the loader limit, so both work with the
     * same page size.
     */
    protected static final int PAGE_SIZE = 20;

    private BlockSpendingTransactions content;

    private boolean isPersonal = false;
    /**
     * Filled in by checkPermission before initData runs, so getLoader implementations can read it.
     */
    protected boolean hasPermission;
    protected boolean hideHeader = false;
    protected String transactionType = "Пополнения";

    public ScreenSpendingTransactionsBase<T> setPersonal() {
        isPersonal = true;
        return this;
    }

    @Override
    protected void init() {

        initLocatorsBlocks();
        initNavBar(getNavbarTitle());
        initSubtitle();

        content = new BlockSpendingTransactions(activity, getView(), getGroup(), tracker, PAGE_SIZE);
        if (hideHeader) {
            content.hideHeader();
        }

        // Only this transaction type waits on the contacts permission; any other value loads right
        // away with hasPermission left as it was.
        if ("Списания".equals(transactionType)) {
            checkPermission();
        } else {
            initData();
        }
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators("Пополнения".equals(transactionType) ? R.id.locator_expenses_screen_deposits_button_back : R.id.locator_expenses_screen_writeoffs_button_back);
    }

    private void initData() {
        content.setLoader(getLoader(isPersonal));
        content.loadData();
    }

    private void initSubtitle() {
        String subtitle = null;
        // The subtitle appears only for personal lists in the B2B segment; otherwise null is
        // passed.
        if (ControllerProfile.isSegmentB2b() && isPersonal) {
            subtitle = getString("Пополнения".equals(transactionType) ? R.string.spending_transaction_subtitle_personal_income : R.string.spending_transaction_subtitle_personal_spend);
        }
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.subtitle), subtitle);
    }

    private void checkPermission() {
        // A true return value takes the immediate path below; otherwise the callback stores the
        // result it receives and then loads the data.
        if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, hasPermission -> {
            this.hasPermission = hasPermission;
            initData();
        })) {
            hasPermission = true;
            initData();
        }
    }

    protected abstract LoaderSpendingTransactionsBase getLoader(boolean isPersonal);

    @Override
    protected int getLayoutId() {
        return R.layout.screen_spending_transactions;
    }

    @StringRes
    protected abstract int getNavbarTitle();
}
