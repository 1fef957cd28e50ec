/*
 * Implements the insects block injector. The Builder stores the dependency provider, build()
 * verifies that it was supplied, and inject() sets the block's tracker from that provider. Only
 * the provider is kept, so the tracker is fetched afresh on every inject call.
 */
package ru.quararo.games.di.ui.blocks.gameinsects;

import dagger.internal.Preconditions;

import ru.quararo.games.ui.blocks.BlockGameBase_MembersInjector;
import ru.quararo.games.ui.blocks.BlockGameInsects;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "CheckReturnValue"
})
public final class DaggerBlockGameInsectsComponent implements BlockGameInsectsComponent {
    private final DaggerBlockGameInsectsComponent blockGameInsectsComponent = this;

    private final BlockGameInsectsDependencyProvider blockGameInsectsDependencyProvider;

    private DaggerBlockGameInsectsComponent(BlockGameInsectsDependencyProvider blockGameInsectsDependencyProviderParam) {
        this.blockGameInsectsDependencyProvider = blockGameInsectsDependencyProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BlockGameInsects block) {
        injectBlockGameInsects(block);
    }

    private BlockGameInsects injectBlockGameInsects(BlockGameInsects instance) {
        // Throws if trackerDataApi() returns null, so the block is never given a null tracker.
        BlockGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockGameInsectsDependencyProvider.trackerDataApi()));
        return instance;
    }

    public static final class Builder {
        private BlockGameInsectsDependencyProvider blockGameInsectsDependencyProvider;

        /**
         * Private so components are created only through builder(), and therefore always pass the
         * check in build().
         */
        private Builder() {
        }

        public Builder blockGameInsectsDependencyProvider(
                BlockGameInsectsDependencyProvider blockGameInsectsDependencyProvider) {
            // Stores the argument only after a null check, which throws NullPointerException for
            // null.
            this.blockGameInsectsDependencyProvider = Preconditions.checkNotNull(blockGameInsectsDependencyProvider);
            return this;
        }

        public BlockGameInsectsComponent build() {
            // Fails with IllegalStateException when the provider setter was skipped, so no
            // component ever holds a null provider.
            Preconditions.checkBuilderRequirement(blockGameInsectsDependencyProvider, BlockGameInsectsDependencyProvider.class);
            return new DaggerBlockGameInsectsComponent(blockGameInsectsDependencyProvider);
        }
    }
}
