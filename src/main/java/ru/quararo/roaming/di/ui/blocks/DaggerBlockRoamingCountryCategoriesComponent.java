/*
 * Implements the categories component. It keeps the RoamingDependencyProvider and, on each inject,
 * copies the images and alerts APIs from it into the block through its members injector. The
 * Builder must receive the provider before build. The provider is asked again on every inject,
 * since this class stores nothing else.
 */
package ru.quararo.roaming.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountryCategories;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountryCategories_MembersInjector;

public final class DaggerBlockRoamingCountryCategoriesComponent implements BlockRoamingCountryCategoriesComponent {
  private final RoamingDependencyProvider roamingDependencyProvider;

  private final DaggerBlockRoamingCountryCategoriesComponent blockRoamingCountryCategoriesComponent = this;

  private DaggerBlockRoamingCountryCategoriesComponent(
      RoamingDependencyProvider roamingDependencyProviderParam) {
    this.roamingDependencyProvider = roamingDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockRoamingCountryCategories blockRoamingCountryCategories) {
    injectBlockRoamingCountryCategories(blockRoamingCountryCategories);
  }

  private BlockRoamingCountryCategories injectBlockRoamingCountryCategories(
      BlockRoamingCountryCategories instance) {
    // Each API is null-checked as it is fetched, and images are assigned before alerts. If
    // alertsApi returns null, inject throws after imagesApi has already been set on the block.
    BlockRoamingCountryCategories_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.imagesApi()));
    BlockRoamingCountryCategories_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.alertsApi()));
    return instance;
  }

  public static final class Builder {
    private RoamingDependencyProvider roamingDependencyProvider;

    private Builder() {
    }

    public BlockRoamingCountryCategoriesComponent build() {
      // Throws IllegalStateException when roamingDependencyProvider was never set, because a
      // component dependency has no default.
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerBlockRoamingCountryCategoriesComponent(roamingDependencyProvider);
    }

    public Builder roamingDependencyProvider(RoamingDependencyProvider roamingDependencyProvider) {
      // Rejects null at once, so a null provider fails here rather than at build.
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }
  }
}
