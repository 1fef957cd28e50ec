/*
 * Assembles the additional-numbers API for BlockSettingsManagement: inject passes the block a
 * FeatureAdditionalNumbersDataApiImpl that wraps a manage interactor, which in turn joins a data
 * adapter over DataApiImpl and an Sp adapter over SpStorageApiImpl. The component holds no
 * dependencies or modules, so every object is created new on each inject and nothing is shared
 * between blocks. Builder.build needs no input.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.management;

import dagger.internal.Preconditions;

import ru.quararo.additionalNumbers.FeatureAdditionalNumbersDataApiImpl;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.storage.data.adapters.DataAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.adapters.SpAdditionalNumbers;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsManagement;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsManagement_MembersInjector;

public final class DaggerBlockSettingsManagementComponent implements BlockSettingsManagementComponent {
  private final DaggerBlockSettingsManagementComponent blockSettingsManagementComponent = this;

  /**
   * Takes no arguments because the graph has no external inputs; instances come from Builder or
   * create.
   */
  private DaggerBlockSettingsManagementComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), possible because no setter is required.
   */
  public static BlockSettingsManagementComponent create() {
    return new Builder().build();
  }

  /**
   * Both adapters receive their own new gateway objects on each call.
   */
  private DataAdditionalNumbers dataAdditionalNumbers() {
    return new DataAdditionalNumbers(new DataApiImpl());
  }

  private FeatureAdditionalNumbersDataApiImpl featureAdditionalNumbersDataApiImpl() {
    return new FeatureAdditionalNumbersDataApiImpl(interactorAdditionalNumbersManage());
  }

  /**
   * Writes the API into the block and returns the same block; a second inject replaces it with a
   * fresh chain.
   */
  private BlockSettingsManagement injectBlockSettingsManagement(BlockSettingsManagement instance) {
    BlockSettingsManagement_MembersInjector.injectAdditionalNumbersDataApi(instance, featureAdditionalNumbersDataApiImpl());
    return instance;
  }

  /**
   * Built fresh each time, so the data and Sp adapters inside it are not shared with any other
   * interactor.
   */
  private InteractorAdditionalNumbersManage interactorAdditionalNumbersManage() {
    return new InteractorAdditionalNumbersManage(dataAdditionalNumbers(), spAdditionalNumbers());
  }

  private SpAdditionalNumbers spAdditionalNumbers() {
    return new SpAdditionalNumbers(new SpStorageApiImpl());
  }

  @Override
  public void inject(BlockSettingsManagement blockSettingsManagement) {
    injectBlockSettingsManagement(blockSettingsManagement);
  }

  /**
   * Every setter is deprecated: it null-checks its module and discards it, since build ignores all
   * modules.
   */
  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder additionalNumbersModule(AdditionalNumbersModule additionalNumbersModule) {
      Preconditions.checkNotNull(additionalNumbersModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Always returns a new component regardless of which setters were called.
     */
    public BlockSettingsManagementComponent build() {
      return new DaggerBlockSettingsManagementComponent();
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
