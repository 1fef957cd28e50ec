/*
 * Shows all remainders as groups of package bars, plus a menu leading to the packages and spending
 * screens. initData creates the loader once; its callback renders the groups or an empty state,
 * and later calls from pull-to-refresh or error retry only refresh that loader. The groups list
 * uses a linear adapter created with the first data and refreshed afterwards, and each group row
 * builds a nested adapter of package blocks.
 */
package ru.ralrovik.mlk.ui.screens.reminders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersLegacy;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersLegacyGroup;
import ru.ralrovik.mlk.logic.loaders.LoaderRemaindersLegacy;
import ru.ralrovik.mlk.ui.blocks.remainders.BlockRemaindersPackageLegacy;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenRemaindersLegacy<T extends ScreenRemaindersLegacy.Navigation> extends Screen<T> {

    private static final String TAG = "ScreenRemaindersLegacy";

    private View empty;
    private BlockSkeleton skeleton;

    private LoaderRemaindersLegacy loader;
    /**
     * Set by the first non-null result; after that, errors no longer replace the content with the
     * full-size error.
     */
    private boolean wasLoaded = false;

    private AdapterLinear<EntityRemaindersLegacyGroup> adapter;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_remainders_all);
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        empty = findView(R.id.empty);

        initMenu();
        initData();
        initPtr();
    }

    private void initMenu() {
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addTitleItem(R.drawable.ic_menu_my_services, R.string.menu_packages, navigation::packages)
                .addTitleItem(R.drawable.ic_menu_spending, R.string.menu_remainders_spending, navigation::spending)
        ;
    }

    private void initData() {
        // The first call starts the loader; later calls from retry or pull-to-refresh only refresh
        // it.
        if (loader == null) {
            loader = new LoaderRemaindersLegacy()
                    .setSubscriber(TAG);

            loader.start(getDisposer(), groups -> {
                hideErrorFullsize();
                // The skeleton fades out on every result, success or failure.
                skeleton.fadeOut();

                if (groups != null) {
                    wasLoaded = true;
                    if (!UtilCollections.isEmpty(groups)) {
                        showReminders(groups);
                    } else {
                        showEmpty();
                    }
                    ptrSuccess();
                } else {
                    // The full-size error with retry appears only before any success; its retry
                    // calls initData, which then refreshes.
                    if (!wasLoaded)
                        showErrorFullsize(R.id.content, this::initData);
                    // The error is toasted only when ptrError returns false.
                    if (!ptrError(loader.getError()))
                        toastNoEmpty(loader.getError(), errorUnavailable());
                }
            });
        } else {
            loader.refresh();
        }
    }

    private void initGroupsAdapter(List<EntityRemaindersLegacyGroup> groups) {
        adapter = new AdapterLinear<EntityRemaindersLegacyGroup>(activity, findView(R.id.remainders))
                .init(groups, R.layout.item_remainders_legacy_group, (group, v) -> {
                    TextView name = v.findViewById(R.id.name);
                    LinearLayout packages = v.findViewById(R.id.packages);

                    name.setText(group.getName());

                    // The container is cleared first, so binding a row again replaces its package
                    // views instead of adding to them.
                    packages.removeAllViews();
                    if (group.hasRemainders()) {
                        initPackagesAdapter(group, packages);
                    }
                });
    }

    private void initPackagesAdapter(EntityRemaindersLegacyGroup group, LinearLayout packagesView) {
        // The nested adapter draws separator lines between package blocks.
        new AdapterLinear<EntityRemaindersLegacy>(activity, packagesView)
                .setSeparator(getResColor(R.color.separator_line))
                .init(group.getRemainders(), R.layout.block_remainders_package_legacy, this::initPackageBlock);
    }

    private void initPackageBlock(EntityRemaindersLegacy remainder, View v) {
        BlockRemaindersPackageLegacy packageBlock = new BlockRemaindersPackageLegacy(activity, v, getGroup(), tracker)
                .setName(remainder.getName());
        // Unlimited packages get the normal color and an unlimited value; others get their own
        // color and both raw and formatted available/total values.
        if (remainder.isUnlim()) {
            packageBlock.setColor(R.color.package_bar_state_normal)
                    .setUnlimitedValue();
        } else {
            packageBlock.setColor(remainder.getColorRes())
                    .setValue(remainder.getAvailableValue(),
                            remainder.getTotalValue(),
                            remainder.getAvailableValueFormatted(),
                            remainder.getTotalValueFormatted())
                    .setUnit(remainder.getUnit());
        }
        // The expiry line is added only when the remainder has a date, formatted as ddMMyy.
        if (remainder.hasDate()) {
            packageBlock.setDate(getString(R.string.remainders_date, remainder.getDate().ddMMyy()));
        }
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            initData();
            return 1;
        });
    }

    private void showEmpty() {
        // An empty list still creates or refreshes the adapter, so groups from an earlier load are
        // removed.
        updateAdapter(Collections.emptyList());
        visible(empty);
    }

    private void showReminders(List<EntityRemaindersLegacyGroup> groups) {
        gone(empty);
        updateAdapter(groups);
    }

    private void updateAdapter(List<EntityRemaindersLegacyGroup> groups) {
        // The adapter is created with the first data and only refreshed afterwards.
        if (adapter == null) {
            initGroupsAdapter(groups);
        } else {
            adapter.refresh(groups);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_remainders_legacy;
    }

    /**
     * Supplies the targets of the two menu items built in initMenu.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void packages();

        void spending();
    }
}
