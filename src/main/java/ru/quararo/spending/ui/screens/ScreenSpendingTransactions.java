/*
 * Builds a screen that lists one kind of transaction, chosen by a type string, and sets up its
 * navigation bar, tracking level, content block, loader and error view. Callers configure it
 * through the chained setters, and setDependencyProvider must run before init, because init reads
 * the tracker and the block needs the injected provider. For the spend type, init builds the
 * content only after the contacts-permission check ends. The block reports loading and failures
 * back through showLoader and showError, and the retry button asks that block to refresh.
 */
package ru.quararo.spending.ui.screens;

import android.Manifest;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProvider;
import ru.quararo.spending.di.ui.screens.transactions.ScreenSpendingTransactionsComponent;
import ru.quararo.spending.di.ui.screens.transactions.ScreenSpendingTransactionsDependencyProvider;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;
import ru.quararo.spending.ui.locators.ScreenSpendingTransactionsErrorViewLocatorsInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationMap;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

public class ScreenSpendingTransactions extends ScreenFeature<BaseNavigationMap> {

    /**
     * The content block and the error view both use this container, so an error appears in the
     * area the list occupies.
     */
    private static final int SPENDING_CONTAINER_ID = R.id.spendingContainer;

    @Inject
    protected BlockSpendingTransactionsDependencyProvider blockTransactionsProvider;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ScreenSpendingTransactionsErrorViewLocatorsInjector errorViewLocatorsInjector;

    private Preloader preloaderView;
    /**
     * The default equals the string isTransactionTypeIncome matches, so a screen whose type is
     * never set gets the income title, back locator and tracking level.
     */
    private String transactionType = "Пополнения";

    private boolean isPersonal;
    /**
     * Stays false unless the type is spend and the permission is reported granted; the block
     * receives a copy of this value when it is built.
     */
    private boolean hasPermission;

    private BlockSpendingTransactions blockSpendingTransactions;
    private ErrorViewOptions errorViewOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.spending_screen_transactions;
    }

    @Override
    protected void init() {
        initNavigationBar();
        initTrackingLevel();
        // initContent is passed as a callback because, for the spend type, it may run only after
        // the permission request answers.
        checkPermission(this::initContent);
    }

    public ScreenSpendingTransactions setDependencyProvider(ScreenSpendingTransactionsDependencyProvider dependencyProvider) {
        ScreenSpendingTransactionsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenSpendingTransactions setPersonal() {
        isPersonal = true;
        return this;
    }

    /**
     * Call this before init, since the navbar, tracking level, permission check and block all read
     * the type there.
     */
    public ScreenSpendingTransactions setTransactionType(String type) {
        transactionType = type;
        return this;
    }

    /**
     * Any type but spend skips the request and continues at once with hasPermission false. For
     * spend, a true return means access is already held, so content is built immediately;
     * otherwise the callback records the answer and builds the content.
     */
    private void checkPermission(KitFinishListener permissionListener) {
        if (!isTransactionTypeSpend()) {
            permissionListener.finish();
            return;
        }

        if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, hasPermission -> {
            this.hasPermission = hasPermission;
            permissionListener.finish();
        })) {
            hasPermission = true;
            permissionListener.finish();
        }
    }

    private void initContent() {
        blockSpendingTransactions = new BlockSpendingTransactions.Builder(activity, (ViewGroup) findView(SPENDING_CONTAINER_ID), getGroup(), blockTransactionsProvider)
                .transactionType(transactionType)
                .isPersonal(isPersonal)
                .hasPermission(hasPermission)
                .setOnShowLoaderListener(this::showLoader)
                .setOnShowErrorListener(this::showError)
                .build();
    }

    private void initNavigationBar() {
        // Only the income string selects the income title and back locator; spend and any other
        // value share the general ones.
        int titleRes = isTransactionTypeIncome() ? R.string.spending_screen_title_income_transactions : R.string.spending_screen_title_transactions;
        int backButton = isTransactionTypeIncome() ? R.id.locator_expenses_screen_deposits_button_back : R.id.locator_expenses_screen_writeoffs_button_back;
        initNavBar((NavBar) findView(R.id.navbar), titleRes, backButton);
    }

    private void initTrackingLevel() {
        tracker.trackScreenLevel(isTransactionTypeIncome() ? "income" : "spendings");
    }

    private boolean isTransactionTypeIncome() {
        return "Пополнения".equals(transactionType);
    }

    private boolean isTransactionTypeSpend() {
        return "Списания".equals(transactionType);
    }

    private void showError(boolean isShow) {
        if (!isShow) {
            hideErrorView();
            return;
        }

        // The options are built once and reused on later failures; the retry button tracks a click
        // labelled with the button's text and then refreshes the block.
        if (errorViewOptions == null) {
            errorViewOptions = new ErrorViewOptions();
            errorViewOptions.setImage(R.drawable.uikit_error);
            errorViewOptions.setTitle(R.string.spending_transaction_error_title);
            errorViewOptions.setSubtitle(R.string.spending_transaction_error_subtitle);
            errorViewOptions.setPrimaryButton(R.string.spending_transaction_error_button, () -> {
                tracker.trackClick(getString(R.string.spending_transaction_error_button));
                blockSpendingTransactions.refresh();
            }, true);
        }
        // This is set before each show so the locators follow the current type.
        errorViewLocatorsInjector.setIsTransactionTypeSpend(isTransactionTypeSpend());
        showErrorView(SPENDING_CONTAINER_ID, errorViewOptions, errorViewLocatorsInjector);
    }

    private void showLoader(boolean isShow) {
        // The preloader is looked up on first use and cached for later calls.
        if (preloaderView == null)
            preloaderView = (Preloader) findView(R.id.preloaderView);
        visible(preloaderView, isShow);
    }
}
