/*
 * Injects a BlockConfirmCodeImpl with five services read from a BlockOtpDependencyProvider. The
 * builder requires that provider and the private constructor stores it. inject() then sets
 * tracker, images API, API config, data API and app config through the block's members injector,
 * reading the provider afresh on every inject call.
 */
package ru.quararo.otp.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.otp.ui.blocks.BlockConfirmCodeImpl;
import ru.quararo.otp.ui.blocks.BlockConfirmCodeImpl_MembersInjector;

public final class DaggerBlockOtpComponent implements BlockOtpComponent {
    private final DaggerBlockOtpComponent blockOtpComponent = this;
    /**
     * Kept for the component's lifetime; services are fetched from it on each injection rather
     * than stored.
     */
    private final BlockOtpDependencyProvider blockOtpDependencyProvider;

    private DaggerBlockOtpComponent(BlockOtpDependencyProvider blockOtpDependencyProviderParam) {
        this.blockOtpDependencyProvider = blockOtpDependencyProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each value passes checkNotNullFromComponent. If, say, dataApi() returns null, a
     * NullPointerException stops injection at the fourth field, leaving tracker, images API and
     * API config already set and app config unset.
     */
    private BlockConfirmCodeImpl injectBlockConfirmCodeImpl(BlockConfirmCodeImpl instance) {
        BlockConfirmCodeImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockOtpDependencyProvider.trackerApi()));
        BlockConfirmCodeImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockOtpDependencyProvider.imagesApi()));
        BlockConfirmCodeImpl_MembersInjector.injectApiConfigProvider(instance, Preconditions.checkNotNullFromComponent(blockOtpDependencyProvider.apiConfigProvider()));
        BlockConfirmCodeImpl_MembersInjector.injectDataApi(instance, Preconditions.checkNotNullFromComponent(blockOtpDependencyProvider.dataApi()));
        BlockConfirmCodeImpl_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(blockOtpDependencyProvider.appConfigProvider()));
        return instance;
    }

    @Override
    public void inject(BlockConfirmCodeImpl blockConfirmCodeImplParam) {
        injectBlockConfirmCodeImpl(blockConfirmCodeImplParam);
    }

    public static final class Builder {
        private BlockOtpDependencyProvider blockOtpDependencyProvider;

        private Builder() {
        }

        public Builder blockOtpDependencyProvider(BlockOtpDependencyProvider blockOtpDependencyProvider) {
            // A null argument throws NullPointerException at once; if this setter is never called,
            // build() throws IllegalStateException.
            this.blockOtpDependencyProvider = Preconditions.checkNotNull(blockOtpDependencyProvider);
            return this;
        }

        public BlockOtpComponent build() {
            Preconditions.checkBuilderRequirement(blockOtpDependencyProvider, BlockOtpDependencyProvider.class);
            return new DaggerBlockOtpComponent(blockOtpDependencyProvider);
        }
    }
}
