package ru.ralrovik.mlk.di.ui.blocks.sim;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.shops.FeatureShopsDataApiImpl;
import ru.quararo.shops.logic.formatters.FormatterShopAddress;
import ru.quararo.shops.logic.loaders.LoaderShopInfo;
import ru.quararo.shops.storage.data.adapters.DataShops;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.logic.formatters.FormatterSimShopAddress;
import ru.ralrovik.mlk.logic.loaders.LoaderSimOrderShops;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.blocks.sim.BlockSimOrderMap;
import ru.ralrovik.mlk.ui.blocks.sim.BlockSimOrderMap_MembersInjector;

/**
 * Nothing is scoped. Every getter constructs a new object tree, so each inject call hands the
 * block fresh instances.
 */
public final class DaggerBlockSimOrderMapComponent implements BlockSimOrderMapComponent {
  private final ProfileModule profileModule;

  private final DaggerBlockSimOrderMapComponent blockSimOrderMapComponent = this;

  /**
   * ProfileModule is the only module whose instance is kept for providing bindings.
   */
  private DaggerBlockSimOrderMapComponent(ProfileModule profileModuleParam) {


    this.profileModule = profileModuleParam;
  }

  public static BlockSimOrderMapComponent create() {
    return new Builder().build();
  }

  /**
   * Each call wraps a new DataApiImpl.
   */
  private DataShops getDataShops() {
    return new DataShops(new DataApiImpl());
  }

  private ProfileTracker getProfileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  private FeatureProfileDataApi getFeatureProfileDataApi() {
    // The binding method receives the stored module plus a new tracker and a new
    // ProfileDataApiImpl on every call.
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, getProfileTracker(), new ProfileDataApiImpl());
  }

  private LoaderShopInfo getLoaderShopInfo() {
    // The profile API, shop data and formatter are built anew for each loader.
    return new LoaderShopInfo(getFeatureProfileDataApi(), getDataShops(), new FormatterShopAddress());
  }

  private FeatureShopsDataApiImpl getFeatureShopsDataApiImpl() {
    return new FeatureShopsDataApiImpl(getLoaderShopInfo());
  }

  private LoaderSimOrderShops getLoaderSimOrderShops() {
    return new LoaderSimOrderShops(new FormatterSimShopAddress());
  }

  @Override
  public void inject(BlockSimOrderMap block) {
    injectBlockSimOrderMap(block);
  }

  private BlockSimOrderMap injectBlockSimOrderMap(BlockSimOrderMap instance) {
    // Both dependencies are built eagerly at inject time. The two calls do not depend on each
    // other.
    BlockSimOrderMap_MembersInjector.injectFeatureShopsDataApi(instance, getFeatureShopsDataApiImpl());
    BlockSimOrderMap_MembersInjector.injectLoaderSimOrderShops(instance, getLoaderSimOrderShops());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      // This setter is a no-op for the graph, but null still throws NullPointerException.
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * No builder input is required, so build() only supplies the ProfileModule default and cannot
     * fail on missing state.
     */
    public BlockSimOrderMapComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      return new DaggerBlockSimOrderMapComponent(profileModule);
    }
  }
}
