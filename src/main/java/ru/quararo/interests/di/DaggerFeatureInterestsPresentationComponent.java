/*
 * Builds the interests feature's object graph from an InterestsDependencyProvider and an
 * InterestsFeatureModule, then fills the provider fields of FeatureInterestsPresentationApiImpl.
 * The Builder checks its inputs and calls the constructor, which runs initialize once to chain the
 * providers. The outer dependency provider feeds the block and screen dependency providers and
 * both navigation implementations, and ScreenInterests creation feeds the block navigation. inject
 * hands over providers rather than objects, so each object is built on a later get.
 */
package ru.quararo.interests.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.interests.FeatureInterestsPresentationApiImpl;
import ru.quararo.interests.FeatureInterestsPresentationApiImpl_MembersInjector;
import ru.quararo.interests.di.ui.blocks.BlockInterestsDependencyProviderImpl;
import ru.quararo.interests.di.ui.blocks.BlockInterestsDependencyProviderImpl_Factory;
import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProviderImpl;
import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProviderImpl_Factory;
import ru.quararo.interests.ui.navigation.BlockInterestsNavigationImpl;
import ru.quararo.interests.ui.navigation.BlockInterestsNavigationImpl_Factory;
import ru.quararo.interests.ui.navigation.ScreenInterestsNavigationImpl;
import ru.quararo.interests.ui.navigation.ScreenInterestsNavigationImpl_Factory;
import ru.quararo.interests.ui.screens.ScreenInterests;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class DaggerFeatureInterestsPresentationComponent implements FeatureInterestsPresentationComponent {
  /**
   * Wraps the single instance passed to the builder; every other provider in this graph reads the
   * outer dependencies through it.
   */
  private Provider<InterestsDependencyProvider> interestsDependencyProvider;

  private Provider<BlockInterestsDependencyProviderImpl> blockInterestsDependencyProviderImplProvider;

  private Provider<ScreenInterestsDependencyProviderImpl> screenInterestsDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<ScreenInterestsNavigationImpl> screenInterestsNavigationImplProvider;

  private Provider<ScreenInterests> provideScreenInterestsProvider;

  private Provider<BlockInterestsNavigationImpl> blockInterestsNavigationImplProvider;

  private final DaggerFeatureInterestsPresentationComponent featureInterestsPresentationComponent = this;

  private DaggerFeatureInterestsPresentationComponent(InterestsFeatureModule interestsFeatureModuleParam,
      InterestsDependencyProvider interestsDependencyProviderParam) {

    initialize(interestsFeatureModuleParam, interestsDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives providers assigned on earlier lines, so moving
   * a line above one it depends on would hand a null provider to that factory.
   */
  private void initialize(final InterestsFeatureModule interestsFeatureModuleParam,
      final InterestsDependencyProvider interestsDependencyProviderParam) {
    this.interestsDependencyProvider = InstanceFactory.create(interestsDependencyProviderParam);
    this.blockInterestsDependencyProviderImplProvider = BlockInterestsDependencyProviderImpl_Factory.create(interestsDependencyProvider);
    this.screenInterestsDependencyProviderImplProvider = ScreenInterestsDependencyProviderImpl_Factory.create(interestsDependencyProvider);
    // Reads storiesPresentationApi() from the outer provider on every get, not once here.
    this.storiesPresentationApiProvider = new StoriesPresentationApiProvider(interestsDependencyProviderParam);
    this.screenInterestsNavigationImplProvider = ScreenInterestsNavigationImpl_Factory.create(interestsDependencyProvider, storiesPresentationApiProvider);
    // The raw Provider casts let providers of the concrete implementations stand where the factory
    // expects the interface types bound in InterestsFeatureModule.BaseBinds.
    this.provideScreenInterestsProvider = InterestsFeatureModule_ProvideScreenInterestsFactory.create(interestsFeatureModuleParam, (Provider) screenInterestsDependencyProviderImplProvider, (Provider) screenInterestsNavigationImplProvider);
    // Block navigation receives the ScreenInterests provider itself, and each get on that provider
    // builds a new ScreenInterests.
    this.blockInterestsNavigationImplProvider = BlockInterestsNavigationImpl_Factory.create(interestsDependencyProvider, provideScreenInterestsProvider);
  }

  @Override
  public void inject(FeatureInterestsPresentationApiImpl feature) {
    injectFeatureInterestsPresentationApiImpl(feature);
  }

  /**
   * Stores providers, not instances, on the feature; the block dependency provider is cast raw for
   * the same interface reason as in initialize.
   */
  private FeatureInterestsPresentationApiImpl injectFeatureInterestsPresentationApiImpl(
      FeatureInterestsPresentationApiImpl instance) {
    FeatureInterestsPresentationApiImpl_MembersInjector.injectBlockInterestsProvider(instance, (Provider) blockInterestsDependencyProviderImplProvider);
    FeatureInterestsPresentationApiImpl_MembersInjector.injectBlockInterestsNavigationProvider(instance, blockInterestsNavigationImplProvider);
    return instance;
  }

  public static final class Builder {
    private InterestsFeatureModule interestsFeatureModule;

    private InterestsDependencyProvider interestsDependencyProvider;

    private Builder() {
    }

    /**
     * A missing module is replaced by a default one, but a missing dependency provider makes
     * checkBuilderRequirement throw IllegalStateException, so build fails before any wiring.
     */
    public FeatureInterestsPresentationComponent build() {
      if (interestsFeatureModule == null) {
        this.interestsFeatureModule = new InterestsFeatureModule();
      }
      Preconditions.checkBuilderRequirement(interestsDependencyProvider, InterestsDependencyProvider.class);
      return new DaggerFeatureInterestsPresentationComponent(interestsFeatureModule, interestsDependencyProvider);
    }

    public Builder interestsFeatureModule(InterestsFeatureModule interestsFeatureModule) {
      // Both setters reject null with a NullPointerException rather than treating it as unset.
      this.interestsFeatureModule = Preconditions.checkNotNull(interestsFeatureModule);
      return this;
    }

    public Builder interestsDependencyProvider(InterestsDependencyProvider interestsDependencyProvider) {
      this.interestsDependencyProvider = Preconditions.checkNotNull(interestsDependencyProvider);
      return this;
    }
  }

  /**
   * Fetches the stories API lazily; if the outer provider returns null, checkNotNullFromComponent
   * throws a NullPointerException at get time, not at build time.
   */
  private static final class StoriesPresentationApiProvider implements Provider<FeatureStoriesPresentationApi> {
    private final InterestsDependencyProvider interestsDependencyProvider;

    StoriesPresentationApiProvider(InterestsDependencyProvider interestsDependencyProvider) {
      this.interestsDependencyProvider = interestsDependencyProvider;
    }

    @Override
    public FeatureStoriesPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(interestsDependencyProvider.storiesPresentationApi());
    }
  }
}
