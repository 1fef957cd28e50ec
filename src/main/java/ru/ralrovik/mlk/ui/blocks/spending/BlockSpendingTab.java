/*
 * Builds a tab that lists spending groups in a RecyclerView, with a pager block inflated as the
 * list header and a footer block as the list footer. The builder copies navigation, the personal
 * flag, the outside listener and the locators into the block, then calls initViews; the adapter is
 * created before the header and footer because both attach to it. The pager drives the tab through
 * callbacks: page changes replace the adapter items and switch the skeleton and footer between
 * loading and menu, data changes set footer visibility flags and pass the report on to the
 * optional outside listener, and content errors show or hide a full-size error whose retry
 * refreshes the pager. Tapping a row tracks the group name and opens that category through
 * navigation.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockTab;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpending;

public class BlockSpendingTab extends BlockTab {

    /**
     * Ids assigned to views: the id set on every category row, plus nested sets handed to the
     * pager and footer builders.
     */
    public static class Locators {
        final int idSpendingCategoryItem;
        final BlockSpendingPager.Locators locatorsPager;
        final BlockSpendingFooter.Locators locatorsFooter;

        public Locators(int idSpendingCategoryItem, BlockSpendingPager.Locators locatorsPager, BlockSpendingFooter.Locators locatorsFooter) {
            this.idSpendingCategoryItem = idSpendingCategoryItem;
            this.locatorsPager = locatorsPager;
            this.locatorsFooter = locatorsFooter;
        }
    }

    private Locators locators;
    private ScreenSpending.Navigation navigation;

    /**
     * Picks the personal or corporate tab title and is passed on to the pager, the footer and each
     * category click.
     */
    private boolean isPersonal;

    private RecyclerView recycler;
    private AdapterRecycler<EntitySpendingGroup> adapter;
    private BlockSpendingPager pager;
    private BlockSpendingFooter footer;
    private BlockSkeleton skeleton;

    private IValueListener<EntitySpendingReport> dataListener;

    @Override
    public int tabTitle() {
        return isPersonal ? R.string.spending_tab_personal : R.string.spending_tab_corporate;
    }

    private BlockSpendingTab(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public static final class Builder extends Block.BaseBlockBuilder<BlockSpendingTab> {
        private ScreenSpending.Navigation navigation;
        private boolean isPersonal;
        private Locators locators;
        private IValueListener<EntitySpendingReport> dataListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder dataListener(IValueListener<EntitySpendingReport> dataListener) {
            this.dataListener = dataListener;
            return this;
        }

        public Builder navigation(ScreenSpending.Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder isPersonal(boolean isPersonal) {
            this.isPersonal = isPersonal;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // dataListener is not among the checked fields, so it may be left unset; onDataChanged
            // skips forwarding when it is null.
            return checkRequiredFields(navigation, isPersonal, locators);
        }

        @Override
        public BlockSpendingTab build() {
            super.build();
            BlockSpendingTab blockSpendingTab = new BlockSpendingTab(activity, group, tracker);
            blockSpendingTab.navigation = navigation;
            blockSpendingTab.isPersonal = isPersonal;
            blockSpendingTab.dataListener = dataListener;
            blockSpendingTab.locators = locators;
            // All fields are copied before initViews, because initHeader and initFooter read
            // locators, isPersonal and navigation while building the nested blocks.
            return blockSpendingTab.initViews();
        }
    }

    /**
     * Replaces any listener given to the builder; it receives the next report delivered by
     * onDataChanged.
     */
    public BlockSpendingTab setDataListener(IValueListener<EntitySpendingReport> dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    /**
     * Needs initViews to have run, since footer and pager are created there; details are marked
     * available whatever the config holds.
     */
    public BlockSpendingTab setConfig(DataEntityAppConfig config) {
        footer.setConfig(config);
        pager.setDetailsAvailable(true);
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.block_spending_tab;
    }

    /**
     * initRecycler must come first: the header and footer views are inflated with the recycler as
     * parent and attached to the adapter it creates.
     */
    public BlockSpendingTab initViews() {
        initRecycler();
        initHeader();
        initFooter();
        initSkeleton();
        ptrInit((PullToRefresh) findView(R.id.ptr), null);
        return this;
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // With no item animator, setItems swaps rows without change animations.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntitySpendingGroup>().init(R.layout.item_list_spending, Holder::new);
        recycler.setAdapter(adapter);
    }

    private void initHeader() {
        View spendingPagerBlockView = inflate(R.layout.block_spending_pager, recycler);

        // Each callback runs on the tab: data goes to onDataChanged, page lists go to
        // onPageChanged, and the error flag toggles the full-size error below.
        pager = new BlockSpendingPager.Builder(activity, spendingPagerBlockView, getGroup(), tracker)
                .isPersonalAccount(isPersonal)
                .dataListener(this::onDataChanged)
                .pageChangeListener(this::onPageChanged)
                .contentErrorListener(hasError -> {
                    if (hasError) {
                        // The error covers R.id.container, and its retry forces a pager refresh
                        // with true.
                        showErrorFullsize(R.id.container, () -> pager.refresh(true));
                    } else {
                        hideErrorFullsize();
                    }
                })
                .locators(locators.locatorsPager)
                .build();

        // The pager view becomes the adapter header, so it scrolls with the category rows.
        adapter.setHeader(spendingPagerBlockView);
    }

    private void initFooter() {
        View footerBlockView = inflate(R.layout.block_spending_footer, recycler);

        footer = new BlockSpendingFooter.Builder(activity, footerBlockView, getGroup(), tracker)
                .navigation(navigation)
                .isPersonalData(isPersonal)
                .locators(locators.locatorsFooter)
                .build();

        // The footer is attached from footer.getView() rather than from the inflated view used for
        // the header.
        adapter.setFooter(footer.getView());
    }

    private void initSkeleton() {
        skeleton = new BlockSkeleton(activity, inflate(R.layout.skeleton_spending_recycler, recycler), getGroup());
    }

    /**
     * A null list is the loading state: with groups null the footer shows loading, the skeleton
     * appears and the adapter receives null; any non-null list, even an empty one, hides the
     * skeleton and shows the footer menu.
     */
    private void onPageChanged(List<EntitySpendingGroup> groups) {
        if (groups == null) {
            footer.showLoading();
            skeleton.show();
        } else {
            skeleton.hide();
            footer.showMenu();
        }
        adapter.setItems(groups);
    }

    /**
     * A flag is applied only when the report carries it, so a report without hasShowIncome leaves
     * the income row as it was; null data changes no flag but is still forwarded to dataListener.
     */
    private void onDataChanged(EntitySpendingReport data) {
        if (data != null && data.hasShowBalanceHistory()) {
            footer.setSpendingVisible(data.isShowBalanceHistory());
        }
        if (data != null && data.hasShowIncome()) {
            footer.setIncomeVisible(data.isShowIncome());
        }
        if (data != null && data.hasShowDetailizationOrder()) {
            footer.setDetailVisible(data.isShowDetailizationOrder());
        }
        if (data != null && data.hasShowBillOrder()) {
            footer.setBillOrderVisible(data.isShowBillOrder());
        }

        if (dataListener != null) {
            dataListener.value(data);
        }
    }

    /**
     * Binds one spending group row; it reads locators, navigation and isPersonal from the
     * enclosing tab.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntitySpendingGroup> {

        private ImageView ivCircle;
        private TextView tvName;
        private TextView tvAmount;

        Holder(View view) {
            super(view);

            ivCircle = itemView.findViewById(R.id.ivCircle);
            tvName = itemView.findViewById(R.id.name);
            tvAmount = itemView.findViewById(R.id.amount);

            // separatorBottom is a field of the base holder, set here to this row's separator
            // view.
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void init(EntitySpendingGroup group) {
            ivCircle.setColorFilter(group.getColor());
            tvName.setText(group.getName());
            // Without a sum the amount text is cleared to null, so a recycled row never keeps an
            // earlier group's amount.
            tvAmount.setText(group.hasSumm() ? group.getSumm().formatted() : null);
            // The listener is set on every bind so a recycled row opens the group it currently
            // shows, with the tab's personal flag.
            view.setOnClickListener(v -> {
                trackClick(group.getName());
                navigation.category(group, isPersonal);
            });
            initLocators();
        }

        private void initLocators() {
            // Every row gets the same id from locators.
            view.setId(locators.idSpendingCategoryItem);
        }

    }
}
