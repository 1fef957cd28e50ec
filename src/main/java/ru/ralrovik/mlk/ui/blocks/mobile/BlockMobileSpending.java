/*
 * Shows the current month's spending in one of four places: a bar split by spending groups, a
 * plain month and amount when there are no groups, an error view, or a shimmer during the first
 * load. The Builder passes optional locators and a click listener, and then init injects the
 * loader, registers its callback, finds views and sets up pull-to-refresh. Every load goes through
 * loadData, which starts or refreshes the loader. The callback then calls showContainer, which
 * shows exactly one of the four containers, and toggles the cache-date strip. The flags wasLoaded,
 * isError and isPersonalData carry state between loads, callbacks and clicks.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_cache.ErrorCache;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.packagebar.PackageBar;
import ru.zenbeno.uikit_2_0.packagebar.entities.PackageBarEntityValue;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.spending.BlockMobileSpendingComponent;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingReportCurrentMonth;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockErrorEmbedded;

public class BlockMobileSpending extends Block {
    private static final String TAG = "BlockMobileSpending";

    /**
     * Injected directly, not through a Lazy, so it already exists once initDi has run.
     */
    @Inject
    protected LoaderSpendingReportCurrentMonth loader;

    private Locators locators;
    private KitClickListener listener;
    /**
     * Chooses between personal-account data and general data when the callback fills the month.
     * Only load changes it.
     */
    private boolean isPersonalData = false;

    private View containerContent;
    private ShimmerContainer containerShimmer;
    private View containerEmpty;
    private View containerError;
    private Label amountEmpty;
    private Label monthEmpty;
    private PackageBar bar;
    private ErrorCache errorCache;

    /**
     * After the first successful callback, later loads keep the current content instead of showing
     * the shimmer, and pull-to-refresh completions are reported. Null data clears it again.
     */
    private boolean wasLoaded = false;
    /**
     * While true, taps on the whole block are ignored.
     */
    private boolean isError = false;
    /**
     * When true, pull-to-refresh does nothing in this block.
     */
    private boolean isMultiple = false;

    private BlockErrorEmbedded blockError;

    private BlockMobileSpending(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Each screen show calls start on the loader rather than refresh.
        reload();
    }

    public BlockMobileSpending load(boolean isPersonalData, boolean isRefresh) {
        // Set before loading so that the callback reads the matching data branch.
        this.isPersonalData = isPersonalData;
        loadData(isRefresh);

        return this;
    }

    public BlockMobileSpending refresh() {
        loadData(true);
        return this;
    }

    public BlockMobileSpending setMultiple(boolean multiple) {
        isMultiple = multiple;
        return this;
    }

    public void reload() {
        if (loader != null) {
            loadData(false);
        }
    }

    private BlockMobileSpending init() {
        initDi();
        initLoader();
        initViews();
        ptrInit(null, () -> {
            if (!isMultiple) {
                refresh();
            }
            return 1;
        });

        // Locators are optional. Without them, the view id and the refresh button id are left
        // unchanged.
        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initDi() {
        BlockMobileSpendingComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initLoader() {
        loader.setSubscriber(getTag())
                .setCallback(data -> {
                    if (data != null) {
                        if (wasLoaded) {
                            ptrSuccess();
                        }

                        // Filled before showCacheDate because that call sets padding on whichever
                        // container initMonth has just made visible.
                        initMonth(data);
                        if (data.hasCacheTime()) {
                            errorCache.setCacheDate(data.getCacheTime());
                        }
                        // The strip shows when the loader reports an error or an error code while
                        // data still arrived, so the data on screen comes from cache.
                        showCacheDate(loader.hasError() || loader.hasErrorCode());
                        wasLoaded = true;
                    } else {
                        wasLoaded = false;
                        initError();
                    }
                });
    }

    private void initViews() {
        containerContent = findView(R.id.containerContent);
        containerShimmer = findView(R.id.containerShimmer);
        containerEmpty = findView(R.id.containerEmpty);
        containerError = findView(R.id.containerError);
        monthEmpty = findView(R.id.month);
        amountEmpty = findView(R.id.amount);
        bar = findView(R.id.bar);
        errorCache = findView(R.id.errorCache);
        errorCache.setRefreshListener(() -> {
            trackClick(R.string.tracker_click_spending_refresh);
            refresh();
        });

        // Tracked with the title label. The click listener is optional.
        getView().setOnClickListener(v -> {
            if (!isError) {
                trackClick((Label) findView(R.id.title));
                if (listener != null) {
                    listener.click();
                }
            }
        });
    }

    private void initLocators() {
        getView().setId(locators.idComponent);
        errorCache.setButtonId(locators.idButtonRefresh);
    }

    private void initMonth(EntitySpendingReport data) {

        EntitySpendingReportData spending;

        if (isPersonalData) {
             spending = data.getDataPersonalAccount();
        } else {
            spending = data.getData();
        }

        String month = data.getName();
        // Null when there is no spending entry or no amount. Either way, this leads to the error
        // view below.
        String summary = spending != null && spending.hasAmount() ? spending.getAmount().formattedWithCurr() : null;

        if (month != null && summary != null) {
            isError = false;

            if (spending.hasGroups()) {

                List<PackageBarEntityValue> values = new ArrayList<>();
                for (EntitySpendingGroup group : spending.getGroups()) {
                    // Each group becomes one bar segment with its percent as a float, its color
                    // and its name.
                    values.add(new PackageBarEntityValue(group.getPercent().floatValue(), group.getColor(), group.getName()));
                }

                bar.setTitleSize(1)
                        .setTitleLeft(month)
                        .setTitleRight(summary)
                        .setValues(values)
                        .showLegend(true);
                showContainer(containerContent);
            } else {
                monthEmpty.setText(month);
                amountEmpty.setText(summary);
                showContainer(containerEmpty);
            }
        } else {
            initError();
        }
    }

    private void initError() {
        isError = true;
        // Built once, on the first error, and reused afterwards. Its retry calls refresh.
        if (blockError == null) {
            BlockErrorEmbedded.Builder errorBuilder = new BlockErrorEmbedded.Builder(activity, getView(), getGroup(), tracker);
            if (locators != null) {
                errorBuilder.locators(new BlockErrorEmbedded.Locators(locators.idButtonRefresh));
            }
            blockError = errorBuilder
                    .build()
                    .setRefreshListener(this::refresh);
        }
        // The strip is hidden in the error state because the error view has its own retry.
        showCacheDate(false);
        showContainer(containerError);
    }

    public boolean isPersonalData() {
        return isPersonalData;
    }


    private void loadData(boolean refresh) {
        // The shimmer shows only before the first successful load.
        if (!wasLoaded) {
            showContainer(containerShimmer);
        }

        // Refresh asks the loader to reload. Otherwise start is given this block's disposer.
        if (refresh) {
            loader.refresh();
        } else {
            loader.start(getDisposer());
        }
    }

    private void showContainer(View target) {
        showShimmer(target == containerShimmer);
        visible(containerContent, target == containerContent);
        visible(containerEmpty, target == containerEmpty);
        visible(containerError, target == containerError);
    }

    private void showCacheDate(boolean isShow) {
        if (isShow) {
            errorCache.show();
        } else {
            errorCache.hide();
        }

        // With the strip hidden, the content container gets 6x bottom padding and the empty
        // container 8x. With the strip shown, both get 0. The shimmer and error containers are
        // left as they are.
        if (isVisible(containerContent)) {
            KitViewHelper.setPaddingBottom(containerContent, !isShow ? getResDimenPixels(R.dimen.uikit_item_spacing_6x) : 0);
        } else if (isVisible(containerEmpty)) {
            KitViewHelper.setPaddingBottom(containerEmpty, !isShow ? getResDimenPixels(R.dimen.uikit_item_spacing_8x) : 0);
        }
    }

    private void showShimmer(boolean isShow) {
        visible(containerShimmer, isShow);

        if (isShow) {
            containerShimmer.startShimmer();
        } else {
            containerShimmer.stopShimmer();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobile_spending;
    }

    public static final class Builder extends BaseBlockBuilder<BlockMobileSpending> {

        private Locators locators;
        private KitClickListener listenerClick;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder listenerClick(KitClickListener listener) {
            this.listenerClick = listener;
            return this;
        }

        @Override
        public BlockMobileSpending build() {
            super.build();

            BlockMobileSpending block = new BlockMobileSpending(activity, view, group, tracker);

            block.locators = locators;
            block.listener = listenerClick;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }

    public static class Locators {

        final int idComponent;
        final int idButtonRefresh;

        public Locators(int idComponent, int idButtonRefresh) {
            this.idComponent = idComponent;
            this.idButtonRefresh = idButtonRefresh;
        }

        public int getIdComponent() {
            return idComponent;
        }
    }

}
