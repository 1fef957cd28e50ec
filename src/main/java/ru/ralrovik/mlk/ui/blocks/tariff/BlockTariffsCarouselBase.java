/*
 * Shared base for tariff carousels: a pager whose adapter holds one page per tariff item, an
 * optional title, an optional page indicator, and height alignment of the item titles.
 * Builder.build calls createBlock from the subclass and copies the carousel data onto the block.
 * Only then does it call init, which creates the title-height listener, the pager and the adapter,
 * and then the subclass's initTariffs. initTariffs registers each item through addTariff. Each
 * item reports its title height through the shared listener, and after the last report every item
 * gets the largest height.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.logic.entities.EntityTariffsCarousel;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockTariffsCarouselBase<T extends BlockTariffItemBase> extends Block {

    protected String tariffTrackType;
    protected boolean isShowTitle;
    protected boolean isRecommended;
    /**
     * Taken from carousel.getTariffs() in build; showIndicator uses its size for the page count.
     */
    protected List<EntityTariffShowcase> tariffs;
    protected EntityTariffsCarousel carousel;

    private AdapterViewPager adapter;
    private CustomViewPager pager;

    /**
     * Items in the order they were added, matching the pager page order.
     */
    private final List<T> blockTariffs = new ArrayList<>();
    /**
     * Largest title height reported so far. It starts at 0 and is never reset, so it only grows.
     */
    private int titleHeight;
    /**
     * Number of added items that still have to report a height: addTariff increments it and each
     * report decrements it.
     */
    private int titleHeightCounts;
    protected IValueListener<Integer> titleHeightListener;
    protected IValueListener<Pair<EntityTariffShowcase, String>> valueListener;

    public BlockTariffsCarouselBase(Activity activityParam, View rootViewParam, Group groupParam, TrackerApi trackerParam) {
        super(activityParam, rootViewParam, groupParam, trackerParam);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariffs_carousel;
    }

    protected void init() {
        // Once every tariff has reported its title height, all titles are aligned to the tallest one
        titleHeightListener = s -> {
            titleHeightCounts--;
            if (s > titleHeight) {
                titleHeight = s;
            }
            if (titleHeightCounts == 0) {
                alignTariffsTitles();
            }
        };
        // Order matters: initAdapter attaches the adapter to the pager, and addTariff, called from
        // initTariffs, adds pages to the adapter. Either one running earlier would hit a null
        // field.
        initPager();
        initAdapter();
        initTariffs();
    }

    protected void initTitle() {
        // Without isShowTitle from the builder, the title keeps its layout visibility.
        if (!isShowTitle) return;

        TextView title = findView(R.id.title);
        visible(title);
        title.setText(carousel.getTitle());
        // A recommended carousel gets a green title and the recommended text size; otherwise it
        // gets black_light and the default size.
        title.setTextColor(getResColor(isRecommended ? R.color.green : R.color.black_light));
        KitTextViewHelper.setTextSizePx(title, isRecommended ? getResDimenPixels(R.dimen.tariff_carousel_title_recommended_text_size) : getResDimenPixels(R.dimen.tariff_carousel_title_default_text_size));
        if (carousel.hasAggregatedBenefitsInfo()) {
            // The cast needs the title to sit inside a LinearLayout. The margin leaves room before
            // the aggregated benefits card.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            layoutParams.bottomMargin = getResDimenPixels(R.dimen.tariff_carousel_title_aggregated_benefits_info_margin_bottom);
            title.setLayoutParams(layoutParams);
        }
    }

    private void initPager() {
        pager = findView(R.id.pager);
        pager.setExpandToMaxChildHeight(true);
        pager.setOffsets(getResDimenPixels(R.dimen.tariff_carousel_pager_offset), getResDimenPixels(R.dimen.item_spacing_4x));
    }

    private void initAdapter() {
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
    }

    public abstract void initTariffs();

    public void showIndicator() {
        // With zero or one tariff, no indicator is set up.
        if (tariffs.size() <= 1) return;

        PageIndicatorView indicator = findView(R.id.pager_indicator);
        indicator.setViewPager(pager);
        // One dot per tariff, starting at the first page.
        indicator.setCount(tariffs.size());
        indicator.setSelection(0);
        visible(indicator);
        visible(findView(R.id.bottom_space), tariffs.isEmpty());
    }

    protected T addTariff(T blockTariffItemBase) {
        // Counting the item here tells the height listener how many reports to wait for before
        // aligning.
        titleHeightCounts++;
        blockTariffs.add(blockTariffItemBase);
        // The item's view is appended as the next pager page.
        adapter.addPage(blockTariffItemBase.getView());
        return blockTariffItemBase;
    }

    private void alignTariffsTitles() {
        for (T blockTariffItemBase : blockTariffs) {
            // Every added item gets the same maximum height, so titles line up across pages.
            blockTariffItemBase.setTitleHeight(titleHeight);
        }
    }

    public static abstract class Builder<T extends BlockTariffsCarouselBase> extends BaseBlockBuilder<T> {

        private String tariffTrackType;
        private boolean isShowTitle;
        /**
         * Protected so subclasses can read it; build dereferences it, so it must be set.
         */
        protected EntityTariffsCarousel carousel;
        private IValueListener<Pair<EntityTariffShowcase, String>> valueListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> carousel(EntityTariffsCarousel carousel) {
            this.carousel = carousel;
            return this;
        }

        public Builder<T> isShowTitle(boolean isShowTitle) {
            this.isShowTitle = isShowTitle;
            return this;
        }

        public Builder<T> click(IValueListener<Pair<EntityTariffShowcase, String>> valueListener) {
            this.valueListener = valueListener;
            return this;
        }

        public Builder<T> tariffTrackType(String tariffTrackType) {
            this.tariffTrackType = tariffTrackType;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The carousel and click listener are the base requirements; subclasses may add more,
            // as the standard carousel does with locators.
            return checkRequiredFields(carousel, valueListener);
        }

        @Override
        public T build() {
            super.build();

            // Subclasses copy their own fields inside createBlock, so those are set before init
            // runs below.
            T block = createBlock();

            block.carousel = carousel;
            block.valueListener = valueListener;
            // The recommended flag and the tariff list are both derived from the carousel rather
            // than set separately.
            block.isRecommended = carousel.isRecommended();
            block.tariffs = carousel.getTariffs();
            block.tariffTrackType = tariffTrackType;
            block.isShowTitle = isShowTitle;

            // Called last, once every field is assigned, because init and initTariffs read them
            // all.
            block.init();

            return block;
        }

        protected abstract T createBlock();

    }
}
