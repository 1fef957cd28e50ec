/*
 * Shows the user's mobile packages as a list, backed by a loader that is reached through a Lazy.
 * It switches between a skeleton placeholder, the package rows, an error card and a refresh card,
 * depending on each loader callback and on whether data was loaded before. Instances come only
 * from the Builder, which sets locators, navigation and two optional listeners and then calls
 * init. init injects the loader, finds views, registers the loader callback, and sets up the
 * refresh block, the error block and pull-to-refresh. The flag wasLoaded, the moneybox and the
 * sum-discount flag are shared between that callback, reset and item binding.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobilePackagesComponent;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackage;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackagesMoneyBox;
import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockErrorEmbedded;
import ru.ralrovik.mlk.ui.blocks.common.BlockRefresh;
import ru.ralrovik.mlk.ui.blocks.common.BlockRefreshContent;

public class BlockMobilePackages extends Block {

    /**
     * Filled in by initDi through the members injector, which wraps the provider so the loader is
     * created on the first get() and that same instance is returned to every later call.
     */
    @Inject
    protected Lazy<LoaderMobilePackages> loaderMobilePackges;

    /**
     * Comes from the builder and is read without a null check in initRefresh and in item binding,
     * so the builder must be given locators.
     */
    private Locators locators;

    private LinearLayout container;
    private CardEmpty cardRefresh;
    private BlockRefreshContent blockRefresh;
    private CardEmpty cardError;
    private BlockErrorEmbedded blockError;
    private BlockSkeleton skeleton;
    private Navigation navigation;
    private KitValueListener<Boolean> showSumDiscountsListener;
    private KitValueListener<Boolean> moneyBoxStatusListener;

    /**
     * Becomes true only when a callback brings data that carries a cache time. While it is false,
     * callbacks are handled as a first load (show rows or the error card). Once it is true, they
     * are handled as refreshes (ptrSuccess or the refresh card). reset clears it.
     */
    private boolean wasLoaded = false;
    /**
     * Taken from the latest data. It is handed to every row built at bind time and feeds the
     * moneybox status sent to the listener.
     */
    private EntityMobilePackagesMoneyBox moneybox;
    private boolean showSumDiscounts;

    /**
     * Null until the first initData call. reset sets it back to null so that the next data builds
     * a fresh adapter over the emptied container.
     */
    private KitAdapterLinear<EntityMobilePackage> adapter;

    private BlockMobilePackages(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * refresh(true) clears the rows and shows the skeleton before the loader refreshes.
     * refresh(false), which pull-to-refresh uses, keeps the current rows visible while new data
     * loads.
     */
    public BlockMobilePackages refresh(boolean reset) {
        if (reset) {
            reset();
        }

        loaderMobilePackges.get().refresh();
        return this;
    }

    /**
     * Uses the loader's no-argument start, the same call made on every screen show. The callback
     * registered in initLoader handles the result.
     */
    public void reload() {
        loaderMobilePackges.get().start();
    }

    private void reset() {
        wasLoaded = false;
        // Clearing the views and dropping the adapter go together, so the next data rebuilds rows
        // instead of refreshing ones that were removed.
        container.removeAllViews();
        adapter = null;
        skeleton.show();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        loaderMobilePackges.get().start();
    }

    private BlockMobilePackages init() {

        initDi();

        container = findView(R.id.packages);
        cardRefresh = findView(R.id.refresh_card);
        cardError = findView(R.id.error_card);

        // Created before initLoader runs, because the loader callback hides it on every delivery.
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        initLoader();
        initRefresh();
        initErrorBlock();
        // Pull-to-refresh reloads without reset. The loader callback then ends the gesture through
        // ptrSuccess or ptrError.
        ptrInit(null, () -> {
            refresh(false);
            return 1;
        });

        return this;
    }

    private void initRefresh() {
        blockRefresh = (BlockRefreshContent) new BlockRefreshContent.Builder(activity, getView(), getGroup(), tracker)
                .listenerRefresh(() -> loaderMobilePackges.get().refresh())
                .locators(new BlockRefresh.Locators(locators.idButtonRefresh))
                .build();
        blockRefresh.show();
    }

    private void initErrorBlock() {
        // The error card's retry refreshes without reset, so any existing rows stay in place until
        // new data arrives.
        blockError = new BlockErrorEmbedded.Builder(activity, getView(), getGroup(), tracker).build();
        blockError.setRefreshListener(() -> loaderMobilePackges.get().refresh());
    }

    private void initDi() {
        BlockMobilePackagesComponent.create(activity.getApplicationContext()).inject(this);
    }

    private void initLoader() {
        LoaderMobilePackages loader = loaderMobilePackges.get();
        // The "from" text is formatted with an empty argument before it is handed to the loader.
        loader.setTexts(getResString(R.string.remainders_unlimited), getResString(R.string.remainders_from, ""))
                .start(getDisposer(), data -> {
                    // Hidden on every callback, whatever the result. The only branch that shows it
                    // again is reset, which is why that branch hides it once more right after.
                    skeleton.hide();

                    if (data != null) {
                        // On a first load, data counts only if it has a cache time. Without one,
                        // the error card shows, wasLoaded stays false and the next callback is
                        // again treated as a first load.
                        if (!wasLoaded) {
                            if (data.getCacheTime() != null) {
                                gone(cardError);
                                gone(cardRefresh);

                                wasLoaded = true;
                                blockRefresh.setCacheDate(data.getCacheTime(), false);
                                moneybox = data.getMoneyBox();
                                showSumDiscounts = data.getShowSumDiscount();
                                initData(data.getPackages());
                            } else {
                                visible(cardError);
                            }
                        } else if (!loader.hasError()) {
                            moneybox = data.getMoneyBox();
                            showSumDiscounts = data.getShowSumDiscount();
                            initData(data.getPackages());
                            if (data.getCacheTime() != null) {
                                blockRefresh.setCacheDate(data.getCacheTime(), false);
                            }

                            gone(cardError);
                            gone(cardRefresh);

                            ptrSuccess();
                        } else {
                            // Already loaded but the loader has an error: rows are left unchanged.
                            // If ptrError does not take the error, a toast shows it, or
                            // errorUnavailable() when it is empty. The refresh card then offers a
                            // retry over the old rows.
                            if (!ptrError(loader.getError())) {
                                toastNoEmpty(loader.getError(), errorUnavailable());
                            }

                            gone(cardError);
                            visible(cardRefresh);
                        }
                    } else {
                        // No data at all. After a load with a loader error, everything is cleared
                        // and the error card shows. Without an error, the old rows stay and the
                        // refresh card shows. Before any load, only the error card shows.
                        if (wasLoaded) {
                            if (loader.hasError()) {
                                reset();
                                skeleton.hide();
                                visible(cardError);
                            } else {
                                visible(cardRefresh);
                            }
                        } else {
                            visible(cardError);
                        }
                    }

                    // Runs after every callback, failures included. When data is null, the last
                    // known flag is repeated, which is false if no data has ever arrived.
                    if (showSumDiscountsListener != null) {
                        showSumDiscountsListener.value(showSumDiscounts);
                    }

                    if (moneyBoxStatusListener != null) {
                        // Example: data is present and the moneybox has hasActive true but
                        // isActive false, so this gives false. Null data gives false even while an
                        // older moneybox is still held.
                        moneyBoxStatusListener.value(data != null && moneybox != null && moneybox.hasActive() && moneybox.isActive());
                    }
                });
    }

    private void initData(List<EntityMobilePackage> packages) {
        if (adapter == null) {
            initAdapter(packages);
        } else {
            adapter.refresh(packages);
        }
    }

    private void initAdapter(List<EntityMobilePackage> packages) {
        adapter = new KitAdapterLinear<>(activity, container);
        adapter.init(packages, R.layout.block_mobile_package, new KitAdapterLinear.ItemBinder<EntityMobilePackage>() {
            // Kept on the binder instead of per call. An item whose type is none of the three
            // therefore reuses the locator set for the previously bound item, or gets null if none
            // has matched yet.
            Integer itemTypeLocator = null;
            @Override
            public void bind(EntityMobilePackage entity, View view) {
                String type = entity.getType();
                if ("INTERNET".equals(type)) {
                    itemTypeLocator = locators.idInternet;
                } else if ("VOICE".equals(type)) {
                    itemTypeLocator = locators.idMinutes;
                } else if ("MESSAGE".equals(type)) {
                    itemTypeLocator = locators.idSms;
                }
                // Each inflated row gets its own BlockMobilePackage. The moneybox action routes
                // the service name to navigation, and the link button opens the package with link
                // set to true.
                new BlockMobilePackage.Builder(activity, view, getGroup(), tracker)
                        .locators(new BlockMobilePackage.Locators(itemTypeLocator, locators.idMoneybox, locators.idPackageAdd))
                        .moneybox(moneybox, s -> navigation.service(s))
                        .linkButtonClick(() -> navigation.openPackage(entity, true))
                        .build()
                        .setInfo(entity);

                // Tapping the whole row opens the package with link set to false. The tracked
                // label is the button text when one exists, otherwise the title.
                view.setOnClickListener(view1 -> {
                    String label = entity.hasButtonText() ? entity.getButtonText() : entity.getTitle();
                    trackClick(label);
                    navigation.openPackage(entity, false);
                });
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobile_packages;
    }

    public static final class Builder extends BaseBlockBuilder<BlockMobilePackages> {

        private Locators locators;
        private Navigation navigation;
        private KitValueListener<Boolean> showSumDiscountsListener;
        private KitValueListener<Boolean> listenerMoneyboxStatus;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder showSumDiscountsListener(KitValueListener<Boolean> listener) {
            this.showSumDiscountsListener = listener;
            return this;
        }


        public Builder listenerMoneyboxStatus(KitValueListener<Boolean> listener) {
            this.listenerMoneyboxStatus = listener;
            return this;
        }

        /**
         * navigation is the only field checked here. Locators and both listeners are not checked.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(navigation);
        }

        @Override
        public BlockMobilePackages build() {
            super.build();

            BlockMobilePackages block = new BlockMobilePackages(activity, view, group, tracker);

            // All fields are copied before init, because init already reads locators in
            // initRefresh.
            block.locators = locators;
            block.navigation = navigation;
            block.showSumDiscountsListener = showSumDiscountsListener;
            block.moneyBoxStatusListener = listenerMoneyboxStatus;

            return block.init();
        }
    }

    /**
     * View ids applied to the refresh button and to each row. idInternet, idMinutes and idSms are
     * picked by package type INTERNET, VOICE and MESSAGE respectively.
     */
    public static class Locators {

        final int idMoneybox;
        final int idButtonRefresh;
        final int idPackageAdd;
        final int idMinutes;
        final int idInternet;
        final int idSms;

        public Locators(int idMoneybox, int idButtonRefresh, int idPackageAdd, int idMinutes, int idInternet, int idSms) {
            this.idMoneybox = idMoneybox;
            this.idButtonRefresh = idButtonRefresh;
            this.idPackageAdd = idPackageAdd;
            this.idMinutes = idMinutes;
            this.idInternet = idInternet;
            this.idSms = idSms;
        }
    }

    /**
     * openPackage receives link true from a row's link button and false from a tap on the row
     * itself. service receives the name passed back by the moneybox action.
     */
    public interface Navigation {
        void openPackage(EntityMobilePackage entity, boolean link);
        void service(String serviceName);
    }

}
