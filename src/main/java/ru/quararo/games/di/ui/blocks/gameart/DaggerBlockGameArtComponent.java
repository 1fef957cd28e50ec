/*
 * Implements the art block injector. A Builder collects the dependency provider, build() checks
 * that it was set and creates the component, and inject() writes into the block the tracker API
 * obtained from that provider. The component keeps only the provider, so every inject call asks it
 * for the tracker again.
 */
package ru.quararo.games.di.ui.blocks.gameart;

import dagger.internal.Preconditions;

import ru.quararo.games.ui.blocks.BlockGameArt;
import ru.quararo.games.ui.blocks.BlockGameBase_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "CheckReturnValue"
})
public final class DaggerBlockGameArtComponent implements BlockGameArtComponent {
    private final DaggerBlockGameArtComponent blockGameArtComponent = this;

    private final BlockGameArtDependencyProvider blockGameArtDependencyProvider;

    private DaggerBlockGameArtComponent(BlockGameArtDependencyProvider blockGameArtDependencyProviderParam) {
        this.blockGameArtDependencyProvider = blockGameArtDependencyProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BlockGameArt block) {
        injectBlockGameArt(block);
    }

    private BlockGameArt injectBlockGameArt(BlockGameArt instance) {
        // checkNotNullFromComponent throws if the provider returns null, so a missing tracker
        // fails here rather than reaching the block.
        BlockGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockGameArtDependencyProvider.trackerDataApi()));
        return instance;
    }

    public static final class Builder {
        private BlockGameArtDependencyProvider blockGameArtDependencyProvider;

        /**
         * Private so the only way in is builder(), which keeps the requirement check in build()
         * from being bypassed.
         */
        private Builder() {
        }

        public Builder blockGameArtDependencyProvider(
                BlockGameArtDependencyProvider blockGameArtDependencyProvider) {
            // A null argument is rejected immediately with a NullPointerException instead of being
            // stored.
            this.blockGameArtDependencyProvider = Preconditions.checkNotNull(blockGameArtDependencyProvider);
            return this;
        }

        public BlockGameArtComponent build() {
            // Throws IllegalStateException if the setter was never called, before any component
            // exists.
            Preconditions.checkBuilderRequirement(blockGameArtDependencyProvider, BlockGameArtDependencyProvider.class);
            return new DaggerBlockGameArtComponent(blockGameArtDependencyProvider);
        }
    }
}
