/*
 * Component that injects an IntentsApi into a FeatureServicesRequirements instance. Its Builder
 * must receive the dependency provider before build(). On each inject() call the component asks
 * that provider for intentsApi() anew and writes the result into the target through
 * FeatureRequirements_MembersInjector.
 */
package ru.quararo.services.di.ui.features.requirements;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.feature.FeatureRequirements_MembersInjector;
import ru.quararo.services.ui.features.FeatureServicesRequirements;

public final class DaggerFeatureServicesRequirementsComponent implements FeatureServicesRequirementsComponent {
  private final FeatureServicesRequirementsDependencyProvider featureServicesRequirementsDependencyProvider;

  private final DaggerFeatureServicesRequirementsComponent featureServicesRequirementsComponent = this;

  private DaggerFeatureServicesRequirementsComponent(
      FeatureServicesRequirementsDependencyProvider featureServicesRequirementsDependencyProviderParam) {
    this.featureServicesRequirementsDependencyProvider = featureServicesRequirementsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeatureServicesRequirements feature) {
    injectFeatureServicesRequirements(feature);
  }

  /**
   * Preconditions.checkNotNullFromComponent rejects a null intentsApi() result before it is
   * written, so a provider returning null fails here rather than later inside the feature. The
   * same instance is returned.
   */
  private FeatureServicesRequirements injectFeatureServicesRequirements(
      FeatureServicesRequirements instance) {
    FeatureRequirements_MembersInjector.injectIntentsApi(instance, Preconditions.checkNotNullFromComponent(featureServicesRequirementsDependencyProvider.intentsApi()));
    return instance;
  }

  public static final class Builder {
    private FeatureServicesRequirementsDependencyProvider featureServicesRequirementsDependencyProvider;

    private Builder() {
    }

    public Builder featureServicesRequirementsDependencyProvider(
        FeatureServicesRequirementsDependencyProvider featureServicesRequirementsDependencyProvider) {
      // Null is refused at this setter, so the builder never stores a null provider.
      this.featureServicesRequirementsDependencyProvider = Preconditions.checkNotNull(featureServicesRequirementsDependencyProvider);
      return this;
    }

    public FeatureServicesRequirementsComponent build() {
      // Throws if the setter was never called, because the component cannot work without its only
      // dependency.
      Preconditions.checkBuilderRequirement(featureServicesRequirementsDependencyProvider, FeatureServicesRequirementsDependencyProvider.class);
      return new DaggerFeatureServicesRequirementsComponent(featureServicesRequirementsDependencyProvider);
    }
  }
}
