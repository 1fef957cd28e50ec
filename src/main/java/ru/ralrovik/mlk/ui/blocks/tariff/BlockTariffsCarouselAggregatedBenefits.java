/*
 * Builds a tariff carousel variant whose items use the aggregated-benefits layout. It can add an
 * info card above the items; tapping the card logs a click and opens a modal listing the benefit
 * parameters. init first runs the base setup, which creates the pager and adds every item. It then
 * fills the card and the title, paints the root white and asks for the page indicator. The Builder
 * adds no fields of its own, so the base build supplies all the data before init.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfo;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalTariffAggregatedBenefitsInfo;

public class BlockTariffsCarouselAggregatedBenefits extends BlockTariffsCarouselBase<BlockTariffItemAggregatedBenefits> {

    public BlockTariffsCarouselAggregatedBenefits(Activity activityParam, View rootViewParam, Group groupParam, TrackerApi trackerParam) {
        super(activityParam, rootViewParam, groupParam, trackerParam);
    }

    @Override
    protected void init() {
        super.init();
        // The card is set up before the title. initTitle also checks hasAggregatedBenefitsInfo and
        // then adds a bottom margin under the title.
        initAggregatedBenefitsInfo();
        initTitle();
        findView(R.id.tariffs_carousel).setBackgroundColor(getResColor(R.color.white));
        // The indicator is always requested here, with no builder flag. The base still skips it
        // for zero or one tariff.
        showIndicator();
    }

    @Override
    public void initTariffs() {
        for (EntityTariffShowcase tariff : tariffs) {
            // Unlike the standard carousel, items get no recommended flag or locators.
            addTariff(new BlockTariffItemAggregatedBenefits.Builder(activity, inflate(R.layout.block_tariff_aggregated_benefits), getGroup(), tracker)
                .titleHeightListener(titleHeightListener)
                .tariff(tariff)
                .click(value -> {
                    if (valueListener != null) valueListener.value(value);
                })
                .tariffTrackType(tariffTrackType)
                .build()
            );
        }
    }

    private void initAggregatedBenefitsInfo() {
        // Without info, the card keeps the visibility set in the layout.
        if (!carousel.hasAggregatedBenefitsInfo()) return;

        CardView cardView = findView(R.id.aggregated_benefits_info_card);
        TextView aggregatedBenefitsInfo = findView(R.id.aggregated_benefits_info_text);
        ImageView icon = findView(R.id.aggregated_benefits_icon);
        visible(cardView);

        EntityTariffsCarouselInfo benefitsInfo = carousel.getAggregatedBenefitsInfo();
        aggregatedBenefitsInfo.setText(benefitsInfo.getTitle());
        // The icon is loaded from a URL only when one is provided; otherwise the ImageView keeps
        // its layout image.
        if (benefitsInfo.hasIconUrl()) Images.url(icon, benefitsInfo.getIconUrl());
        // The listener holds the benefitsInfo read here. Each tap logs a tracker click, then opens
        // a new modal built from that entity's params and title.
        cardView.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_tariff_aggregated_benefits_info);
            new ModalTariffAggregatedBenefitsInfo(activity, getGroup(), tracker)
                .setItems(benefitsInfo.getParams())
                .setTitle(benefitsInfo.getTitle())
                .show();
        });
    }

    public final static class Builder extends BlockTariffsCarouselBase.Builder<BlockTariffsCarouselAggregatedBenefits> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockTariffsCarouselAggregatedBenefits createBlock() {
            // Needs nothing beyond the shared fields, which the base build assigns afterwards.
            return new BlockTariffsCarouselAggregatedBenefits(activity, view, group, tracker);
        }
    }
}
