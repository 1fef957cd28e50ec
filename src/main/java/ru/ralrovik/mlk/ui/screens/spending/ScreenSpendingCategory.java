/*
 * Shows one spending category: a header with its name, color, date range and total, an optional
 * filter strip, and an expandable list of groups with child rows. init wires up the views and then
 * checks the contacts-read permission, and data loading starts only from that check. The content
 * resolver is passed to the loader only when the permission was granted. The first load creates
 * the loader, and later pull-to-refresh calls reuse it through refresh. A filter choice asks the
 * loader for a filtered result and replaces the total and the list items with it.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.entities.EntitySpendingCategory;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryChild;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryGroup;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingCategory;
import ru.ralrovik.mlk.ui.customviews.SwitcherScrollableFixedRecycler;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSpendingCategory extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private EntitySpendingGroup category;
    private boolean isPersonal;
    private View summary;
    /**
     * Once any load has succeeded, a later failure keeps the shown data and reports through
     * pull-to-refresh or a toast instead of the full-size error.
     */
    private boolean wasLoaded = false;
    private SwitcherScrollableFixedRecycler switcherFixedRecycler;
    private AdapterRecyclerExpandable<EntitySpendingCategoryGroup, EntitySpendingCategoryChild> adapter;
    private SwitcherFilter<String> filter;
    private RecyclerView recycler;
    private TextView tvAmount;
    private TextView tvCents;
    private LoaderSpendingCategory loader;

    private View content;
    private BlockSkeleton skeleton;

    /**
     * Decides at loader creation whether the loader receives a content resolver. Later changes to
     * it do not affect a loader that already exists.
     */
    private boolean hasPermissions = false;

    public ScreenSpendingCategory setCategory(EntitySpendingGroup category) {
        this.category = category;
        return this;
    }

    public ScreenSpendingCategory setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
        return this;
    }

    @Override
    protected void init() {

        // The back-button locator is set here because initNavBar runs next.
        initLocatorsBlocks();

        initNavBar();

        content = findView(R.id.content);

        initCustomNavbar();
        initSummary();
        initFilter();
        initRecycler();


        // Created before checkPermission because that call can run initData at once, and
        // initData's callback calls skeleton.fadeOut.
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        // Data loading starts from here, either immediately or from the permission callback.
        checkPermission();

        initPtr();

        // Runs last because it calls setId on filter, content and recycler, which the earlier init
        // steps assign.
        initLocatorsViews();
    }

    private void initCustomNavbar() {
        ((TextView) findView(R.id.title)).setText(category.getName());
        ((ImageView) findView(R.id.icon)).setColorFilter(category.getColor());
    }

    private void initSummary() {
        summary = findView(R.id.summary);
        ((TextView) findView(R.id.range)).setText(getString(R.string.spending_report_range, category.getDateFrom(), category.getDateTo()));

        tvAmount = findView(R.id.totalAmount);
        tvCents = findView(R.id.cents);

        // Shows the category's own total until loaded data or a filter replaces it. A null sum
        // leaves the labels as they are.
        setAmount(category.getSumm());
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with an empty list so the recycler has an adapter before any data arrives. The
        // two string resources are the labels shown for the collapse and expand states of a group.
        adapter = new AdapterRecyclerExpandable<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>(R.layout.item_list_spending_category, Holder::new, R.layout.item_list_spending_category_child, HolderChild::new, null)
                .setExpandStateIndicators(getString(R.string.spending_group_collapse), getString(R.string.spending_group_expand))
                .setItems(new ArrayList<>());
        recycler.setAdapter(adapter);
    }

    private void initFilter() {
        filter = findView(R.id.filter);
        filter.init((s, view) -> ((TextView) view.findViewById(R.id.title)).setText(s));
        // Every selection re-filters the list, but only user selections are tracked.
        filter.setOnItemSelectedListener((s, view, userAction) -> {
            if (userAction) {
                trackClick(s);
            }
            filter(s);
        });
    }

    /**
     * The first call creates and starts the loader with the category id, the personal flag and the
     * date range. Every later call, for example from pull-to-refresh, only refreshes the existing
     * loader.
     */
    private void initData() {
        if (loader == null) {
            loader = new LoaderSpendingCategory()
                    .setCategory(category.getCategoryId())
                    .setIsPersonal(isPersonal)
                    .setRange(category.getDateFrom(), category.getDateTo())
                    .setContentResolver(hasPermissions ? activity.getContentResolver() : null);

            loader.start(getDisposer(), result -> {
                hideErrorFullsize();
                skeleton.fadeOut();
                // A null result means the load failed. The reason is then read from
                // loader.getError.
                if (result != null) {
                    wasLoaded = true;
                    showData(result);
                    ptrSuccess();
                } else {
                    if (!wasLoaded) {
                        // The full-size error appears only if nothing has loaded yet. Its retry
                        // action starts the same loader again.
                        showErrorFullsize(R.id.container, loader::start);
                    }
                    // If the pull-to-refresh control does not report the error, it is shown as a
                    // toast, with errorUnavailable as the fallback message.
                    if (!ptrError(loader.getError())) {
                        toastNoEmpty(loader.getError(), errorUnavailable());
                    }
                }
            });
        } else {
            loader.refresh();
        }
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            initData();
            return 1;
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

    private void filter(String s) {
        // The filter strip gets items only in showData, so a selection here comes after the loader
        // has produced data.
        EntitySpendingCategory result = loader.filter(s);
        setAmount(result.getAmount());
        adapter.setItems(result.getItems());
        recycler.scrollToPosition(0);
    }

    private void checkPermission() {
        // When this returns true, the permission is taken as granted and data loads at once.
        // Otherwise the callback records the answer it receives and starts the load then, with or
        // without contacts access.
        if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, hasPermissions -> {
            this.hasPermissions = hasPermissions;
            initData();
        })) {
            this.hasPermissions = true;
            initData();
        }
    }

    /**
     * Replaces the list with the loaded groups. It shows the filter strip with its first item
     * preselected when the result has filters, and hides the strip when it has none.
     */
    private void showData(LoaderSpendingCategory.Result result) {

        hideErrorFullsize();
        visible(summary);
        adapter.setItems(result.items.getItems());

        if (result.filter != null) {
            filter.setItems(result.filter);
            // The false argument is the same flag the listener uses to skip tracking, so this
            // automatic selection is not recorded as a click.
            filter.selectItemAt(0, false);
            visible(filter);
            // The fixed-header helper is created once and kept for later loads.
            if (switcherFixedRecycler == null) {
                switcherFixedRecycler = new SwitcherScrollableFixedRecycler(recycler);
            }
            filter.setNotFixed();
            filter.setBackground(R.color.switcher_filter_background);
            // With the filter shown, the summary's top padding is removed.
            KitViewHelper.setPaddingTop(summary, 0);
        } else {
            gone(filter);
            filter.setNotFixed();
        }
    }

    /**
     * Splits the amount into the main number and a separate cents label. A null sum changes
     * nothing.
     */
    private void setAmount(EntityMoney summ) {
        if (summ != null) {
            tvAmount.setText(summ.formattedAmount());
            tvCents.setText(getString(R.string.spending_amount, summ.centsWithSeparator()));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.screen_spending_category;
    }

    /**
     * Binds a group row. The name is shown as HTML from the URL when one exists, and the note and
     * volume are hidden when they have no text.
     */
    private class Holder extends AdapterRecyclerExpandable.GroupHolder<EntitySpendingCategoryGroup> {

        private TextView tvName;
        private TextView tvNote;
        private TextView tvDate;
        private TextView tvAmount;
        private TextView tvVolume;
        private ImageView icon;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            tvNote = itemView.findViewById(R.id.note);
            tvDate = itemView.findViewById(R.id.date);
            tvAmount = itemView.findViewById(R.id.amount);
            tvVolume = itemView.findViewById(R.id.volume);
            icon = itemView.findViewById(R.id.icon);
            // tvExpandIndicator and separatorTop are fields of the base group holder, set here so
            // the adapter can use them.
            tvExpandIndicator = itemView.findViewById(R.id.expandIndicator);
            separatorTop = itemView.findViewById(R.id.separator_top);
        }

        @Override
        public void bind(EntitySpendingCategoryGroup item) {
            if (item.hasUrl()) {
                KitTextViewHelper.setHtmlText(tvName, item.getUrl());
            } else {
                tvName.setText(item.getName());
            }

            tvDate.setText(item.getDate());
            tvAmount.setText(item.getAmount());
            if (item.hasIconId()) {
                icon.setImageResource(item.getIconId());
            } else {
                // The icon is cleared explicitly because RecyclerView reuses holders, and a reused
                // row would otherwise keep the previous item's icon.
                icon.setImageDrawable(null);
            }
            KitTextViewHelper.setTextOrGone(tvNote, item.getNote());
            KitTextViewHelper.setTextOrGone(tvVolume, item.getVolume());
        }
    }

    /**
     * Binds a child row under an expanded group, showing only its date and amount. It sets the
     * base holder's separatorBottom.
     */
    private class HolderChild extends AdapterRecyclerExpandable.ChildHolder<EntitySpendingCategoryChild> {

        private TextView tvDate;
        private TextView tvAmount;

        public HolderChild(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.date);
            tvAmount = itemView.findViewById(R.id.amount);
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void bind(EntitySpendingCategoryChild item) {
            tvDate.setText(item.getDate());
            tvAmount.setText(item.getAmount());
        }
    }

}
