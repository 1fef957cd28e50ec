/*
 * Shows the user's remainders as groups of package rows and keeps them in step with a loader
 * subscription. setDependencyProvider must run before init, since it injects the loader and
 * tracker that init uses. init builds the skeleton, menu, data subscription and pull-to-refresh,
 * and every loader result then flows through one callback. That callback picks the rows, an empty
 * view or an error. The adapter is created on the first result and refreshed in place afterwards.
 * wasLoaded is shared between results so that a failed refresh does not hide data that was already
 * shown.
 */
package ru.quararo.remainders.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.remainders.R;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.ui.screens.legacy.ScreenRemaindersLegacyComponent;
import ru.quararo.remainders.logic.entities.legacy.EntityRemaindersLegacy;
import ru.quararo.remainders.logic.entities.legacy.EntityRemaindersLegacyGroup;
import ru.quararo.remainders.logic.loader.LoaderRemaindersLegacy;
import ru.quararo.remainders.ui.blocks.BlockRemaindersPackageLegacy;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenRemaindersLegacy extends ScreenFeature<ScreenRemaindersLegacy.Navigation> {

    /**
     * Used as the subscriber key passed to the loader's setReminderSubscriber.
     */
    private final static String TAG = "ScreenRemaindersLegacy";

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected LoaderRemaindersLegacy loader;

    /**
     * Null until the first result arrives; updateAdapter creates it then and reuses it after that.
     */
    private AdapterLinear<EntityRemaindersLegacyGroup> adapter;
    private RemaindersDependencyProvider dependencyProvider;
    /**
     * Becomes true after the first non-null response and is never reset, so only a failure before
     * any success shows the full-size error.
     */
    private boolean wasLoaded = false;

    private BlockSkeleton skeleton;
    private View empty;

    @Override
    protected int getLayoutId() {
        return R.layout.remainders_screen_legacy;
    }

    @Override
    protected void init() {
        initNavBar(R.string.remainders_screen_title_all);

        // The skeleton and empty view are assigned before initData so the loader callback, which
        // fades the skeleton and toggles the empty view, finds them set.
        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        empty = findView(R.id.empty);

        initMenu();
        initData();
        initPtr();
    }

    /**
     * Injects tracker and loader through the component; init reads both, so this call has to come
     * first.
     */
    public ScreenRemaindersLegacy setDependencyProvider(RemaindersDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        ScreenRemaindersLegacyComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenRemaindersLegacy setScreenNavigation(ScreenRemaindersLegacy.Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    private void initData() {
        // A null response means the load failed and the loader's error explains why; a non-null
        // response is a success even when it is empty.
        loader.setReminderSubscriber(TAG).start(getDisposer(), remindersResponse -> {
            hideErrorFullsize();
            skeleton.fadeOut();

            if (remindersResponse != null) {
                wasLoaded = true;
                if (!UtilCollections.isEmpty(remindersResponse)) {
                    showReminders(remindersResponse);
                } else {
                    showEmpty();
                }
                ptrSuccess();
            } else {
                // Example: the first load fails, so the full-size error appears with refreshData
                // as its retry; after a success, a later failure leaves the shown rows in place
                // and only reports the error.
                if (!wasLoaded) {
                    showErrorFullsize(R.id.content, this::refreshData, tracker);
                }
                // If ptrError does not take the error, toastNoEmpty gets the loader's error with
                // errorUnavailable() as the alternative.
                if (!ptrError(loader.getError())) {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            }
        });
    }

    private void initGroupsAdapter(List<EntityRemaindersLegacyGroup> items) {
        adapter = new AdapterLinear<EntityRemaindersLegacyGroup>(activity, (LinearLayout) findView(R.id.remainders))
                .init(items, R.layout.remainders_item_legacy_group, (item, view) -> {
                    ((TextView) view.findViewById(R.id.name)).setText(item.getName());
                    LinearLayout container = view.findViewById(R.id.packages);
                    // Rows can be rebound when the adapter refreshes, so the old package views are
                    // cleared first; otherwise package rows would pile up. A group without
                    // remainders keeps an empty container.
                    container.removeAllViews();
                    if (item.hasRemainders()) {
                        initPackagesAdapter(item, container);
                    }
                });
    }

    private void initMenu() {
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addTitleItem(R.drawable.remainders_ic_menu_my_services, R.string.remainders_menu_packages, navigation::packages)
                .addTitleItem(R.drawable.remainders_ic_menu_spending, R.string.remainders_menu_spending, navigation::spending);
    }

    private void initPackagesAdapter(EntityRemaindersLegacyGroup item, LinearLayout container) {
        new AdapterLinear<EntityRemaindersLegacy>(activity, container)
                .setSeparator(getResColor(R.color.uikit_old_separator_line))
                .init(item.getRemainders(), R.layout.remainders_block_package_legacy, (item1, view) -> {
                    BlockRemaindersPackageLegacy block = new BlockRemaindersPackageLegacy(activity, view, getGroup(), dependencyProvider)
                            .setName(item1.getName());

                    // An unlimited package gets the normal bar color and no numbers; a limited one
                    // gets its own color, the raw available and total values for the bar, their
                    // formatted text and the unit.
                    if (item1.isUnlim()) {
                        block.setColor(R.color.remainders_package_bar_state_normal)
                                .setUnlimitedValue();
                    } else {
                        block.setColor(item1.getColorRes())
                                .setValue(item1.getAvailableValue(),
                                        item1.getTotalValue(),
                                        item1.getAvailableValueFormatted(),
                                        item1.getTotalValueFormatted())
                                .setUnit(item1.getUnit());
                    }

                    // The date line is set only when the item has a date, shown as ddMMyy inside
                    // the remainders_date string.
                    if (item1.hasDate()) {
                        block.setDate(getString(R.string.remainders_date, item1.getDate().ddMMyy()));
                    }
                });
    }

    private void initPtr() {
        // A pull only asks the loader to refresh; the new data or error comes back through the
        // subscription set up in initData.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            refreshData();
            return 1;
        });
    }

    private void refreshData() {
        loader.refresh();
    }

    private void showEmpty() {
        // Passing an empty list clears rows from an earlier successful load before the empty view
        // is shown.
        updateAdapter(Collections.emptyList());
        visible(empty);
    }

    private void showReminders(List<EntityRemaindersLegacyGroup> list) {
        gone(empty);
        updateAdapter(list);
    }

    private void updateAdapter(List<EntityRemaindersLegacyGroup> list) {
        if (adapter == null) {
            initGroupsAdapter(list);
        } else {
            // Reuses the existing adapter rather than building a second one over the same
            // container.
            adapter.refresh(list);
        }
    }

    /**
     * The menu built in initMenu calls packages and spending.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void packages();
        void spending();
    }
}
