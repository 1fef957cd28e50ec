/*
 * Implements the carousel-item component. The builder takes the required dependency provider,
 * build checks it and creates the component, and inject pulls the tracker API, the images API and
 * the item block's provider from it and sets them on the given block. The first two values go
 * through BlockTariffsCarouselItemBase's members injector and the third through the carousel
 * item's own injector. Each inject call asks the provider again, so the component caches none of
 * these values.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItem;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItem;
import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItemBase_MembersInjector;
import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItem_MembersInjector;

public final class DaggerBlockTariffsCarouselItemComponent implements BlockTariffsCarouselItemComponent {
    private final DaggerBlockTariffsCarouselItemComponent blockTariffsCarouselItemComponent = this;

    private final BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider;

    private DaggerBlockTariffsCarouselItemComponent(BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProviderParam) {

        this.blockTariffsCarouselItemDependencyProvider = blockTariffsCarouselItemDependencyProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BlockTariffsCarouselItem injectBlockTariffsCarouselItem(BlockTariffsCarouselItem instance) {

        // Each of the three values is checked for null as it is fetched. Because the steps run in
        // order, a failure on a later one leaves the earlier members already set on the instance.
        BlockTariffsCarouselItemBase_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselItemDependencyProvider.trackerApi()));
        BlockTariffsCarouselItemBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselItemDependencyProvider.imagesApi()));
        // When the provider is BlockTariffsCarouselItemDependencyProviderImpl, this call triggers
        // its Lazy. The item provider is therefore created at injection time at the latest.
        BlockTariffsCarouselItem_MembersInjector.injectBlockTariffItemDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffsCarouselItemDependencyProvider.blockTariffItemDependencyProvider()));

        return instance;
    }

    @Override
    public void inject(BlockTariffsCarouselItem blockTariffs) {

        injectBlockTariffsCarouselItem(blockTariffs);
    }

    public static final class Builder {

        private BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider;

        private Builder() {
        }

        public Builder blockTariffsCarouselItemDependencyProvider(BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider) {
            this.blockTariffsCarouselItemDependencyProvider = Preconditions.checkNotNull(blockTariffsCarouselItemDependencyProvider);
            return this;
        }

        public BlockTariffsCarouselItemComponent build() {
            // This throws if the setter was skipped. The setter already rejects null, so skipping
            // it is the only case this check catches.
            Preconditions.checkBuilderRequirement(blockTariffsCarouselItemDependencyProvider, BlockTariffsCarouselItemDependencyProvider.class);

            return new DaggerBlockTariffsCarouselItemComponent(blockTariffsCarouselItemDependencyProvider);
        }
    }
}
