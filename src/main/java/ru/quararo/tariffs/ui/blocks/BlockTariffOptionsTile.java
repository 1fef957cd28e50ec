/*
 * Shows a titled strip of tariff option tiles that pages horizontally, one page per option. The
 * Builder copies the title, description, options and both listeners into a new block. init injects
 * services, fills or hides the header texts, configures the pager, then builds one tile item block
 * per option and adds its view as a page. In group-benefits mode the tiles use a different layout
 * and the page width calculation doubles the padding. The item blocks are also kept, so that
 * enableSwitcherIfNotChecked can forward to each of them.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.Spannable;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileComponent;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockTariffOptionsTile extends BlockFeature {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected ImagesApi imagesApi;

    /**
     * Passed to every tile item's builder; because it is injected, init must run injection before
     * initAdapter.
     */
    @Inject protected BlockTariffOptionsTileItemDependencyProvider blockItemDependencyProvider;

    private AdapterViewPager adapter;

    private TextView titleView;
    private TextView descriptionView;
    private CustomViewPager pagerView;

    private String title;
    private String description;
    private List<EntityTariffInfoOption> options;
    private IValueListener<String> tileInfoListener;
    private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
    private boolean isGroupBenefits;

    /**
     * Filled only in group-benefits mode; otherwise it stays null.
     */
    private List<BlockTariffOptionsTileItem> blocksTileItems;

    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffOptionsTile> {

        private BlockTariffOptionsTileDependencyProvider dependencyProvider;

        private String title;
        private String description;
        private List<EntityTariffInfoOption> options;
        private IValueListener<String> tileInfoListener;
        private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
        private boolean isGroupBenefits;

        public Builder(Activity activity, View blockOrParent, Group parent, BlockTariffOptionsTileDependencyProvider dependencyProvider) {
            super(activity, blockOrParent, parent);

            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockTariffOptionsTile build() {
            super.build();

            BlockTariffOptionsTile block = new BlockTariffOptionsTile(activity, view, group);
            block.title = title;
            block.description = description;
            block.options = options;
            block.tileInfoListener = tileInfoListener;
            block.tileStatusListener = tileStatusListener;
            block.isGroupBenefits = isGroupBenefits;

            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // options and both listeners are required; the title, the description and the
            // group-benefits flag are optional.
            return checkRequiredFields(options, tileInfoListener, tileStatusListener, dependencyProvider);
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder options(List<EntityTariffInfoOption> options) {
            this.options = options;
            return this;
        }

        public Builder tileInfoListener(IValueListener<String> tileInfoListener) {
            this.tileInfoListener = tileInfoListener;
            return this;
        }

        public Builder tileStatusListener(IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener) {
            this.tileStatusListener = tileStatusListener;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }
    }

    private BlockTariffOptionsTile(Activity activity, View view, Group parent) {
        super(activity, view, parent);

        // The views are looked up in the constructor, so they exist before the Builder copies
        // fields and calls init.
        titleView = (TextView) findView(R.id.title);
        descriptionView = (TextView) findView(R.id.description);
        pagerView = (CustomViewPager) findView(R.id.pager);
    }

    private BlockTariffOptionsTile init(BlockTariffOptionsTileDependencyProvider dependencyProvider) {
        // Injection comes before initAdapter, which needs blockItemDependencyProvider for each
        // tile.
        BlockTariffOptionsTileComponent.create(dependencyProvider).inject(this);

        KitTextViewHelper.setTextOrGone(titleView, title);
        KitTextViewHelper.setTextOrGone(descriptionView, description);

        // Pager offsets are set before the adapter reads the pager's padding for the page width.
        initPager();
        initAdapter();

        return this;
    }

    private void initAdapter() {
        adapter = new AdapterViewPager();

        float maxWidth = getResDimen(R.dimen.tariffs_options_tile_max_width);
        int horizontalPadding = pagerView.getPaddingLeft() + pagerView.getPaddingRight();
        if (isGroupBenefits) {
            // Doubling the padding in group-benefits mode narrows the width used below, which
            // gives each page a larger fraction.
            horizontalPadding *= 2;
        }
        float widthAvailable = KitUtilDisplay.getDisplayWidth(activity) - horizontalPadding;

        // The page width is the tile's max width as a fraction of the available width, capped at
        // 1. For example, a max width of 300 over 1080 minus 60, which is 1020, gives about 0.29,
        // and any max width wider than the available width gives 1.
        float pageWidth = Math.min(maxWidth / widthAvailable, 1f);
        adapter.setPageWidth(pageWidth);

        if (isGroupBenefits) {
            blocksTileItems = new ArrayList<>();
        }

        // The adapter is attached before any pages are added; each addPage call appends one
        // option's tile.
        pagerView.setAdapter(adapter);

        // Pages follow the order of options; an empty list leaves the pager with no pages.
        for (EntityTariffInfoOption option : options) {
            int layoutId = isGroupBenefits ? R.layout.tariffs_item_group_benefits_options_tile : R.layout.tariffs_item_options_tile;
            View itemView = inflate(layoutId);

            // Each tile gets the same mode flag and both listeners, so tile events go straight to
            // the listeners given to this block's Builder.
            BlockTariffOptionsTileItem block = new BlockTariffOptionsTileItem.Builder(activity, itemView, getGroup(), blockItemDependencyProvider)
                .isGroupBenefits(isGroupBenefits)
                .option(option)
                .tileInfoListener(tileInfoListener)
                .tileStatusListener(tileStatusListener)
                .build();

            if (isGroupBenefits) {
                blocksTileItems.add(block);
            }

            adapter.addPage(block.getView());
        }
    }

    private void initPager() {
        pagerView.setExpandToMaxChildHeight(true);

        // The horizontal offset and the page spacing are read as pixel values from dimension
        // resources.
        int horOffset = getResDimenPixels(R.dimen.tariffs_options_tile_offset_hrz);
        int pageMargin = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);

        pagerView.setOffsets(horOffset, pageMargin);
    }

    public void enableSwitcherIfNotChecked(boolean isOn, Spannable disabledHint) {
        // blocksTileItems stays null outside group-benefits mode, which is why it is checked
        // before the loop.
        if (UtilCollections.isEmpty(blocksTileItems)) return;

        for (BlockTariffOptionsTileItem block : blocksTileItems) {
            block.enableSwitcherIfNotChecked(isOn, disabledHint);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_options_tile;
    }
}
