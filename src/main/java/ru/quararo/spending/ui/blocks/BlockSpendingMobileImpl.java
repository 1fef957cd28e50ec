/*
 * Shows the current month's spending summary by switching between four containers: a shimmer while
 * loading, a bar of spending groups, a plain month and amount view when the report has no groups,
 * and an embedded error. The Builder creates the block, whose constructor injects the loader and
 * tracker and inflates the layout; init then wires the loader callback, finds the views, sets up
 * pull-to-refresh and applies locator ids. Every load goes through loadData, which starts or
 * refreshes the loader, and the callback renders the report through initMonth or falls back to
 * initError. The flags wasLoaded, isError and isPersonalData are shared by these paths and decide
 * whether the shimmer appears, whether clicks pass through and which data set is read.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockErrorEmbedded;
import ru.quararo.spending.R;
import ru.quararo.spending.api.ui.BlockSpendingMobile;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileComponent;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.quararo.spending.logic.loaders.LoaderSpendingReportCurrentMonth;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_cache.ErrorCache;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.packagebar.PackageBar;
import ru.zenbeno.uikit_2_0.packagebar.entities.PackageBarEntityValue;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;

public class BlockSpendingMobileImpl extends BlockFeature implements BlockSpendingMobile {
    private static final String TAG = "BlockSpendingMobileImpl";

    private View containerContent;
    private ShimmerContainer containerShimmer;
    private View containerEmpty;
    private View containerError;

    private Label monthEmpty;
    private Label amountEmpty;

    private PackageBar bar;

    private ErrorCache errorCache;
    private BlockErrorEmbedded blockError;

    /**
     * Set only after a non-null report arrives, so later loads keep the shown data instead of
     * switching to the shimmer, and the callback reports ptrSuccess.
     */
    private boolean wasLoaded = false;
    private boolean isPersonalData = false;
    /**
     * Set by initError and cleared only when initMonth renders a complete report; while it is
     * true, root clicks are neither tracked nor forwarded.
     */
    private boolean isError = false;

    /**
     * When true, pull-to-refresh does not call refresh.
     */
    private boolean isMultiple = false;

    private BlockSpendingMobile.Locators locators;
    private KitClickListener listener;

    @Inject
    protected LoaderSpendingReportCurrentMonth loader;
    @Inject
    protected FeatureTrackerDataApi tracker;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockSpendingMobileImpl> implements BlockSpendingMobile.Builder {

        private BlockSpendingMobile.Locators locators;
        private KitClickListener listenerClick;

        private final ViewGroup container;
        private final BlockSpendingMobileDependencyProvider provider;

        public Builder(Activity activity, ViewGroup container, Group group, BlockSpendingMobileDependencyProvider provider) {
            super(activity, container, group);
            this.container = container;
            this.provider = provider;
        }

        @Override
        public Builder listenerClick(KitClickListener listenerClick) {
            this.listenerClick = listenerClick;
            return this;
        }

        @Override
        public BlockSpendingMobile.Builder locators(BlockSpendingMobile.Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public BlockSpendingMobileImpl build() {
            // Runs the base builder's checks first; this class's checkRequiredFields always
            // passes, so locators and the listener may both stay null.
            super.build();
            BlockSpendingMobileImpl block = new BlockSpendingMobileImpl(activity, container, group, provider);
            // Locators must be assigned before init, because init applies them to the root view
            // and the error cache.
            block.locators = locators;
            block.listener = listenerClick;
            return block.init();
        }
    }

    private BlockSpendingMobileImpl(Activity activity, ViewGroup container, Group group, BlockSpendingMobileDependencyProvider provider) {
        super(activity, container, group);
        // Injection happens before the layout is inflated and before init, so loader and tracker
        // are already set when initLoader runs.
        BlockSpendingMobileComponent.create(provider).inject(this);

        container.addView(inflate((R.layout.spending_block_mobile), container));
    }

    private BlockSpendingMobileImpl init() {
        initLoader();
        initViews();

        ptrInit(null, () -> {
            // Refresh runs only when the block is not in multiple mode.
            if (!isMultiple) refresh();
            return 1;
        });

        if (locators != null) initLocators();

        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobile_spending;
    }

    /**
     * Builds the embedded error block once on first use and reuses it afterwards; its refresh
     * button gets the locators' refresh id when locators are set, and retrying calls refresh.
     */
    private void initError() {
        isError = true;

        if (blockError == null) {
            BlockErrorEmbedded.Builder builder = new BlockErrorEmbedded.Builder(activity, getView(), getGroup());
            if (locators != null)
                builder.locators(new BlockErrorEmbedded.Locators(locators.idButtonRefresh()));
            blockError = builder
                    .build()
                    .setRefreshListener(this::refresh);
        }

        showCacheDate(false);
        showContainer(containerError);
    }

    private void initLoader() {
        loader.setSubscriber(getTag()).setCallback(data -> {
            // A null report is treated as a failed load.
            if (data != null) {
                // ptrSuccess is signalled only when a report has already been shown once.
                if (wasLoaded) ptrSuccess();

                initMonth(data);

                if (data.hasCacheTime())
                    errorCache.setCacheDate(data.getCacheTime());

                // Runs after initMonth has switched containers, so the padding change applies to
                // the container now visible; the cache-date bar appears only when the loader
                // reports an error or an error code.
                showCacheDate(loader.hasError() || loader.hasErrorCode());
                wasLoaded = true;

            } else {
                // Resetting wasLoaded makes the next load show the shimmer again.
                wasLoaded = false;
                initError();
            }
        });
    }

    private void initLocators() {
        getView().setId(locators.idComponent());
        errorCache.setButtonId(locators.idButtonRefresh());
    }

    private void initMonth(EntitySpendingReport month) {
        // isPersonalData, set by load, picks the personal-account data or the general data.
        EntitySpendingReportData data = isPersonalData ? month.getDataPersonalAccount() : month.getData();

        String monthStr = month.getName();
        String amount = (data != null && data.hasAmount()) ? data.getAmount().formattedWithCurr() : null;

        // Both the month name and a formatted amount are required; if the data or its amount is
        // missing, the error container is shown instead.
        boolean allPresent = monthStr != null && amount != null;

        if (allPresent) {
            isError = false;

            if (data.hasGroups()) {
                List<PackageBarEntityValue> values = new ArrayList<>();

                for (EntitySpendingGroup group : data.getGroups())
                    values.add(new PackageBarEntityValue(group.getPercent().floatValue(), group.getColor(), group.getName()));

                bar.setTitleSize(1)
                        .setTitleLeft(monthStr)
                        .setTitleRight(amount)
                        .setValues(values)
                        .showLegend(true);

                showContainer(containerContent);

            } else {
                monthEmpty.setText(monthStr);
                amountEmpty.setText(amount);

                showContainer(containerEmpty);
            }

        } else initError();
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
        // The cache bar's refresh button tracks a click with the refresh string before reloading.
        errorCache.setRefreshListener(() -> {
            tracker.trackClick(getResString(R.string.spending_tracker_click_refresh));
            refresh();
        });

        // Root clicks are tracked under the title label and then forwarded to the optional click
        // listener.
        getView().setOnClickListener(view -> {
            if (!isError) {
                tracker.trackClick((Label) findView(R.id.title));
                if (listener != null) listener.click();
            }
        });
    }

    private void loadData(boolean isPtr) {
        // The shimmer covers the block only before the first successful load; after that the old
        // data stays visible while the new data loads.
        if (!wasLoaded)
            showContainer(containerShimmer);

        // isPtr true calls loader.refresh(); false calls loader.start with the block's disposer.
        if (isPtr)
            loader.refresh();
        else
            loader.start(getDisposer());
    }

    @Override
    public boolean isPersonalData() {
        return isPersonalData;
    }

    @Override
    public void load(boolean personalData, boolean needStub) {
        isPersonalData = personalData;
        // needStub is passed on as isPtr, so true refreshes the loader and false starts it.
        loadData(needStub);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Every time the screen is shown, loading starts again through loader.start.
        reload();
    }

    public BlockSpendingMobileImpl refresh() {
        loadData(true);

        return this;
    }

    @Override
    public void reload() {
        // Skipped when no loader has been injected.
        if (loader != null)
            loadData(false);
    }

    @Override
    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    @Override
    public void showShimmer() {
        showContainer(containerShimmer);
    }

    /**
     * Shows or hides the cache-date bar and adjusts the bottom padding of whichever container is
     * visible: 0 when the bar is shown, otherwise 6x spacing for the content container or 8x for
     * the empty one.
     */
    private void showCacheDate(boolean show) {
        if (show)
            errorCache.show();
        else
            errorCache.hide();

        if (isVisible(containerContent)) {
            KitViewHelper.setPaddingBottom(containerContent, show ? 0 : getResDimenPixels(R.dimen.uikit_item_spacing_6x));
        } else if (isVisible(containerEmpty)) {
            KitViewHelper.setPaddingBottom(containerEmpty, show ? 0 : getResDimenPixels(R.dimen.uikit_item_spacing_8x));
        }
    }

    /**
     * Exactly one of the four containers ends up visible; passing a view that is none of them
     * hides all four.
     */
    private void showContainer(View container) {
        showShimmer(container == containerShimmer);
        visible(containerContent, container == containerContent);
        visible(containerEmpty, container == containerEmpty);
        visible(containerError, container == containerError);
    }

    private void showShimmer(boolean show) {
        visible(containerShimmer, show);

        // The shimmer animation runs only while its container is visible.
        if (show)
            containerShimmer.startShimmer();
        else
            containerShimmer.stopShimmer();
    }
}
