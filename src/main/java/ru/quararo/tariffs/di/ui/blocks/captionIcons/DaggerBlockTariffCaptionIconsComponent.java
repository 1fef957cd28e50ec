/*
 * Implements the caption-icons component. The builder collects the required dependency provider,
 * build checks that it was supplied and creates the component, and inject copies the images API
 * from that provider into a block through its members injector. The component keeps the provider
 * for its whole life and asks it for the images API on every inject call. The calls must run in
 * this order: builder, provider setter, build, then inject.
 */
package ru.quararo.tariffs.di.ui.blocks.captionIcons;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffCaptionIconsImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffCaptionIconsImpl_MembersInjector;

public final class DaggerBlockTariffCaptionIconsComponent implements BlockTariffCaptionIconsComponent {
    private final DaggerBlockTariffCaptionIconsComponent blockTariffCaptionIconsComponent = this;

    private final BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider;

    private DaggerBlockTariffCaptionIconsComponent(BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProviderParam) {

        this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BlockTariffCaptionIconsImpl injectBlockTariffCaptionIconsImpl(BlockTariffCaptionIconsImpl instance) {

        // If the provider returns a null images API, this throws with a message naming the
        // component method instead of storing the null.
        BlockTariffCaptionIconsImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffCaptionIconsDependencyProvider.imagesApi()));

        return instance;
    }

    @Override
    public void inject(BlockTariffCaptionIconsImpl blockTariffCaptionIcons) {

        injectBlockTariffCaptionIconsImpl(blockTariffCaptionIcons);
    }

    public static final class Builder {

        private BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider;

        private Builder() {
        }

        public Builder blockTariffCaptionIconsDependencyProvider(BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider) {
            this.blockTariffCaptionIconsDependencyProvider = Preconditions.checkNotNull(blockTariffCaptionIconsDependencyProvider);
            return this;
        }

        public BlockTariffCaptionIconsComponent build() {
            // This throws if the setter was never called. The setter itself already rejects null,
            // so the only way to fail here is to skip it.
            Preconditions.checkBuilderRequirement(blockTariffCaptionIconsDependencyProvider, BlockTariffCaptionIconsDependencyProvider.class);

            return new DaggerBlockTariffCaptionIconsComponent(blockTariffCaptionIconsDependencyProvider);
        }
    }
}
