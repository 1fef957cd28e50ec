/*
 * Builds BlockTariffDependencyProviderImpl instances for Dagger. It captures Providers for the
 * parent TariffsDependencyProvider and the six sub-block providers once, at construction. Each get
 * call resolves the parent right away, wraps every sub-block Provider with DoubleCheck.lazy and
 * passes all seven values to newInstance, which calls the constructor. create is the static way to
 * build the factory, and newInstance lets a caller that already holds resolved values skip the
 * Provider layer.
 */
package ru.quararo.tariffs.di.ui.blocks.tariff;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProvider;

/**
 * The factory caches nothing. Each get call constructs a new BlockTariffDependencyProviderImpl.
 */
public final class BlockTariffDependencyProviderImpl_Factory implements Factory<BlockTariffDependencyProviderImpl> {
    /**
     * Unlike the six fields below it, this Provider is resolved eagerly in get, so building an
     * impl forces the parent provider to be obtained first.
     */
    private final Provider<TariffsDependencyProvider> dependencyProvider;

    /**
     * These six Providers are never called directly in this class. They are only wrapped, so their
     * get runs later, when the impl's matching method first runs.
     */
    private final Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider;

    private final Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider;

    private final Provider<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider;

    private final Provider<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider;

    private final Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider;

    private final Provider<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider;

    /**
     * The parameter order mirrors BlockTariffDependencyProviderImpl's constructor. Because all
     * seven types differ, a mismatch in order fails to compile instead of silently wiring the
     * wrong provider.
     */
    public BlockTariffDependencyProviderImpl_Factory(Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
            Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
            Provider<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider,
            Provider<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider,
            Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider,
            Provider<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffDetailsDependencyProvider = blockTariffDetailsDependencyProvider;
        this.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
        this.blockTariffConfigOptionsB2bDependencyProvider = blockTariffConfigOptionsB2bDependencyProvider;
        this.blockTariffDetailsGroupDependencyProvider = blockTariffDetailsGroupDependencyProvider;
        this.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
        this.blockTariffCostAlternativeDependencyProvider = blockTariffCostAlternativeDependencyProvider;
    }

    /**
     * Each call creates a fresh impl with fresh Lazy wrappers. Two impls from two calls therefore
     * share a sub-block instance only if the underlying Provider itself returns a shared one.
     */
    @Override
    public BlockTariffDependencyProviderImpl get() {
        // DoubleCheck.lazy turns each Provider into a Lazy that calls Provider.get at most once.
        // It uses double-checked locking, so concurrent first calls still see a single instance.
        // The parent Provider, by contrast, is called right here.
        return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffDetailsDependencyProvider), DoubleCheck.lazy(blockTariffConfigOptionsDependencyProvider), DoubleCheck.lazy(blockTariffConfigOptionsB2bDependencyProvider), DoubleCheck.lazy(blockTariffDetailsGroupDependencyProvider), DoubleCheck.lazy(blockTariffConfigurationsDependencyProvider), DoubleCheck.lazy(blockTariffCostAlternativeDependencyProvider));
    }

    /**
     * Only stores the seven Providers. Nothing is resolved until get is called on the returned
     * factory.
     */
    public static BlockTariffDependencyProviderImpl_Factory create(Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
            Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
            Provider<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider,
            Provider<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider,
            Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider,
            Provider<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider) {
        return new BlockTariffDependencyProviderImpl_Factory(dependencyProvider, blockTariffDetailsDependencyProvider, blockTariffConfigOptionsDependencyProvider, blockTariffConfigOptionsB2bDependencyProvider, blockTariffDetailsGroupDependencyProvider, blockTariffConfigurationsDependencyProvider, blockTariffCostAlternativeDependencyProvider);
    }

    /**
     * Takes values that are already resolved: a parent instance and ready Lazy handles. The impl
     * is built from them as they are, so the caller decides how and when each sub-block provider
     * is produced.
     */
    public static BlockTariffDependencyProviderImpl newInstance(TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
            Lazy<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
            Lazy<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider,
            Lazy<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider,
            Lazy<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider,
            Lazy<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider) {
        return new BlockTariffDependencyProviderImpl(dependencyProvider, blockTariffDetailsDependencyProvider, blockTariffConfigOptionsDependencyProvider, blockTariffConfigOptionsB2bDependencyProvider, blockTariffDetailsGroupDependencyProvider, blockTariffConfigurationsDependencyProvider, blockTariffCostAlternativeDependencyProvider);
    }
}
