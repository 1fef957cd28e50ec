/*
 * Generated component that stores the dependency provider given to the builder. On inject, it
 * pulls the avatar loader, tracker and click listener from that provider and writes them into the
 * block. The builder requires the provider before build. The component caches nothing, so every
 * inject call asks the provider again.
 */
package ru.quararo.profile.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.profile.ui.blocks.BlockProfileHeaderImpl;
import ru.quararo.profile.ui.blocks.BlockProfileHeaderImpl_MembersInjector;

public final class DaggerBlockProfileHeaderComponent implements BlockProfileHeaderComponent {
    private final BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProvider;

    private final DaggerBlockProfileHeaderComponent blockProfileHeaderComponent = this;

    private DaggerBlockProfileHeaderComponent(BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProvider) {
        this.blockProfileHeaderDependencyProvider = blockProfileHeaderDependencyProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BlockProfileHeaderImpl block) {
        injectBlockProfileHeaderImpl(block);
    }

    private BlockProfileHeaderImpl injectBlockProfileHeaderImpl(BlockProfileHeaderImpl instance) {
        // Each value goes through checkNotNullFromComponent, so a provider method returning null
        // fails here with a NullPointerException instead of leaving a null field in the block.
        BlockProfileHeaderImpl_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(blockProfileHeaderDependencyProvider.avatarImageLoader()));
        BlockProfileHeaderImpl_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockProfileHeaderDependencyProvider.trackerApi()));
        // When the provider is a BlockProfileHeaderDependencyProviderImpl, this returns the same
        // cached listener on every inject.
        BlockProfileHeaderImpl_MembersInjector.injectClickHandler(instance, Preconditions.checkNotNullFromComponent(blockProfileHeaderDependencyProvider.clickHandler()));
        return instance;
    }

    public static final class Builder {
        private BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProvider;

        private Builder() {
        }

        public Builder blockProfileHeaderDependencyProvider(BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProvider) {
            // Null is rejected at once, so a null provider fails at this setter rather than later.
            this.blockProfileHeaderDependencyProvider = Preconditions.checkNotNull(blockProfileHeaderDependencyProvider);
            return this;
        }

        public BlockProfileHeaderComponent build() {
            // Throws IllegalStateException if the setter was never called.
            Preconditions.checkBuilderRequirement(blockProfileHeaderDependencyProvider, BlockProfileHeaderDependencyProvider.class);
            return new DaggerBlockProfileHeaderComponent(blockProfileHeaderDependencyProvider);
        }
    }
}
