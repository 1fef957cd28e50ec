/*
 * Detail screen for one spending category over a date range, listing expandable groups of entries
 * with an optional text filter. The caller must set category, isPersonal and the dependency
 * provider before init, because init reads the category and uses the injected loader and tracker.
 * init finds every view, asks for READ_CONTACTS, then starts the loader with or without a content
 * resolver depending on the answer. Loader results fill the summary, the filter and the adapter. A
 * filter selection asks the loader for a filtered subset, and pull-to-refresh reloads through the
 * same loader callback.
 */
package ru.quararo.spending.ui.screens;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.screens.category.ScreenSpendingCategoryComponent;
import ru.quararo.spending.di.ui.screens.category.ScreenSpendingCategoryDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingCategory;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryChild;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryGroup;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.loaders.LoaderSpendingCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit.customviews.SwitcherScrollableFixedRecycler;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

public class ScreenSpendingCategory extends ScreenFeature<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected LoaderSpendingCategory loader;

    private RecyclerView recycler;
    private View summary;
    private TextView tvAmount;
    private TextView tvCents;
    private SwitcherFilter<String> filter;
    private SwitcherScrollableFixedRecycler switcherFixedRecycler;
    private View content;
    private BlockSkeleton skeleton;

    private EntitySpendingGroup category;
    private boolean isPersonal;
    /**
     * Set after the first successful load, so later failures keep the shown data and only toast
     * instead of covering it with the full-size error.
     */
    private boolean wasLoaded = false;
    /**
     * Decides whether the loader gets a ContentResolver.
     */
    private boolean hasPermissions = false;

    private AdapterRecyclerExpandable<EntitySpendingCategoryGroup, EntitySpendingCategoryChild> adapter;

// OVERRIDE

    @Override
    protected int getLayoutId() {
        return R.layout.spending_screen_category;
    }

    @Override
    protected void init() {
        // Order matters: initCustomNavbar and initSummary read category, and skeleton must exist
        // before checkPermission, since the load callback fades it out.
        initLocatorsBlocks();
        initNavBar();
        content = findView(R.id.content);
        initCustomNavbar();
        initSummary();
        initFilter();
        initRecycler();
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        checkPermission();

        initPtr();
        // Runs last because it replaces the ids of filter, content and recycler; a findView by
        // their layout ids after this would no longer find them.
        initLocatorsViews();
    }

// DATA

    private void checkPermission() {
        // A true result means the permission is already held, so data loads at once. Otherwise
        // loading waits for the callback, which records the user's answer; a denial still loads,
        // just without a resolver.
        if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS,
                isGranted -> {
                    hasPermissions = isGranted;
                    initData();
                })) {
            hasPermissions = true;
            initData();
        }
    }

// PRIVATE

    private void filter(String item) {
        // Filtering is done by the loader on data it already has; the total and the list are
        // replaced, and the list returns to the top.
        EntitySpendingCategory entity = loader.filter(item);
        setAmount(entity.getAmount());
        adapter.setItems(entity.getItems());
        recycler.scrollToPosition(0);
    }

    private void initCustomNavbar() {
        TextView tvTitle = findView(R.id.title);
        tvTitle.setText(category.getName());
        ImageView icon = findView(R.id.icon);
        icon.setColorFilter(category.getColor());
    }

    private void initData() {
        // Without the permission the resolver is null, so the loader runs without contacts access.
        loader.setCategory(category.getCategoryId())
                .setIsPersonal(isPersonal)
                .setRange(category.getDateFrom(), category.getDateTo())
                .setContentResolver(hasPermissions ? activity.getContentResolver() : null);
        loader.start(getDisposer(), entity -> {
            hideErrorFullsize();
            skeleton.fadeOut();
            // A null result means the load failed and the error comes from loader.getError().
            if (entity != null) {
                wasLoaded = true;
                showData(entity);
                ptrSuccess();
            } else {
                // The full-size error appears only if nothing has loaded yet, and its retry
                // restarts the loader.
                if (!wasLoaded) showErrorFullsize(R.id.container, loader::start, tracker);

                // When the failure was not shown as a pull-to-refresh error, it falls back to a
                // toast, with errorUnavailable() as the default text.
                if (!ptrError(loader.getError())) {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            }
        });
    }

    private void initFilter() {
        filter = findView(R.id.filter);
        filter.init((item, item_view) -> {
            TextView tvTitle = item_view.findViewById(R.id.title);
            tvTitle.setText(item);
        });
        filter.setOnItemSelectedListener((item, view, isUserClick) -> {
            // Every selection filters the list, but only user clicks are tracked.
            if (isUserClick) tracker.trackClick(item);
            filter(item);
        });
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_expenses_screen_expensescategory_button_back);
    }

    private void initLocatorsViews() {
        filter.setId(R.id.locator_expenses_screen_expensescategory_list_filters);
        content.setId(R.id.locator_expenses_screen_expensescategory_list_expensesdetails);
        recycler.setId(R.id.locator_expenses_screen_expensescategory_list_groupedexpensesdetails);
    }

    private void initPtr() {
        PullToRefresh pullToRefresh = findView(R.id.ptr);
        ptrInit(pullToRefresh, () -> {
            // Refresh reuses the callback registered in initData, so results and errors are
            // handled there.
            if (loader != null) loader.refresh();
            return 1;
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        // Groups use spending_item_list_category with Holder and children use
        // spending_item_list_category_child with HolderChild. The list starts empty until the
        // loader delivers items.
        adapter = new AdapterRecyclerExpandable<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>(R.layout.spending_item_list_category, view -> new Holder(view), R.layout.spending_item_list_category_child, view -> new HolderChild(view), null)
                .setExpandStateIndicators(getString(R.string.spending_group_collapse), getString(R.string.spending_group_expand))
                .setItems(new ArrayList<>());
        recycler.setAdapter(adapter);
    }

    private void initSummary() {
        summary = findView(R.id.summary);
        TextView tvRange = findView(R.id.range);
        tvRange.setText(getString(R.string.spending_report_range,
                category.getDateFrom(), category.getDateTo()));

        tvAmount = findView(R.id.totalAmount);
        tvCents = findView(R.id.cents);
        // Shows the amount carried by the category before the loader returns, so the summary has a
        // value during loading.
        setAmount(category.getSumm());
    }

    private void setAmount(EntityMoney entity) {
        // A null amount leaves the previous text in place instead of clearing it.
        if (entity != null) {
            tvAmount.setText(entity.formattedAmount());
            // Whole amount and cents go to separate views, the cents wrapped in the
            // spending_amount format string.
            tvCents.setText(getString(R.string.spending_amount, entity.centsWithSeparator()));
        }
    }

    private void showData(LoaderSpendingCategory.Result items) {
        hideErrorFullsize();
        visible(summary);

        adapter.setItems(items.items.getItems());
        // A null filter list means the result has no filter options, so the filter view is hidden.
        if (items.filter != null) {
            filter.setItems(items.filter);
            // Each new result resets the filter to its first option.
            filter.selectItemAt(0, false);

            visible(filter);
            // Created once and reused, so repeated refreshes do not attach more switchers to the
            // same recycler.
            if (switcherFixedRecycler == null) {
                switcherFixedRecycler = new SwitcherScrollableFixedRecycler(recycler);
            }
            filter.setNotFixed();
            filter.setBackground(R.color.uikit_old_switcher_filter_background);
            // With the filter shown, the summary's top padding is removed.
            KitViewHelper.setPaddingTop(summary, 0);
        } else {
            gone(filter);
            filter.setNotFixed();
        }
    }

// APIs

    public ScreenSpendingCategory setCategory(EntitySpendingGroup category) {
        this.category = category;
        return this;
    }

    public ScreenSpendingCategory setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
        return this;
    }

    public ScreenSpendingCategory setDependencyProvider(ScreenSpendingCategoryDependencyProvider provider) {
        ScreenSpendingCategoryComponent.create(provider).inject(this);

        return this;
    }

// INNER CLASSES

    private class Holder extends AdapterRecyclerExpandable.GroupHolder<EntitySpendingCategoryGroup> {

        private TextView tvName;
        private TextView tvNote;
        private TextView tvDate;
        private TextView tvAmount;
        private TextView tvVolume;
        private ImageView icon;

        public Holder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            tvNote = view.findViewById(R.id.note);
            tvDate = view.findViewById(R.id.date);
            tvAmount = view.findViewById(R.id.amount);
            tvVolume = view.findViewById(R.id.volume);
            icon = view.findViewById(R.id.icon);
            // Inherited fields that the expandable adapter uses for the collapse/expand text and
            // the top divider.
            tvExpandIndicator = view.findViewById(R.id.expandIndicator);
            separatorTop = view.findViewById(R.id.separator_top);
        }

        @Override
        public void bind(EntitySpendingCategoryGroup item) {
            // When the group has a URL, that value is rendered as HTML in place of the plain name.
            if (item.hasUrl())
                KitTextViewHelper.setHtmlText(tvName, item.getUrl());
            else
                tvName.setText(item.getName());
            tvDate.setText(item.getDate());
            tvAmount.setText(item.getAmount());
            if (item.hasIconId())
                icon.setImageResource(item.getIconId());
            else
                icon.setImageDrawable(null);

            // Note and volume are shown only when they have text.
            KitTextViewHelper.setTextOrGone(tvNote, item.getNote());
            KitTextViewHelper.setTextOrGone(tvVolume, item.getVolume());
        }
    }

    /**
     * Child row under an expanded group, showing date and amount; its separator view is handed to
     * the adapter as the bottom divider.
     */
    private class HolderChild extends AdapterRecyclerExpandable.ChildHolder<EntitySpendingCategoryChild> {

        private TextView tvDate;
        private TextView tvAmount;

        public HolderChild(View view) {
            super(view);

            tvDate = view.findViewById(R.id.date);
            tvAmount = view.findViewById(R.id.amount);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void bind(EntitySpendingCategoryChild item) {
            tvDate.setText(item.getDate());
            tvAmount.setText(item.getAmount());
        }
    }
}
