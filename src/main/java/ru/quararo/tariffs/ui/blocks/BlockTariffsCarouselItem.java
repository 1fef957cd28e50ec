/*
 * One carousel page that, after the base init, sets its title, adds a benefit notice when the
 * carousel has one, optionally shows an indicator, and builds one BlockTariffItem per showcase
 * tariff. Dependencies are injected in the constructor, so they exist before any init step runs.
 * The Builder's createBlock copies the indicator flag and locators into the block, and
 * checkRequiredFields adds locators and the dependency provider to the base requirements.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemComponent;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.zenbeno.architecture.ui.Group;

public class BlockTariffsCarouselItem extends BlockTariffsCarouselItemBase<BlockTariffItem> {
    @Inject protected BlockTariffItemDependencyProvider blockTariffItemDependencyProvider;

    private Locators locators;
    private boolean showIndicator;

    private BlockTariffsCarouselItem(Activity activity, View view, Group group, BlockTariffsCarouselItemDependencyProvider dependencyProvider) {
        super(activity, view, group);
        // Injecting here, before init runs, makes blockTariffItemDependencyProvider available to
        // initTariffs.
        BlockTariffsCarouselItemComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected void init() {
        super.init();

        initTitle();
        // The notice is added only when the carousel has benefits; it has no icon and shows its
        // HTML text in green.
        if (carousel.hasBenefits()) initBenefit(carousel.getBenefitTitle(), carousel.getBenefitDescription());

        if (showIndicator) {
            showIndicator();
        }
    }

    private BlockTariffsCarouselItem initBenefit(String title, Spannable html) {
        new BlockNotice.Builder<>(activity, getView(), getGroup(), trackerApi)
                .iconVisible(false)
                .title(title, getResDimenPixels(R.dimen.uikit_old_item_spacing_2x))
                .textHtml(html, getResColor(R.color.uikit_old_green))
                .padding(getResDimenPixels(R.dimen.uikit_old_item_spacing_4x))
                .build()
                .show();
        return this;
    }

    @Override
    public void initTariffs() {
        // Each tariff gets its own freshly inflated layout, and the shared locators, listeners and
        // flags are passed to every item the same way.
        for (EntityTariffShowcase tariff : tariffs) {
            addTariff(new BlockTariffItem.Builder(
                    activity,
                    inflate(R.layout.tariffs_block_carousel_item),
                    getGroup(),
                    blockTariffItemDependencyProvider
            )
                    .isRecommended(isRecommended)
                    .locators(locators.locatorsTariffItem)
                    .titleHeightListener(titleHeightListener)
                    .tariff(tariff)
                    .click(value -> {
                            // The click is forwarded only when a valueListener is set, so tariffs
                            // can be built without one.
                            if (valueListener != null) valueListener.value(value);
                    })
                    .tariffTrackType(tariffTrackType)
                    .build()
            );
        }
    }

    /**
     * Wraps the locators that are passed unchanged to every tariff item.
     */
    public static class Locators {
        final BlockTariffItem.Locators locatorsTariffItem;

        public Locators(BlockTariffItem.Locators locatorsTariffItem) {
            this.locatorsTariffItem = locatorsTariffItem;
        }
    }

    public static final class Builder extends BlockTariffsCarouselItemBase.Builder<BlockTariffsCarouselItem> {
        private BlockTariffsCarouselItemDependencyProvider dependencyProvider;

        public Builder(Activity activity, View view, Group group, BlockTariffsCarouselItemDependencyProvider dependencyProvider) {
            super(activity, view, group);
            this.dependencyProvider = dependencyProvider;
        }

        private Locators locators;

        private boolean showIndicator;

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected BlockTariffsCarouselItem createBlock() {
            BlockTariffsCarouselItem block = new BlockTariffsCarouselItem(activity, view, group, dependencyProvider);
            block.showIndicator = showIndicator;
            block.locators = locators;

            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both locators and dependencyProvider must be set, on top of whatever the base
            // builder requires.
            return super.checkRequiredFields() && checkRequiredFields(locators, dependencyProvider);
        }

        /**
         * Takes no argument, so once it is called the indicator cannot be turned off again on this
         * builder.
         */
        public Builder showIndicator() {
            showIndicator = true;
            return this;
        }
    }
}
