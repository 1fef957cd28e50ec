/*
 * Shared base for tariff carousel blocks: a pager whose pages are child tariff blocks, plus an
 * optional title and a page indicator. The nested Builder gathers the carousel, click listener,
 * track type and title flag. It creates the concrete block through createBlock, copies those
 * values into it and calls init. init sets up the title-height listener, the pager and its
 * adapter, then calls the subclass's initTariffs, which passes each child to addTariff. Once every
 * added child has reported its title height through the listener, all children receive the tallest
 * height, so titles line up across pages.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public abstract class BlockTariffsCarouselItemBase<T extends BlockTariffItemBase> extends BlockFeature {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected ImagesApi imagesApi;

    /**
     * Children in the order they were added. Used to push the common title height to each one.
     */
    private final List<T> blockTariffs = new ArrayList<>();

    /**
     * Copied from the carousel in build. Chooses the title's colour and text size.
     */
    protected boolean isRecommended;
    protected List<EntityTariffShowcase> tariffs;
    protected EntityTariffsCarouselImpl carousel;
    /**
     * Receives a tariff paired with a string when a child is clicked. Subclasses forward child
     * clicks to it.
     */
    protected IValueListener<Pair<EntityTariffShowcase, String>> valueListener;
    protected String tariffTrackType;
    /**
     * Handed to each child. It is created in init before any child is added.
     */
    protected IValueListener<Integer> titleHeightListener;
    protected boolean isShowTitle;

    private CustomViewPager pager;
    /**
     * Largest title height reported so far. It starts at 0.
     */
    private int titleHeight;
    /**
     * Number of added children that have not yet reported a title height.
     */
    private int titleHeightCounts;
    private AdapterViewPager adapter;

    protected static abstract class Builder<T extends BlockTariffsCarouselItemBase> extends BaseBlock.BaseBlockBuilder<T> {

        protected EntityTariffsCarouselImpl carousel;
        private IValueListener<Pair<EntityTariffShowcase, String>> valueListener;
        private String tariffTrackType;
        private boolean isShowTitle;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        protected abstract T createBlock();

        @Override
        public T build() {
            // build reads carousel.isRecommended and getTariffs, so carousel must be set before
            // build is called.
            super.build();

            T block = createBlock();

            // All fields are assigned before init, because init, initTariffs, initTitle and
            // showIndicator read them.
            block.carousel = carousel;
            block.valueListener = valueListener;
            block.isRecommended = carousel.isRecommended();
            block.tariffs = carousel.getTariffs();
            block.tariffTrackType = tariffTrackType;
            block.isShowTitle = isShowTitle;

            block.init();

            return block;
        }

        public Builder<T> carousel(EntityTariffsCarouselImpl carousel) {
            this.carousel = carousel;
            return this;
        }

        public Builder<T> click(IValueListener<Pair<EntityTariffShowcase, String>> valueListener) {
            this.valueListener = valueListener;
            return this;
        }

        public Builder<T> tariffTrackType(String type) {
            this.tariffTrackType = type;
            return this;
        }

        public  Builder<T> isShowTitle(boolean isShowTitle) {
            this.isShowTitle = isShowTitle;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the carousel and the click listener are required. The track type and title flag
            // may stay unset, as null and false.
            return checkRequiredFields(carousel, valueListener);
        }
    }

    protected BlockTariffsCarouselItemBase(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariffs_carousel_item;
    }

    protected void init() {
        // Collects title heights of all tariffs and aligns them once every tariff has reported
        titleHeightListener = value -> {
            // Example: three children report 40, 56 and 48. The count goes 3, 2, 1, 0, titleHeight
            // ends at 56, and each child then gets 56.
            titleHeightCounts--;
            if (value > titleHeight)
                titleHeight = value;
            if (titleHeightCounts == 0)
                alignTariffsTitles();
        };

        // Order matters: the pager must exist before the adapter is attached, and the adapter must
        // exist before initTariffs adds pages.
        initPager();
        initAdapter();
        initTariffs();
    }

    private void initPager() {
        pager = (CustomViewPager) findView(R.id.pager);
        // The pager height grows to its tallest page. Its offsets come from two dimension
        // resources.
        pager.setExpandToMaxChildHeight(true);
        pager.setOffsets(getResDimenPixels(R.dimen.tariffs_carousel_pager_offset), getResDimenPixels(R.dimen.uikit_old_item_spacing_4x));
    }

    private void initAdapter() {
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
    }

    /**
     * Subclasses create one child per tariff and pass each one to addTariff.
     */
    public abstract void initTariffs();

    /**
     * Raises the pending report count, records the child, and adds its view to the adapter as a
     * new pager page.
     */
    protected T addTariff(T block) {
        titleHeightCounts++;
        blockTariffs.add(block);
        adapter.addPage(block.getView());

        return block;
    }

    private void alignTariffsTitles() {
        for (T blockTariff : blockTariffs) {
            blockTariff.setTitleHeight(titleHeight);
        }
    }

    protected void initTitle() {
        // When the flag is off, the title view is not made visible or filled in.
        if (!isShowTitle) {
            return;
        }

        TextView title = (TextView) findView(R.id.title);
        visible(title);

        title.setText(carousel.getTitle());
        // Recommended carousels get the green colour and the recommended text size. All others get
        // the default colour and size.
        title.setTextColor(getResColor(isRecommended ? R.color.uikit_old_green : R.color.uikit_old_black_light));
        KitTextViewHelper.setTextSizePx(title, isRecommended ? getResDimenPixels(R.dimen.tariffs_carousel_title_recommended_text_size) : getResDimenPixels(R.dimen.tariffs_carousel_title_default_text_size));

        // When an info card follows, the title's bottom margin is replaced. The cast requires the
        // title's parent to be a LinearLayout.
        if (carousel.hasAggregatedBenefitsInfo()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            layoutParams.bottomMargin = getResDimenPixels(R.dimen.tariffs_carousel_title_aggregated_benefits_info_margin_bottom);

            title.setLayoutParams(layoutParams);
        }
    }

    public void showIndicator() {
        // The indicator is shown only for two or more tariffs. It is bound to the pager, sized to
        // the tariff count, and starts on the first page.
        if (tariffs.size() <= 1) {
            return;
        }

        PageIndicatorView pageIndicator = (PageIndicatorView) findView(R.id.pager_indicator);
        pageIndicator.setViewPager(pager);
        pageIndicator.setCount(tariffs.size());
        pageIndicator.setSelection(0);

        visible(pageIndicator);
        visible(findView(R.id.bottom_space), tariffs.isEmpty());
    }
}
