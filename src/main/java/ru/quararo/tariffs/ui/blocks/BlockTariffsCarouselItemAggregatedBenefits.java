/*
 * Builds a carousel of aggregated-benefit tariff cards on top of the shared carousel base, and
 * adds an optional info card that opens a modal when tapped. The nested Builder holds the
 * dependency provider and the switcher event. The constructor injects dependencies at once, and
 * the base Builder then fills in the carousel data and calls init. init first runs the base pager
 * setup, which calls initTariffs to create one child block per tariff. It then draws the info
 * card, the title, the background and the page indicator.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import javax.inject.Inject;

import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedComponent;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfo;
import ru.quararo.tariffs.ui.modals.ModalTariffAggregatedBenefitsInfo;
import ru.zenbeno.architecture.ui.Group;

public class BlockTariffsCarouselItemAggregatedBenefits extends BlockTariffsCarouselItemBase<BlockTariffItemAggregatedBenefits> {

    /**
     * Passed to each child block built in initTariffs. It is filled by injection inside the
     * constructor, so it is already set when the Builder later calls init.
     */
    @Inject protected BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProvider;

    /**
     * Switcher event handed unchanged to each child tariff block.
     */
    private BlockTariffsCarousels.Switchers event;

    public static final class Builder extends BlockTariffsCarouselItemBase.Builder<BlockTariffsCarouselItemAggregatedBenefits> {

        private BlockTariffsCarouselItemAggregatedDependencyProvider dependencyProvider;
        private BlockTariffsCarousels.Switchers event;

        public Builder(Activity activity, View view, Group group, BlockTariffsCarouselItemAggregatedDependencyProvider dependencyProvider, BlockTariffsCarousels.Switchers event) {
            super(activity, view, group);

            this.dependencyProvider = dependencyProvider;
            this.event = event;
        }

        /**
         * Called by the base Builder's build, which then copies the carousel fields into the new
         * block and calls init on it.
         */
        protected BlockTariffsCarouselItemAggregatedBenefits createBlock() {
            return new BlockTariffsCarouselItemAggregatedBenefits(activity, view, group, dependencyProvider, event);
        }

        /**
         * Requires the base fields (carousel and click listener) plus the dependency provider. The
         * event is not checked here.
         */
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() && checkRequiredFields(dependencyProvider);
        }
    }

    public BlockTariffsCarouselItemAggregatedBenefits(Activity activity, View view, Group group, BlockTariffsCarouselItemAggregatedDependencyProvider dependencyProvider, BlockTariffsCarousels.Switchers event) {
        super(activity, view, group);

        // Stored before init runs, so initTariffs can pass it to each child.
        this.event = event;

        // Injecting here, before the Builder calls init, makes trackerApi, imagesApi and the child
        // dependency provider ready for initTariffs and the info card.
        BlockTariffsCarouselItemAggregatedComponent.create(dependencyProvider).inject(this);
    }

    private void initAggregatedBenefitsInfo() {
        // Without aggregated info, the card is not made visible and no click handler is attached.
        if (!carousel.hasAggregatedBenefitsInfo()) {
            return;
        }

        CardView card = (CardView) findView(R.id.aggregated_benefits_info_card);
        TextView text = (TextView) findView(R.id.aggregated_benefits_info_text);
        ImageView icon = (ImageView) findView(R.id.aggregated_benefits_icon);

        visible(card);

        EntityTariffsCarouselInfo info = carousel.getAggregatedBenefitsInfo();

        text.setText(info.getTitle());
        // Without an icon URL, the image view is left as it is.
        if (info.hasIconUrl()) {
            imagesApi.url(icon, info.getIconUrl());
        }

        // Each tap records a tracker click, then opens a new modal filled with the info's params
        // and title.
        card.setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_aggregated_benefits_info));

            new ModalTariffAggregatedBenefitsInfo(activity, getGroup(), trackerApi, imagesApi)
                    .setItems(info.getParams())
                    .setTitle(info.getTitle())
                    .show();
        });
    }

    @Override
    protected void init() {
        super.init();

        // The info card is set up alongside initTitle, which also checks hasAggregatedBenefitsInfo
        // to widen the bottom margin under the title.
        initAggregatedBenefitsInfo();
        initTitle();

        findView(R.id.tariffs_carousel_item).setBackgroundColor(getResColor(R.color.uikit_old_white));

        // Runs after super.init, so the pager already exists. It does nothing when there is one
        // tariff or none.
        showIndicator();
    }

    @Override
    public void initTariffs() {
        // Each tariff gets its own inflated layout and the shared titleHeightListener. addTariff
        // counts each child, so titles are aligned only after all children have reported their
        // heights.
        for (EntityTariffShowcase tariff : tariffs)
            addTariff(new BlockTariffItemAggregatedBenefits.Builder(activity, inflate(R.layout.tariffs_block_aggregated_benefits), getGroup(), blockTariffItemAggregatedDependencyProvider, event)
                    .titleHeightListener(titleHeightListener)
                    .tariff(tariff)
                    .click(value -> {
                        // Forwards the child's tariff-and-string pair to the carousel's click
                        // listener, and skips it if none is set.
                        if (valueListener != null) {
                            valueListener.value(value);
                        }
                    })
                    .tariffTrackType(tariffTrackType)
                    .build());
    }
}
