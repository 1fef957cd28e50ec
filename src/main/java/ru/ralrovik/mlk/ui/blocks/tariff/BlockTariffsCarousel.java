/*
 * Builds the standard tariff carousel on top of the shared carousel base, filling the pager with
 * regular tariff item blocks and adding an optional benefit notice and page indicator. The Builder
 * stores showIndicator and locators, and createBlock copies them onto the new block. The base
 * builder then fills in the carousel data and calls init. Because of that order, locators is
 * already set when initTariffs passes its item locators to every tariff item.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;

public class BlockTariffsCarousel extends BlockTariffsCarouselBase<BlockTariffItem> {

    private boolean showIndicator;
    /**
     * Required by the builder; its item locators are handed to every tariff item created in
     * initTariffs.
     */
    private Locators locators;

    /**
     * Private, so instances come only from the Builder, which assigns every field before init
     * runs.
     */
    private BlockTariffsCarousel(Activity activityParam, View rootViewParam, Group groupParam, TrackerApi trackerParam) {
        super(activityParam, rootViewParam, groupParam, trackerParam);
    }

    @Override
    protected void init() {
        // The base init creates the pager and adapter and adds all tariff items, so the tariff
        // list and pages exist before the title and indicator read them.
        super.init();

        initTitle();
        // The notice is added only when the carousel reports benefits; otherwise no notice is
        // built.
        if (carousel.hasBenefits()) {
            initBenefit(carousel.getBenefitTitle(), carousel.getBenefitDescription());
        }
        if (showIndicator) {
            showIndicator();
        }
    }

    @Override
    public void initTariffs() {
        for (EntityTariffShowcase tariff : tariffs) {
            // Each tariff gets its own freshly inflated block_tariff layout. All items share
            // titleHeightListener, so the base can align their titles once every item has
            // reported.
            addTariff(new BlockTariffItem.Builder(activity, inflate(R.layout.block_tariff), getGroup(), tracker)
                .isRecommended(isRecommended)
                .locators(locators.locatorsTariffItem)
                .titleHeightListener(titleHeightListener)
                .tariff(tariff)
                .click(value -> {
                    // Forwards the item's tariff and string pair to the carousel-level listener,
                    // if one is set.
                    if (valueListener != null) valueListener.value(value);
                })
                .tariffTrackType(tariffTrackType)
                .build()
            );
        }
    }

    /**
     * Builds and shows an icon-less notice in this block's view, with 2x spacing under the title,
     * a green description and 4x padding. The returned this is not used by init.
     */
    private BlockTariffsCarousel initBenefit(String title, Spannable benefitDescription) {
        new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
            .iconVisible(false)
            .title(title, getResDimenPixels(R.dimen.item_spacing_2x))
            .textHtml(benefitDescription, getResColor(R.color.green))
            .padding(getResDimenPixels(R.dimen.item_spacing_4x))
            .build()
            .show();
        return this;
    }

    public static class Locators {

        final BlockTariffItem.Locators locatorsTariffItem;

        public Locators(BlockTariffItem.Locators locatorsTariffItem) {
            this.locatorsTariffItem = locatorsTariffItem;
        }
    }

    public final static class Builder extends BlockTariffsCarouselBase.Builder<BlockTariffsCarousel> {

        private boolean showIndicator;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder showIndicator() {
            showIndicator = true;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds locators to the base requirements of carousel and click listener.
            return super.checkRequiredFields() && checkRequiredFields(locators);
        }

        @Override
        protected BlockTariffsCarousel createBlock() {
            // Subclass fields must be assigned here, because the base build calls init right after
            // createBlock and init reads them.
            BlockTariffsCarousel block = new BlockTariffsCarousel(activity, view, group, tracker);
            block.showIndicator = showIndicator;
            block.locators = locators;
            return block;
        }
    }
}
