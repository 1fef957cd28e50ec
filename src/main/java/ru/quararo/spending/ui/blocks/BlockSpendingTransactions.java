/*
 * Shows one type of transaction, such as spendings or deposits, as a paged list. Each page comes
 * from LoaderSpendingTransactions and fills ListKit with header rows and data rows. The block also
 * shows a total amount, an empty state, and a report button that opens an order modal. Builder
 * sets the configuration on an already-injected block and then calls init, which finds views, sets
 * locator ids, the subtitle and pull-to-refresh, and starts the loader with a limit of 20. Every
 * load result, whether first, refreshed or a later page, goes through handleDataResult. A refresh
 * sets isRefresh so that the next result replaces the list, while loadMore asks the loader for the
 * next offset.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsComponent;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionItem;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionItemData;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionItemHeader;
import ru.quararo.spending.logic.entities.EntitySpendingTransactions;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionsReportButtons;
import ru.quararo.spending.logic.loaders.LoaderSpendingTransactions;
import ru.quararo.spending.ui.locators.ModalSpendingTransactionsOrderLocatorsInjector;
import ru.quararo.spending.ui.modal.ModalSpendingTransactionsOrder;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button_layout.ButtonLayout;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemText;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.lists.linear.headers.ListHeaderSimple;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockSpendingTransactions extends BlockFeature {

    /**
     * Used both as the loader limit and as the page size given to ListKit paging.
     */
    private final static int PAGE_SIZE = 20;

    /**
     * isRefresh is set by refresh() and by pull-to-refresh. initItems reads it to reset the count
     * and clears it on the first non-empty result.
     */
    private boolean hasPermission, isPersonal, isRefresh;
    private String transactionType;
    /**
     * Both listeners are optional; when one is null its show and hide calls do nothing.
     */
    private KitValueListener<Boolean> onShowLoaderListener, onShowErrorListener;
    private ListKit recycler;
    /**
     * Both views are created lazily. viewEmpty is inflated from its stub on the first showEmpty
     * call, and loaderPaging on the first non-empty result.
     */
    private View viewEmpty, loaderPaging;
    private ButtonLayout mainButtonLayout;
    private Button mainButton;
    @Inject
    protected Navigation navigation;
    @Inject
    protected LoaderSpendingTransactions loader;
    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ModalSpendingTransactionsOrderLocatorsInjector modalTransactionsOrderLocatorsInjector;

    /**
     * Counts the data rows, not the headers, added since the last refresh. Paging receives this
     * total.
     */
    private int transactionCount = 0;
    /**
     * Created on the first button tap and reused for later taps.
     */
    private ModalSpendingTransactionsOrder modalOrder;


    /**
     * Injection happens here, so navigation, loader and the APIs are ready before Builder assigns
     * the configuration fields and calls init.
     */
    public BlockSpendingTransactions(Activity activity, ViewGroup container, Group group, BlockSpendingTransactionsDependencyProvider provider) {
        super(activity, container, group);

        container.addView(inflate(R.layout.spending_block_transactions, container));
        BlockSpendingTransactionsComponent.create(provider).inject(this);
    }

    /**
     * initViews must run first because the later steps use recycler and mainButton. initData runs
     * last so the loader starts with the full configuration.
     */
    private BlockSpendingTransactions init() {
        initViews();
        initLocators();
        initTitlePersonal();
        initPtr();
        initData();
        return this;
    }

    /**
     * Runs on every successful result. A null button set hides the layout; otherwise the text and
     * click listener are replaced, so a tap uses the latest modal flags.
     */
    private void initButton(EntitySpendingTransactionsReportButtons entityButtons) {
        if (entityButtons == null) {
            gone(mainButtonLayout);
        } else {
            mainButton.setText(entityButtons.getMainButtonName());
            visible(mainButtonLayout);
            mainButton.setOnClickListener(view -> {
                tracker.trackClick(mainButton.getText());
                showSpendingOrderModal(entityButtons.isShowModalButtonBillOrder(), entityButtons.isShowModalButtonDetailizationOrder());
            });
        }
    }

    /**
     * The content resolver is passed only when hasPermission is set; otherwise the loader gets
     * null.
     */
    private void initData() {
        loader.setTransactionType(transactionType)
                .setContentResolver(hasPermission ? activity.getContentResolver() : null)
                .setLimit(PAGE_SIZE)
                .setAccountPersonal(isPersonal)
                .start(getDisposer(), this::handleDataResult);
    }

    /**
     * A result with no items shows the empty state only while no data row has been added since the
     * last refresh, and a refresh result starts the count again. An
     * empty later page leaves the list as it is. The first non-empty result after a refresh
     * replaces the list; others append. For example, 2 headers and 20 data rows give
     * transactionCount 20 and setBottomPaging(20, ..., 20).
     */
    private void initItems(List<EntitySpendingTransactionItem> items) {
        if (isRefresh) {
            transactionCount = 0;
        }
        if (!UtilCollections.isEmpty(items)) {
            showEmpty(false);

            List<KitAdapterRecycler.Item> itemsViewHolder = new ArrayList<>();

            for (EntitySpendingTransactionItem item : items) {
                if (item instanceof EntitySpendingTransactionItemHeader) {
                    itemsViewHolder.add(new KitAdapterRecycler.Item(R.layout.uikit_list_header_simple, item, HolderHeader::new));
                } else {
                    // Only data rows are counted. For example, a page of 3 headers and 15 rows
                    // adds 15.
                    transactionCount++;
                    itemsViewHolder.add(new KitAdapterRecycler.Item(R.layout.uikit_list_item_text, item, HolderItemData::new));
                }
            }

            if (isRefresh) {
                isRefresh = false;
                recycler.setItems(itemsViewHolder);
            } else {
                recycler.addItems(itemsViewHolder);
            }
            initPaging(transactionCount);
            visible(recycler);
        } else if (transactionCount == 0) {
            showEmpty(true);
            gone(recycler);
        }
    }

    /**
     * Only the spend value selects the write-off ids, so any other type gets the deposit ids. The
     * button id also depends on whether the profile is in the B2B segment.
     */
    private void initLocators() {
        recycler.setId(isTransactionTypeSpend() ? R.id.locator_expenses_screen_writeoffs_list_data : R.id.locator_expenses_screen_deposits_list_data);
        if (profileDataApi.isSegmentB2b()) {
            mainButton.setId(isTransactionTypeSpend() ? R.id.locator_expenses_screen_writeoffs_button_billorder : R.id.locator_expenses_screen_deposits_button_billorder);
        } else {
            mainButton.setId(isTransactionTypeSpend() ? R.id.locator_expenses_screen_writeoffs_button_getreport : R.id.locator_expenses_screen_deposits_button_getreport);
        }
    }

    /**
     * The paging spinner is inflated once, with attachToRoot false, and is then reused. Each call
     * passes ListKit the page size, the spinner, the loadMore callback and the current row count.
     */
    private void initPaging(int transactionCount) {
        if (loaderPaging == null) {
            loaderPaging = activity.getLayoutInflater().inflate(R.layout.spending_view_transactions_loader_paging, recycler, false);
        }
        recycler.setBottomPaging(PAGE_SIZE, loaderPaging, this::loadMore, transactionCount);
    }

    private void initPtr() {
        // Marks the next result as a refresh before asking the loader to reload.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            isRefresh = true;
            loader.refresh();
            return 1;
        });
    }

    private void initTitlePersonal() {
        // The subtitle appears only for a personal account in the B2B segment. The income type
        // picks the income string and every other type picks the spend string, and a null value
        // hides the view.
        String titlePersonal = profileDataApi.isSegmentB2b() && isPersonal ? activity.getString(isTransactionTypeIncome() ? R.string.spending_transaction_subtitle_personal_income : R.string.spending_transaction_subtitle_personal_spend) : null;
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.titlePersonal), titlePersonal);
    }

    private void initTotalAmount(String totalAmount) {
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.totalAmount), totalAmount);
    }

    private void initViews() {
        recycler = findView(R.id.recycler);
        mainButtonLayout = findView(R.id.mainButtonLayout);
        mainButton = findView(R.id.mainButton);
    }

    /**
     * The same value is the Builder default, so a block built without transactionType counts as
     * income.
     */
    private boolean isTransactionTypeIncome() {
        return "Пополнения".equals(transactionType);
    }

    /**
     * A type that matches neither fixed value makes both this check and the income check false.
     */
    private boolean isTransactionTypeSpend() {
        return "Списания".equals(transactionType);
    }

    /**
     * Shows the paging spinner and sets the offset to the recycler's current page count. It then
     * restarts the loader with the same result handler, which hides the spinner again.
     */
    private void loadMore() {
        visible(loaderPaging);
        loader.setOffset(recycler.getPageCount());
        loader.start(getDisposer(), this::handleDataResult);
    }

    /**
     * The income type replaces the title and text on every call; other types keep the texts from
     * the layout.
     */
    private void showEmpty(boolean show) {
        if (viewEmpty == null) {
            viewEmpty = ((ViewStub) findView(R.id.emptyViewStub)).inflate();
        }
        if (isTransactionTypeIncome()) {
            ((Label) findView(R.id.spending_empty_transaction_view_title)).setText(R.string.spending_transactions_empty_title_payments);
            ((Label) findView(R.id.spending_empty_transaction_view_text)).setText(R.string.spending_transactions_empty_text_payments);
        }
        visible(viewEmpty, show);
    }

    private void showError(boolean show) {
        if (onShowErrorListener != null) {
            onShowErrorListener.value(show);
        }
    }

    private void showLoader(boolean show) {
        if (onShowLoaderListener != null) {
            onShowLoaderListener.value(show);
        }
    }

    /**
     * The locator injector is given the spend flag only when the modal is first created, and later
     * taps update just the two button flags. The modal buttons call navigation.orderBill and
     * navigation.orderDetail.
     */
    private void showSpendingOrderModal(boolean orderBill, boolean orderDetail) {
        if (modalOrder == null) {
            modalTransactionsOrderLocatorsInjector.setIsTransactionTypeSpend(isTransactionTypeSpend());
            modalOrder = new ModalSpendingTransactionsOrder(activity, tracker, modalTransactionsOrderLocatorsInjector);
        }
        modalOrder
                .showModalButtonOrderBill(orderBill, navigation::orderBill)
                .showModalButtonOrderDetailization(orderDetail, navigation::orderDetail)
                .show();
    }

    @Override
    protected int getRootViewId() {
        return R.id.blockSpendingTransactions;
    }

    /**
     * The loader and the paging spinner are always hidden first. Data is shown only when the
     * loader has no error and the entity is not null. If a load fails before either the list or
     * the empty view is visible, the full error is raised through the listener. If it fails after
     * content is shown, such as a failed second page, the content stays, and a toast with a
     * fallback message appears unless ptrError returns true.
     */
    public void handleDataResult(EntitySpendingTransactions entity) {
        showLoader(false);
        gone(loaderPaging);
        if (!loader.hasError() && entity != null) {
            showError(false);
            initButton(entity.getReportButtons());
            initTotalAmount(entity.getTotalAmount());
            initItems(entity.getItems());
            ptrSuccess();
        } else if (!isVisible(recycler) && !isVisible(viewEmpty)) {
            showError(true);
        } else {
            if (!ptrError(loader.getError())) {
                toastNoEmpty(loader.getError(), getResString(R.string.spending_error_load_data));
            }
        }
    }

    /**
     * Works like pull-to-refresh: the next result replaces the list and restarts the row count.
     */
    public void refresh() {
        isRefresh = true;
        loader.refresh();
    }

    private class HolderItemData extends KitAdapterRecycler.RecyclerHolder<EntitySpendingTransactionItem> {

        private final ListItemText itemText;

        public HolderItemData(View view) {
            super(view);
            itemText = new ListItemText(view);
        }

        @Override
        public void init(EntitySpendingTransactionItem item) {
            // initItems binds this holder only to items that are not headers, and the cast relies
            // on that.
            EntitySpendingTransactionItemData itemData = (EntitySpendingTransactionItemData) item;

            itemText.showIcon(false);
            itemText.setTitleText(itemData.getTitle());
            itemText.setSubtitleText(itemData.getSubTitle());
            itemText.setValueTitle(itemData.getSum());
            itemText.setValueSubtitle(itemData.getTime());
        }
    }

    private class HolderHeader extends KitAdapterRecycler.RecyclerHolder<EntitySpendingTransactionItem> {

        private final ListHeaderSimple headerSimple;

        public HolderHeader(View view) {
            super(view);
            headerSimple = new ListHeaderSimple(view);
        }

        @Override
        public void init(EntitySpendingTransactionItem item) {
            // A header carries either literal text or a string resource id, and hasText chooses
            // between them.
            EntityString headerText = ((EntitySpendingTransactionItemHeader) item).getText();
            if (headerText.hasText()) {
                headerSimple.setText(headerText.getText());
            } else {
                headerSimple.setText(activity.getString(headerText.getStringRes()));
            }
        }
    }

    /**
     * transactionType defaults to the income value. isPersonal and hasPermission default to false,
     * and both listeners default to null.
     */
    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockSpendingTransactions> {

        private final BlockSpendingTransactionsDependencyProvider provider;
        private final ViewGroup container;
        private String transactionType;
        private boolean isPersonal;
        private boolean hasPermission;
        private KitValueListener<Boolean> onShowLoaderListener;
        private KitValueListener<Boolean> onShowErrorListener;

        public Builder(Activity activity, ViewGroup container, Group group, BlockSpendingTransactionsDependencyProvider provider) {
            super(activity, container, group);

            this.container = container;
            this.provider = provider;
            transactionType = "Пополнения";
        }

        public Builder transactionType(String value) {
            transactionType = value;
            return this;
        }

        public Builder setOnShowLoaderListener(KitValueListener<Boolean> listener) {
            onShowLoaderListener = listener;
            return this;
        }

        public Builder setOnShowErrorListener(KitValueListener<Boolean> listener) {
            onShowErrorListener = listener;
            return this;
        }

        public Builder isPersonal(boolean value) {
            isPersonal = value;
            return this;
        }

        public Builder hasPermission(boolean value) {
            hasPermission = value;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only container and provider are required; every other setting has a default.
            return checkRequiredFields(container, provider);
        }

        @Override
        public BlockSpendingTransactions build() {
            super.build();

            // The constructor inflates and injects the block. The fields are then set before init
            // reads them.
            BlockSpendingTransactions block = new BlockSpendingTransactions(activity, container, group, provider);
            block.transactionType = transactionType;
            block.isPersonal = isPersonal;
            block.hasPermission = hasPermission;
            block.onShowLoaderListener = onShowLoaderListener;
            block.onShowErrorListener = onShowErrorListener;

            return block.init();
        }
    }

    /**
     * Supplied by injection and called from the order modal's two buttons.
     */
    public interface Navigation {
        void orderBill();

        void orderDetail();
    }
}
