/*
 * Shows a titled, horizontally paged row of tariff option tiles, one BlockTariffOptionsTileItem
 * per option. The builder copies its settings and build calls init, which sets the title and
 * description, configures the pager, then creates the adapter and one item block per option,
 * passing down the info and status listeners. In group-benefits mode the item blocks are also kept
 * in a list, so enableSwitcherIfNotChecked can reach their switches later.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.Spannable;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffOptionsTile extends Block {

    private String title;
    private String description;
    private List<EntityTariffInfoOption> options;
    private IValueListener<String> tileInfoListener;
    private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
    private boolean hideTitle;
    /**
     * Selects the tile layout, doubles the horizontal padding used for sizing, and decides whether
     * item blocks are kept.
     */
    private boolean isGroupBenefits;

    private TextView titleView;
    private TextView descriptionView;
    private CustomViewPager pagerView;
    private AdapterViewPager adapter;

    /**
     * Created and filled only in group-benefits mode; otherwise it stays null.
     */
    private List<BlockTariffOptionsTileItem> blocksTileItems;

    /**
     * Views are looked up here so they exist before the builder assigns fields and calls init.
     */
    private BlockTariffOptionsTile(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        titleView = findView(R.id.title);
        descriptionView = findView(R.id.description);
        pagerView = findView(R.id.pager);
    }

    /**
     * Forwards the flag and tooltip text to every kept tile item; each item itself skips a switch
     * that is already on.
     */
    public void enableSwitcherIfNotChecked(boolean enable, Spannable tooltipText) {
        if (UtilCollections.isEmpty(blocksTileItems)) {
            return;
        }

        for (BlockTariffOptionsTileItem block : blocksTileItems) {
            block.enableSwitcherIfNotChecked(enable, tooltipText);
        }
    }

    private BlockTariffOptionsTile init() {
        if (hideTitle) {
            gone(titleView);
        } else {
            titleView.setText(title);
        }
        KitTextViewHelper.setTextOrGone(descriptionView, description);
        initPager();
        initAdapter();
        return this;
    }

    private void initPager() {
        // Pages take the height of their tallest child.
        pagerView.setExpandToMaxChildHeight(true);
        pagerView.setOffsets(
                getResDimenPixels(R.dimen.tariff_options_tile_offset_hrz),
                getResDimenPixels(R.dimen.item_spacing_3x));
    }

    /**
     * Worked example of the page width: with maxWidth 300, pager padding 40 + 40 = 80 and a
     * display of 1080, each page gets 300 / 1000 = 0.3 of the width. In group-benefits mode the
     * padding counts as 160, giving 300 / 920 ≈ 0.33. On a display narrower than maxWidth plus
     * padding, the ratio exceeds 1 and is capped.
     */
    private void initAdapter() {
        adapter = new AdapterViewPager();

        float maxWidth = getResDimen(R.dimen.tariff_options_tile_max_width);
        int offsetHrz = pagerView.getPaddingLeft() + pagerView.getPaddingRight();
        // Counting the padding twice narrows the width the ratio is taken against, so
        // group-benefits pages come out wider.
        if (isGroupBenefits) {
            offsetHrz *= 2;
        }

        // Page width as a fraction of the available width, capped at a full page
        float displayWidth = KitUtilDisplay.getDisplayWidth(activity) - offsetHrz;
        float pageWidth = maxWidth / displayWidth;
        pageWidth = Math.min(pageWidth, 1f);
        adapter.setPageWidth(pageWidth);

        if (isGroupBenefits) {
            blocksTileItems = new ArrayList<>();
        }

        // options is iterated without a null check, so it must be set; the builder's
        // required-field check includes it.
        pagerView.setAdapter(adapter);
        for (EntityTariffInfoOption option : options) {
            // Each item gets its own inflated view, and that root becomes the page added to the
            // adapter.
            View blockView = inflate(isGroupBenefits ? R.layout.item_tariff_group_benefits_options_tile : R.layout.item_tariff_options_tile);

            BlockTariffOptionsTileItem block = new BlockTariffOptionsTileItem.Builder(activity, blockView, getGroup(), tracker)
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

    public static class Builder extends BaseBlockBuilder<BlockTariffOptionsTile> {

        private String title;
        private String description;
        private List<EntityTariffInfoOption> options;
        private IValueListener<String> tileInfoListener;
        private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
        private boolean hideTitle;
        private boolean isGroupBenefits;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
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

        public Builder hideTitle(boolean hideTitle) {
            this.hideTitle = hideTitle;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The title is required only when it is shown; options and both listeners are always
            // passed to the check.
            return hideTitle ? checkRequiredFields(options, tileInfoListener, tileStatusListener) : checkRequiredFields(title, options, tileInfoListener, tileStatusListener);
        }

        @Override
        public BlockTariffOptionsTile build() {
            super.build();
            BlockTariffOptionsTile block = new BlockTariffOptionsTile(activity, view, group, tracker);
            block.title = title;
            block.description = description;
            block.options = options;
            block.tileInfoListener = tileInfoListener;
            block.tileStatusListener = tileStatusListener;
            block.hideTitle = hideTitle;
            block.isGroupBenefits = isGroupBenefits;
            // Fields are set before init because init and initAdapter read them.
            return block.init();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_options_tile;
    }
}
