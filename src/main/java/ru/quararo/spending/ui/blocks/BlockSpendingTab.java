/*
 * Shows one spending tab: a RecyclerView of spending groups whose header is a BlockSpendingPager
 * and whose footer is a BlockSpendingFooter. The pager drives the tab through two callbacks.
 * Report data switches footer menu entries on or off and is then passed on to an outside listener.
 * Page changes put a group list into the adapter, or show the skeleton and footer loading state
 * while the list is null. Builder copies its settings into the block and then calls initViews,
 * which must create the recycler and adapter before the header, footer and skeleton that attach to
 * them.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockSpendingTab extends BlockTab {

    /**
     * Passed to the footer, and used by every row click to open a category.
     */
    private ScreenSpending.Navigation navigation;
    private BlockSpendingPager pager;
    private BlockSpendingFooter footer;
    private AdapterRecycler<EntitySpendingGroup> adapter;
    private IValueListener<EntitySpendingReport> dataListener;
    private RecyclerView recycler;
    /**
     * Chooses the tab title and is passed to the pager, the footer and category navigation.
     */
    private boolean isPersonal;
    private Locators locators;
    private BlockSkeleton skeleton;
    /**
     * Supplies the pager's dependencies, and the tracker and profile API used by the footer.
     */
    private BlockSpendingPagerDependencyProvider provider;

    /**
     * Only Builder creates the block, and it assigns the remaining fields before it calls
     * initViews.
     */
    private BlockSpendingTab(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Needs recycler, adapter, locators and provider to be set already, so it runs after
     * initRecycler and after Builder has assigned its fields.
     */
    private void initFooter() {
        View view = inflate(R.layout.spending_block_footer, recycler);
        
        footer = new BlockSpendingFooter.Builder(activity, view, getGroup())
                .navigation(navigation)
                .isPersonalData(isPersonal)
                .locators(locators.locatorsFooter)
                .tracker(provider.trackerApi())
                .profileDataApi(provider.profileApi())
                .build();
        
        adapter.setFooter(footer.getView());
    }

    private void initHeader() {
        View view = inflate(R.layout.spending_block_pager, recycler);

        // These listeners use footer and skeleton, which initViews creates after this method
        // returns.
        pager = new BlockSpendingPager.Builder(activity, view, getGroup())
                .isPersonalAccount(isPersonal)
                .dataListener(this::onDataChanged)
                .pageChangeListener(this::onPageChanged)
                .contentErrorListener(is -> {
                    if (is) {
                        showErrorFullsize(R.id.container, () -> pager.refresh(true), tracker);
                    } else {
                        hideErrorFullsize();
                    }
                })
                .locators(locators.locatorsPager)
                .provider(provider)
                .build();

        adapter.setHeader(view);
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // With no item animator, setItems replaces rows without change animations.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntitySpendingGroup>()
                .init(R.layout.spending_item_list, view -> {
                    return new Holder(view);
                });
        recycler.setAdapter(adapter);
    }

    private void initSkeleton() {
        View view = inflate(R.layout.spending_skeleton_recycler, recycler);

        skeleton = new BlockSkeleton(activity, view, getGroup());
    }

    /**
     * Each of the four footer flags is applied only when the report carries it, so a missing flag
     * keeps the footer's previous state. A null report leaves the footer untouched but is still
     * forwarded to dataListener.
     */
    private void onDataChanged(EntitySpendingReport dataEntity) {
        if (dataEntity != null && dataEntity.hasShowBalanceHistory()) {
            footer.setSpendingVisible(dataEntity.isShowBalanceHistory());
        }
        if (dataEntity != null && dataEntity.hasShowIncome()) {
            footer.setIncomeVisible(dataEntity.isShowIncome());
        }
        if (dataEntity != null && dataEntity.hasShowDetailizationOrder()) {
            footer.setDetailVisible(dataEntity.isShowDetailizationOrder());
        }
        if (dataEntity != null && dataEntity.hasShowBillOrder()) {
            footer.setBillOrderVisible(dataEntity.isShowBillOrder());
        }
        if (dataListener != null) {
            dataListener.value(dataEntity);
        }
    }

    /**
     * A null list means the page is still loading. The footer shows its loading state and the
     * skeleton appears, and the null list is still passed to the adapter.
     */
    private void onPageChanged(List<EntitySpendingGroup> entityGroups) {
        if (entityGroups == null) {
            footer.showLoading();
            skeleton.show();
        } else {
            skeleton.hide();
            footer.showMenu();
        }
        adapter.setItems(entityGroups);
    }

    /**
     * The order matters: the recycler and adapter come first, because the header, footer and
     * skeleton inflate against the recycler. Pull-to-refresh is set up with no refresh callback.
     */
    public BlockSpendingTab initViews() {
        initRecycler();
        initHeader();
        initFooter();
        initSkeleton();
        ptrInit((PullToRefresh) findView(R.id.ptr), null);

        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.spending_block_tab;
    }

    /**
     * Relies on footer and pager, which exist once build has run initViews.
     */
    public BlockSpendingTab loadDetails() {
        footer.setMenu();
        pager.setDetailsAvailable(true);
        return this;
    }

    public BlockSpendingTab setDataListener(IValueListener<EntitySpendingReport> dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    @Override
    public int tabTitle() {
        return isPersonal ? R.string.spending_tab_personal : R.string.spending_tab_corporate;
    }

    /**
     * Binds one spending group: a tinted circle in the group's colour, its name, and its formatted
     * sum. Also assigns the inherited separatorBottom view.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntitySpendingGroup> {

        private ImageView ivCircle;
        private TextView tvName;
        private TextView tvAmount;

        Holder(View view) {
            super(view);
            ivCircle = view.findViewById(R.id.ivCircle);
            tvName = view.findViewById(R.id.name);
            tvAmount = view.findViewById(R.id.amount);
            separatorBottom = view.findViewById(R.id.separator);
        }

        private void initLocators() {
            // Every category row gets the same locator id.
            view.setId(locators.idSpendingCategoryItem);
        }

        @Override
        public void init(EntitySpendingGroup item) {
            ivCircle.setColorFilter(item.getColor());
            tvName.setText(item.getName());
            // A group with no sum shows empty amount text.
            tvAmount.setText(item.hasSumm() ? item.getSumm().formatted() : null);
            // A tap records the group name and then opens the category with the tab's personal
            // flag.
            view.setOnClickListener(view1 -> {
                trackClick(item.getName());
                navigation.category(item, isPersonal);
            });

            initLocators();
        }
    }

    /**
     * Holds the view ids for category rows and the locator sets handed on to the pager and the
     * footer.
     */
    public static class Locators {
        final int idSpendingCategoryItem;
        final BlockSpendingPager.Locators locatorsPager;
        final BlockSpendingFooter.Locators locatorsFooter;

        public Locators(
                int idSpendingCategoryItem,
                BlockSpendingPager.Locators locatorsPager,
                BlockSpendingFooter.Locators locatorsFooter
        ) {
            this.idSpendingCategoryItem = idSpendingCategoryItem;
            this.locatorsPager = locatorsPager;
            this.locatorsFooter = locatorsFooter;
        }
    }

    /**
     * Collects the tab's settings. dataListener is optional; the other fields are passed to
     * checkRequiredFields.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockSpendingTab> {

        private ScreenSpending.Navigation navigation;
        private boolean isPersonal;
        private IValueListener<EntitySpendingReport> dataListener;
        private Locators locators;
        private TrackerApi tracker;
        private BlockSpendingPagerDependencyProvider provider;

        public Builder(Activity activity, View view, Group parentGroup) {
            super(activity, view, parentGroup);
        }

        public Builder navigation(ScreenSpending.Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder isPersonal(boolean isPersonal) {
            this.isPersonal = isPersonal;
            return this;
        }

        public Builder dataListener(IValueListener<EntitySpendingReport> dataListener) {
            this.dataListener = dataListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder tracker(TrackerApi tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder provider(BlockSpendingPagerDependencyProvider provider) {
            this.provider = provider;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(navigation, isPersonal, locators, tracker, provider);
        }

        @Override
        public BlockSpendingTab build() {
            super.build();

            // The tracker goes only to the base block, where the pager's error view uses it. The
            // footer takes its tracker from provider instead.
            final BlockSpendingTab block = new BlockSpendingTab(activity, group, tracker);
            block.navigation = navigation;
            block.isPersonal = isPersonal;
            block.dataListener = dataListener;
            block.locators = locators;
            block.provider = provider;

            // Fields are set before initViews, because the header, footer and rows read
            // navigation, isPersonal, locators and provider.
            return block.initViews();
        }
    }
}
