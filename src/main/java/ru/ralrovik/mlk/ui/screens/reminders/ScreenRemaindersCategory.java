/*
 * Shows the remainders of one category as an expandable list of groups and child items, with a
 * menu footer below the list. The init sequence builds the nav bar, a skeleton placeholder, and
 * the recycler with its adapter. It then starts the category loader, pull-to-refresh and the menu
 * badges loader. Each successful load replaces the adapter items and rebuilds the footer menu, and
 * the badges loader updates the detalization item's new badge when that item exists. The setters
 * must run before init, because the nav bar, the loader and the menu read their values there.
 */
package ru.ralrovik.mlk.ui.screens.reminders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersCategoryGroup;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersCategoryItem;
import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges;
import ru.ralrovik.mlk.logic.loaders.LoaderRemaindersCategory;
import ru.ralrovik.mlk.logic.selectors.SelectorRemainders;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;
import ru.ralrovik.mlk.ui.blocks.remainders.BlockRemaindersPackageGroup;
import ru.ralrovik.mlk.ui.blocks.remainders.BlockRemaindersPackageItem;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T is bound to Navigation so that the menu items and view holders can call the host's navigation
 * callbacks directly.
 */
public class ScreenRemaindersCategory<T extends ScreenRemaindersCategory.Navigation> extends Screen<T> {

    private LoaderRemaindersCategory loader;

    private RecyclerView recycler;
    private AdapterRecyclerExpandable<EntityRemaindersCategoryGroup, EntityRemaindersCategoryItem> adapter;
    private View empty;

    private BlockSkeleton skeleton;

    private BlockMenuItem detalizationMenuItem;
    private LoaderMenuBadges loaderBadges;
    private DataEntityMenuBadges badges;

    /**
     * Becomes true after the first successful load. From then on, entity tracking is not repeated
     * on load, and failures show only a toast instead of the full-size error.
     */
    private boolean wasLoaded = false;
    /**
     * Comes from the loader result and stays null until the first successful load, so both
     * tracking paths do nothing before that.
     */
    private String categoryName;

    private String title;
    private Integer titleId;
    private String category;
    private String servicesGroupId;

    public ScreenRemaindersCategory<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScreenRemaindersCategory<T> setTitle(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public ScreenRemaindersCategory<T> setCategory(String category) {
        this.category = category;
        return this;
    }

    public ScreenRemaindersCategory<T> setServicesGroup(String servicesGroup) {
        this.servicesGroupId = servicesGroup;
        return this;
    }

    @Override
    protected void init() {
        // A resource title takes precedence, so the string title is used only when titleId was
        // never set.
        if (titleId != null) {
            initNavBar(titleId);
        } else {
            initNavBar(title);
        }

        // Created before the loader starts, so that the result callback always has a skeleton to
        // fade out.
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        initRecycler();
        initData();
        initPtr();
        initMenuBadges();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        trackEntity();
    }

    private void initRecycler() {
        empty = findView(R.id.empty);
        recycler = findView(R.id.recycler);
        // With no item animator, setItems redraws rows without change animations.
        recycler.setItemAnimator(null);
        recycler.setNestedScrollingEnabled(true);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        // Groups inflate item_remainders_group into GroupViewHolder and children inflate
        // item_remainders_item into ItemViewHolder. The two strings are the indicator texts for
        // the collapse and expand states.
        adapter = new AdapterRecyclerExpandable<EntityRemaindersCategoryGroup, EntityRemaindersCategoryItem>(
                R.layout.item_remainders_group,
                view -> new GroupViewHolder(view),
                R.layout.item_remainders_item,
                view -> new ItemViewHolder(view),
                null)
                .setExpandStateIndicators(getString(R.string.packages_group_collapse), getString(R.string.packages_group_expand));
        recycler.setAdapter(adapter);
    }

    /**
     * Runs on every successful load, so the footer and detalizationMenuItem are replaced each
     * time. Because of this, the badge is applied from the last stored badges, whichever loader
     * finishes first.
     */
    private void initMenu(boolean hasMoneyBox) {
        BlockMenu menu = new BlockMenu(activity, inflate(R.layout.block_menu, recycler), getGroup(), tracker);

        // Exact matches only: "VOICE" gives the voice title and passes "VOICE" to
        // openDetalization. Any other category, including null, adds no detalization item.
        boolean voice = "VOICE".equals(category);
        boolean message = "MESSAGE".equals(category);

        if (voice || message) {
            detalizationMenuItem = new BlockMenuItem(activity, getGroup(), tracker);
            detalizationMenuItem
                    .setIcon(R.drawable.ic_menu_spending)
                    .setTitle(voice ? R.string.menu_remainders_detalization_voice : R.string.menu_remainders_detalization_message)
                    .setClick(() -> openDetalization(voice ? "VOICE" : "MESSAGE"));
            // The badge shows only when both hasRemaindExpenses and getRemaindExpenses are true.
            // While badges is still null, the badge stays off until the badges callback sets it.
            detalizationMenuItem.setBadgeNew(badges != null && badges.hasRemaindExpenses() && badges.getRemaindExpenses());
            menu.addItem(detalizationMenuItem);
        }

        if (hasMoneyBox) {
            menu.addTitleItem(R.drawable.ic_menu_money_box, R.string.menu_use_money_box, navigation::moneyBox);
        }

        // Default tracking is disabled here and replaced by a manual trackClick. That call fires
        // only when the category maps to a tracker entity and categoryName is known, but
        // navigation to packages always happens.
        if (servicesGroupId != null) {
            menu.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .setIcon(R.drawable.ic_menu_my_services)
                    .setTitle(R.string.menu_packages)
                    .disableTracking()
                    .setClick(() -> {
                        Integer trackEntityId = SelectorRemainders.getTrackerEntityId(category);
                        if (trackEntityId != null && categoryName != null) {
                            trackClick(getString(R.string.menu_packages), getString(trackEntityId), categoryName, getString(R.string.tracker_entity_type_remainders_pack));
                        }

                        navigation.packages(servicesGroupId);
                    }));
        }

        // The spending item is added for every category and is tracked through its tracking text.
        menu.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setIcon(R.drawable.ic_menu_spending)
                .setTitle(R.string.menu_remainders_spending)
                .setClick(navigation::spending)
                .setTrackingText(R.string.tracker_click_remainders_spending));

        View view = menu.getView();
        // The footer spans the full width, with a top margin of item_spacing_8x separating it from
        // the list.
        KitViewHelper.setLpMarginMatchWidth(view, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_8x)));
        adapter.setFooter(view);
    }

    private void initData() {
        loader = new LoaderRemaindersCategory();
        loader
                .setCategory(category)
                .start(getDisposer(), result -> {
                    // This runs for both success and failure, so the skeleton fades out either
                    // way.
                    hideErrorFullsize();
                    skeleton.fadeOut();

                    if (result != null) {
                        categoryName = result.categoryName;

                        // onScreenShow may run before categoryName exists, so the first load
                        // tracks the entity here; later refreshes skip it.
                        if (!wasLoaded) {
                            trackEntity();
                        }

                        initMenu(result.hasMoneyBox);

                        wasLoaded = true;

                        adapter.setItems(result.items);
                        // The empty view follows the item count, while the recycler stays visible
                        // so the footer menu remains reachable.
                        visible(empty, result.items.isEmpty());
                        visible(recycler);

                        ptrSuccess();
                    } else {
                        // After a first success, a failed refresh keeps the old content. Only
                        // before that does a full-size error with a retry through loader::refresh
                        // replace the screen.
                        if (!wasLoaded) {
                            showErrorFullsize(R.id.container, loader::refresh);
                        }
                        // When ptrError does not handle the loader error, a toast shows it, with
                        // errorUnavailable() passed as the alternative.
                        if (!ptrError(loader.getError())) {
                            toastNoEmpty(loader.getError(), errorUnavailable());
                        }
                    }
                });
    }

    private void initPtr() {
        PullToRefresh ptr = findView(R.id.ptr);
        // The refresh only restarts the loader, and the outcome reaches pull-to-refresh through
        // ptrSuccess or ptrError in the initData callback.
        ptrInit(ptr, () -> {
            loader.refresh();

            return 1;
        });
    }

    private void initMenuBadges() {
        // An existing badges loader is reused rather than replaced.
        if (loaderBadges == null) {
            loaderBadges = new LoaderMenuBadges();
        }

        loaderBadges
                .start(getDisposer(), badges -> {
                    // A null result is ignored, which keeps the previous badges.
                    if (badges != null) {
                        this.badges = badges;

                        if (detalizationMenuItem != null) {
                            detalizationMenuItem.setBadgeNew(badges.hasRemaindExpenses() && badges.getRemaindExpenses());
                        }
                    }
                });
    }

    private class GroupViewHolder extends AdapterRecyclerExpandable.GroupHolder<EntityRemaindersCategoryGroup> {

        public GroupViewHolder(View itemView) {
            super(itemView);

            // These assignments fill holder fields declared by GroupHolder, the pointer, expand
            // indicator and top separator, from the group layout.
            pointerRight = itemView.findViewById(R.id.pointer);
            tvExpandIndicator = (TextView) itemView.findViewById(R.id.expand_state);
            separatorTop = itemView.findViewById(R.id.separator);
        }

        @Override
        public void bind(EntityRemaindersCategoryGroup group) {
            new BlockRemaindersPackageGroup(activity, view, getGroup(), tracker)
                    .setInfo(group);

            // Rate-plan groups open the tariff instead of expanding, while every other group uses
            // the holder's expandClickListener.
            view.setOnClickListener(group.isRatePlan()
                    ? v -> navigation.tariff()
                    : expandClickListener);
        }
    }

    private class ItemViewHolder extends AdapterRecyclerExpandable.ChildHolder<EntityRemaindersCategoryItem> {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(EntityRemaindersCategoryItem item) {
            // Child rows use the thin bar variant of the package block.
            new BlockRemaindersPackageItem(activity, view, getGroup(), tracker)
                    .setBarThin()
                    .setInfo(item);

            // Passing null clears any listener left from a recycled rate-plan row.
            view.setOnClickListener(item.isRatePlan()
                    ? v -> navigation.tariff()
                    : null);
        }
    }

    private void openDetalization(String category) {
        // When the call returns true, navigation happens at once. Otherwise it runs from the
        // callback given for the permission result.
        if (KitUtilPermission.checkAndRequestPermission(
                activity,
                "android.permission.READ_CONTACTS",
                granted -> navigation.detalization(category)
        )) {
            navigation.detalization(category);
        }
    }

    /**
     * Tracking needs both a tracker entity id for the category and a loaded categoryName; if
     * either is missing, nothing is sent.
     */
    private void trackEntity() {
        Integer trackEntityId = SelectorRemainders.getTrackerEntityId(category);
        if (trackEntityId != null && categoryName != null) {
            trackEntity(getString(trackEntityId), categoryName, getString(R.string.tracker_entity_type_remainders));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_remainders_category;
    }

    /**
     * Callbacks the host implements for every destination this screen can open: tariff, spending,
     * money box, detalization and packages.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void tariff();

        void spending();

        void moneyBox();

        void detalization(String category);

        void packages(String servicesGroupId);
    }
}
