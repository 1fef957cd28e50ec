/*
 * Builds the object graph for the tariffs presentation feature with Dagger. The external
 * TariffsDependencyProvider is wrapped as the root binding, and initialize chains factories from
 * it into block dependency providers, then screen dependency providers, then navigation objects,
 * and finally the screens produced by TariffsFeatureModule. Every binding is held as a
 * javax.inject Provider, so no block, screen or navigation object exists until some get() call
 * reaches it. Two screen bindings sit inside reference loops: they start as empty DelegateFactory
 * placeholders and are filled once the rest of their loop exists. Components come only from the
 * Builder, and inject passes fourteen of the finished providers to a
 * FeatureTariffsPresentationApiImpl.
 */
package ru.quararo.tariffs.di;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.FeatureTariffsPresentationApiImpl;
import ru.quararo.tariffs.FeatureTariffsPresentationApiImpl_MembersInjector;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor.ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor.ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.changeDetails.ScreenTariffChangeDetailsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changeDetails.ScreenTariffChangeDetailsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor.ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor.ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck.ScreenTariffChangePersonalOfferCheckDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck.ScreenTariffChangePersonalOfferCheckDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation.ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation.ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.configChange.ScreenTariffConfigChangeDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configChange.ScreenTariffConfigChangeDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.configChangeConfirmation.ScreenTariffConfigChangeConfirmationDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configChangeConfirmation.ScreenTariffConfigChangeConfirmationDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.configRequested.ScreenTariffConfigRequestedDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configRequested.ScreenTariffConfigRequestedDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.controfferPreview.ScreenTariffControfferPreviewDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.controfferPreview.ScreenTariffControfferPreviewDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.convergentForm.ScreenTariffConvergentFormDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.convergentForm.ScreenTariffConvergentFormDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.current.ScreenTariffCurrentDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.current.ScreenTariffCurrentDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.detail.ScreenTariffDetailDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.detail.ScreenTariffDetailDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.homeInternet.ScreenTariffHomeInternetDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternet.ScreenTariffHomeInternetDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress.ScreenTariffHomeInternetCheckAddressDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress.ScreenTariffHomeInternetCheckAddressDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult.ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult.ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.homeInternetOptions.ScreenTariffHomeInternetOptionsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternetOptions.ScreenTariffHomeInternetOptionsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.di.ui.screens.tariffs.ScreenTariffsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.tariffs.ScreenTariffsDependencyProviderImpl_Factory;
import ru.quararo.tariffs.tools.TariffsResourceProvider;
import ru.quararo.tariffs.tools.TariffsResourceProvider_Factory;
import ru.quararo.tariffs.ui.navigation.FeatureTariffChangeNavigationImpl;
import ru.quararo.tariffs.ui.navigation.FeatureTariffChangeNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeCurrentPreConstructorNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsPreConstructorNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangePersonalOfferCheckNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangePersonalOfferCheckNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigB2bChangeConfirmationNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigB2bChangeConfirmationNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigChangeConfirmationNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigChangeConfirmationNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigChangeNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigChangeNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigRequestedNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigRequestedNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffControfferPreviewNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffControfferPreviewNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConvergentFormNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConvergentFormNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffCurrentNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffCurrentNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffDetailNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffDetailNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetCheckAddressNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetCheckAddressNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetCheckAddressResultNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetCheckAddressResultNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetOptionsNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetOptionsNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffsNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffsNavigationImpl_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

/**
 * The unchecked and raw-type warnings come from the (Provider) casts in initialize and inject.
 * Each cast passes a Provider of a concrete Impl class to a parameter whose declared type differs.
 * The casts only drop the generic parameter; the provider object passed on is the same one stored
 * in the field.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerFeatureTariffsPresentationComponent implements FeatureTariffsPresentationComponent {
  private final DaggerFeatureTariffsPresentationComponent featureTariffsPresentationComponent = this;

  // Root of the graph. It wraps the object given to the Builder, and most factories below take it
  // as their first argument, so blocks, screens and navigation objects all reach external services
  // through this single object.
  private Provider<TariffsDependencyProvider> tariffsDependencyProvider;

  // Each field from here down holds one binding. Each is assigned once in initialize and is then
  // captured by later factories or by the members injection. Reassigning a field afterwards would
  // not reach the factories that already captured the old provider object.
  private Provider<BlockTariffItemAggregatedDependencyProviderImpl> blockTariffItemAggregatedDependencyProviderImplProvider;

  private Provider<BlockTariffsCarouselItemAggregatedDependencyProviderImpl> blockTariffsCarouselItemAggregatedDependencyProviderImplProvider;

  private Provider<BlockTariffNoteDependencyProviderImpl> blockTariffNoteDependencyProviderImplProvider;

  private Provider<BlockTariffConfigurationB2bDependencyProviderImpl> blockTariffConfigurationB2bDependencyProviderImplProvider;

  private Provider<BlockTariffConfigurationDependencyProviderImpl> blockTariffConfigurationDependencyProviderImplProvider;

  private Provider<BlockTariffConfigurationsDependencyProviderImpl> blockTariffConfigurationsDependencyProviderImplProvider;

  private Provider<BlockTariffItemDependencyProviderImpl> blockTariffItemDependencyProviderImplProvider;

  private Provider<BlockTariffsCarouselItemDependencyProviderImpl> blockTariffsCarouselItemDependencyProviderImplProvider;

  private Provider<BlockTariffsCarouselsDependencyProviderImpl> blockTariffsCarouselsDependencyProviderImplProvider;

  private Provider<ScreenTariffsDependencyProviderImpl> screenTariffsDependencyProviderImplProvider;

  private Provider<BlockTariffCaptionIconsDependencyProviderImpl> blockTariffCaptionIconsDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsDependencyProviderImpl> blockTariffDetailsDependencyProviderImplProvider;

  private Provider<BlockTariffConfigOptionsDependencyProviderImpl> blockTariffConfigOptionsDependencyProviderImplProvider;

  private Provider<BlockTariffConfigOptionsB2bDependencyProviderImpl> blockTariffConfigOptionsB2bDependencyProviderImplProvider;

  private Provider<ModalTariffOptionTileDependencyProviderImpl> modalTariffOptionTileDependencyProviderImplProvider;

  private Provider<BlockTariffOptionsTileItemDependencyProviderImpl> blockTariffOptionsTileItemDependencyProviderImplProvider;

  private Provider<BlockTariffOptionsTileDependencyProviderImpl> blockTariffOptionsTileDependencyProviderImplProvider;

  private Provider<ModalTariffExtraTileDependencyProviderImpl> modalTariffExtraTileDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl> blockTariffDetailsGroupBenefitsMainDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl> blockTariffDetailsGroupBenefitsOptionsDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsGroupDependencyProviderImpl> blockTariffDetailsGroupDependencyProviderImplProvider;

  private Provider<BlockTariffCostAlternativeDependencyProviderImpl> blockTariffCostAlternativeDependencyProviderImplProvider;

  private Provider<BlockTariffDependencyProviderImpl> blockTariffDependencyProviderImplProvider;

  private Provider<ScreenTariffDetailDependencyProviderImpl> screenTariffDetailDependencyProviderImplProvider;

  private Provider<ScreenTariffControfferPreviewDependencyProviderImpl> screenTariffControfferPreviewDependencyProviderImplProvider;

  private Provider<ScreenTariffControfferPreviewNavigationImpl> screenTariffControfferPreviewNavigationImplProvider;

  // Detail screen binding. It starts as an empty DelegateFactory and gets its real factory only
  // after the detail navigation chain is built, so a get() on it before that point would throw
  // IllegalStateException.
  private Provider<ScreenTariffDetail> provideScreenTariffDetailProvider;

  private Provider<ScreenTariffControfferPreview> provideScreenTariffControfferPreviewProvider;

  private Provider<ScreenTariffChangeDetailsDependencyProviderImpl> screenTariffChangeDetailsDependencyProviderImplProvider;

  private Provider<ScreenTariffChangeDetailsNavigationImpl> screenTariffChangeDetailsNavigationImplProvider;

  private Provider<ScreenTariffChangeDetails> provideScreenTariffChangeDetailsProvider;

  private Provider<ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl> screenTariffChangeDetailsPreConstructorDependencyProviderImplProvider;

  private Provider<ScreenTariffChangeDetailsPreConstructorNavigationImpl> screenTariffChangeDetailsPreConstructorNavigationImplProvider;

  private Provider<ScreenTariffChangeDetailsPreConstructor> provideScreenTariffChangeDetailsPreConstructorProvider;

  private Provider<ScreenTariffConvergentFormDependencyProviderImpl> screenTariffConvergentFormDependencyProviderImplProvider;

  private Provider<ScreenTariffConvergentFormNavigationImpl> screenTariffConvergentFormNavigationImplProvider;

  private Provider<ScreenTariffConvergentForm> provideScreenTariffConvergentFormProvider;

  private Provider<ScreenTariffHomeInternetDependencyProviderImpl> screenTariffHomeInternetDependencyProviderImplProvider;

  private Provider<ModalTariffHomeInternetSearchAddressDependencyProviderImpl> modalTariffHomeInternetSearchAddressDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressDependencyProviderImpl> screenTariffHomeInternetCheckAddressDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl> screenTariffHomeInternetCheckAddressResultDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressResultNavigationImpl> screenTariffHomeInternetCheckAddressResultNavigationImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressResult> provideScreenTariffHomeInternetCheckAddressResultProvider;

  private Provider<ScreenTariffHomeInternetOptionsDependencyProviderImpl> screenTariffHomeInternetOptionsDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetOptionsNavigationImpl> screenTariffHomeInternetOptionsNavigationImplProvider;

  private Provider<ScreenTariffHomeInternetOptions> provideScreenHomeInternetOptionsProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressNavigationImpl> screenTariffHomeInternetCheckAddressNavigationImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddress> provideScreenTariffHomeInternetCheckAddressProvider;

  private Provider<ScreenTariffHomeInternetNavigationImpl> screenTariffHomeInternetNavigationImplProvider;

  private Provider<ScreenTariffHomeInternet> provideScreenTariffHomeInternetProvider;

  // Forwards to storiesApi() on the dependency object at each get(). The only consumers are the
  // detail screen navigation and the current screen navigation.
  private Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private Provider<ScreenTariffDetailNavigationImpl> screenTariffDetailNavigationImplProvider;

  private Provider<ScreenTariffsNavigationImpl> screenTariffsNavigationImplProvider;

  // Tariffs screen binding, also a DelegateFactory placeholder. It feeds its own navigation
  // object, the current screen navigation and the members injection.
  private Provider<ScreenTariffs> provideScreenTariffsProvider;

  private Provider<BlockTariffNextChargeDependencyProviderImpl> blockTariffNextChargeDependencyProviderImplProvider;

  private Provider<ScreenTariffCurrentDependencyProviderImpl> screenTariffCurrentDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigChangeDependencyProviderImpl> screenTariffConfigChangeDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigChangeConfirmationDependencyProviderImpl> screenTariffConfigChangeConfirmationDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigChangeConfirmationNavigationImpl> screenTariffConfigChangeConfirmationNavigationImplProvider;

  private Provider<ScreenTariffConfigChangeConfirmation> provideScreenTariffConfigChangeConfirmationProvider;

  private Provider<ScreenTariffConfigChangeNavigationImpl> screenTariffConfigChangeNavigationImplProvider;

  private Provider<ScreenTariffConfigChange> provideScreenConfigChangeProvider;

  private Provider<ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl> screenTariffConfigB2bChangeConfirmationDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigB2bChangeConfirmationNavigationImpl> screenTariffConfigB2bChangeConfirmationNavigationImplProvider;

  private Provider<ScreenTariffConfigB2bChangeConfirmation> provideScreenConfigB2bChangeConfirmationProvider;

  private Provider<ScreenTariffConfigRequestedDependencyProviderImpl> screenTariffConfigRequestedDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigRequestedNavigationImpl> screenTariffConfigRequestedNavigationImplProvider;

  private Provider<ScreenTariffConfigRequested> provideScreenConfigRequestedProvider;

  // Context binding read from the dependency object. Its only consumer is TariffsResourceProvider,
  // which in turn is passed only to the personal offer check navigation.
  private Provider<Context> appContextProvider;

  private Provider<TariffsResourceProvider> tariffsResourceProvider;

  private Provider<ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl> screenTariffChangeCurrentPreConstructorDependencyProviderImplProvider;

  private Provider<ScreenTariffChangeCurrentPreConstructorNavigationImpl> screenTariffChangeCurrentPreConstructorNavigationImplProvider;

  private Provider<ScreenTariffChangeCurrentPreConstructor> provideScreenTariffChangeCurrentPreConstructorProvider;

  private Provider<ScreenTariffCurrentNavigationImpl> screenTariffCurrentNavigationImplProvider;

  private Provider<ScreenTariffCurrent> provideScreenTariffCurrentProvider;

  private Provider<ScreenTariffChangePersonalOfferCheckDependencyProviderImpl> screenTariffChangePersonalOfferCheckDependencyProviderImplProvider;

  private Provider<ScreenTariffChangePersonalOfferCheckNavigationImpl> screenTariffChangePersonalOfferCheckNavigationImplProvider;

  private Provider<ScreenTariffChangePersonalOfferCheck> provideScreenTariffChangePersonalOfferCheckProvider;

  private Provider<FeatureTariffChangeNavigationImpl> featureTariffChangeNavigationImplProvider;

  private Provider<FeatureTariffChangeCheckDependencyProviderImpl> featureTariffChangeCheckDependencyProviderImplProvider;

  // Private, so a component can only be created through the Builder. By that point the Builder has
  // checked that the dependency provider is present and has supplied a module.
  private DaggerFeatureTariffsPresentationComponent(TariffsFeatureModule tariffsFeatureModuleParam,
      TariffsDependencyProvider tariffsDependencyProviderParam) {

    // All wiring happens here, once. After the constructor returns, every provider field is
    // non-null and both placeholders have their delegates; inject relies on this.
    initialize(tariffsFeatureModuleParam, tariffsDependencyProviderParam);

  }

  // Returns a new Builder on each call, with neither the module nor the dependency provider set.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns the provider fields in dependency order. Each create call captures the provider
  // objects it is given at that moment, so a field must be assigned before any line that passes it
  // on. A field that is still null at that point would hand null to the factory instead of a
  // provider. The two DelegateFactory placeholders are the only bindings that may be passed on
  // before they are complete.
  @SuppressWarnings("unchecked")
  private void initialize(final TariffsFeatureModule tariffsFeatureModuleParam,
      final TariffsDependencyProvider tariffsDependencyProviderParam) {
    // InstanceFactory hands back the same object on every get(). It is the one binding here that
    // is never built lazily, because its instance exists before the component does.
    this.tariffsDependencyProvider = InstanceFactory.create(tariffsDependencyProviderParam);
    // Leaf binding that needs only the root provider, so it can be assigned first. The aggregated
    // carousel item on the next line captures it.
    this.blockTariffItemAggregatedDependencyProviderImplProvider = BlockTariffItemAggregatedDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // Captures the provider assigned on the line above. If these two assignments were swapped,
    // this factory would receive a still-null field.
    this.blockTariffsCarouselItemAggregatedDependencyProviderImplProvider = BlockTariffsCarouselItemAggregatedDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffItemAggregatedDependencyProviderImplProvider);
    this.blockTariffNoteDependencyProviderImplProvider = BlockTariffNoteDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffConfigurationB2bDependencyProviderImplProvider = BlockTariffConfigurationB2bDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffConfigurationDependencyProviderImplProvider = BlockTariffConfigurationDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // Combines the B2B and regular configuration providers from the two preceding lines. The
    // regular configuration provider is also passed to the controffer preview, config change and
    // config requested screens. Nothing in this file caches the values these providers return.
    this.blockTariffConfigurationsDependencyProviderImplProvider = BlockTariffConfigurationsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigurationB2bDependencyProviderImplProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    // Start of a five-level chain: note and configurations feed the item block, which feeds the
    // carousel item, then the carousels block, then the tariffs screen dependencies. Each level
    // must be assigned before the next.
    this.blockTariffItemDependencyProviderImplProvider = BlockTariffItemDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffConfigurationsDependencyProviderImplProvider);
    this.blockTariffsCarouselItemDependencyProviderImplProvider = BlockTariffsCarouselItemDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffItemDependencyProviderImplProvider);
    // The carousels block takes both the aggregated and the regular carousel item providers. Both
    // were assigned earlier through separate chains that start from the root.
    this.blockTariffsCarouselsDependencyProviderImplProvider = BlockTariffsCarouselsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffsCarouselItemAggregatedDependencyProviderImplProvider, (Provider) blockTariffsCarouselItemDependencyProviderImplProvider);
    this.screenTariffsDependencyProviderImplProvider = ScreenTariffsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffsCarouselsDependencyProviderImplProvider);
    // Caption icons and note are shared leaves. Within initialize, the note provider goes to five
    // factories and caption icons to four, so a change to either constructor reaches all of those
    // blocks.
    this.blockTariffCaptionIconsDependencyProviderImplProvider = BlockTariffCaptionIconsDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffDetailsDependencyProviderImplProvider = BlockTariffDetailsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider);
    this.blockTariffConfigOptionsDependencyProviderImplProvider = BlockTariffConfigOptionsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider);
    this.blockTariffConfigOptionsB2bDependencyProviderImplProvider = BlockTariffConfigOptionsB2bDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The option tile modal is a leaf. It is captured by the option tile item block, the home
    // internet options screen and the members injection.
    this.modalTariffOptionTileDependencyProviderImplProvider = ModalTariffOptionTileDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The option tile item needs the caption icons and option tile modal providers, both assigned
    // above.
    this.blockTariffOptionsTileItemDependencyProviderImplProvider = BlockTariffOptionsTileItemDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider, (Provider) modalTariffOptionTileDependencyProviderImplProvider);
    this.blockTariffOptionsTileDependencyProviderImplProvider = BlockTariffOptionsTileDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffOptionsTileItemDependencyProviderImplProvider);
    this.modalTariffExtraTileDependencyProviderImplProvider = ModalTariffExtraTileDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The main benefits group is the only consumer of the extra tile modal inside initialize. The
    // same modal provider is also handed to the API object during inject.
    this.blockTariffDetailsGroupBenefitsMainDependencyProviderImplProvider = BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider, (Provider) modalTariffExtraTileDependencyProviderImplProvider);
    this.blockTariffDetailsGroupBenefitsOptionsDependencyProviderImplProvider = BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffOptionsTileDependencyProviderImplProvider, (Provider) blockTariffOptionsTileItemDependencyProviderImplProvider);
    // The details group has the largest set of block inputs: the root plus five sibling providers
    // (note, caption icons, options tile and both benefits groups). All five must already be
    // assigned when this line runs.
    this.blockTariffDetailsGroupDependencyProviderImplProvider = BlockTariffDetailsGroupDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider, (Provider) blockTariffOptionsTileDependencyProviderImplProvider, (Provider) blockTariffDetailsGroupBenefitsMainDependencyProviderImplProvider, (Provider) blockTariffDetailsGroupBenefitsOptionsDependencyProviderImplProvider);
    this.blockTariffCostAlternativeDependencyProviderImplProvider = BlockTariffCostAlternativeDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The tariff block aggregates six sibling providers: details, config options, B2B config
    // options, details group, configurations and cost alternative. It is the shared block input of
    // the detail screen dependencies and of the current screen dependencies.
    this.blockTariffDependencyProviderImplProvider = BlockTariffDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffDetailsDependencyProviderImplProvider, (Provider) blockTariffConfigOptionsDependencyProviderImplProvider, (Provider) blockTariffConfigOptionsB2bDependencyProviderImplProvider, (Provider) blockTariffDetailsGroupDependencyProviderImplProvider, (Provider) blockTariffConfigurationsDependencyProviderImplProvider, (Provider) blockTariffCostAlternativeDependencyProviderImplProvider);
    this.screenTariffDetailDependencyProviderImplProvider = ScreenTariffDetailDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffDependencyProviderImplProvider);
    // The controffer preview screen needs only the regular configuration block besides the root.
    this.screenTariffControfferPreviewDependencyProviderImplProvider = ScreenTariffControfferPreviewDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    // The detail screen is reachable from its own navigation graph, so its provider is bound later
    this.provideScreenTariffDetailProvider = new DelegateFactory<>();
    // Receives the detail placeholder before it has a delegate. This navigation needs the detail
    // screen, while the detail screen's navigation further down needs the controffer preview
    // screen built on the next line. The DelegateFactory breaks that loop. Capturing the
    // placeholder now works because only provider objects are stored during wiring.
    this.screenTariffControfferPreviewNavigationImplProvider = ScreenTariffControfferPreviewNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffDetailProvider);
    // Every screen comes from a TariffsFeatureModule provide factory that takes the module
    // instance, one dependency provider and one navigation provider. This pattern repeats for each
    // screen below.
    this.provideScreenTariffControfferPreviewProvider = TariffsFeatureModule_ProvideScreenTariffControfferPreviewFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffControfferPreviewDependencyProviderImplProvider, (Provider) screenTariffControfferPreviewNavigationImplProvider);
    this.screenTariffChangeDetailsDependencyProviderImplProvider = ScreenTariffChangeDetailsDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffChangeDetailsNavigationImplProvider = ScreenTariffChangeDetailsNavigationImpl_Factory.create(tariffsDependencyProvider);
    // Change details, its pre-constructor variant and the convergent form take only the root for
    // both their dependencies and their navigation. They are endpoints in the navigation graph
    // with no further screen links.
    this.provideScreenTariffChangeDetailsProvider = TariffsFeatureModule_ProvideScreenTariffChangeDetailsFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffChangeDetailsDependencyProviderImplProvider, (Provider) screenTariffChangeDetailsNavigationImplProvider);
    this.screenTariffChangeDetailsPreConstructorDependencyProviderImplProvider = ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffChangeDetailsPreConstructorNavigationImplProvider = ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffChangeDetailsPreConstructorProvider = TariffsFeatureModule_ProvideScreenTariffChangeDetailsPreConstructorFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffChangeDetailsPreConstructorDependencyProviderImplProvider, (Provider) screenTariffChangeDetailsPreConstructorNavigationImplProvider);
    this.screenTariffConvergentFormDependencyProviderImplProvider = ScreenTariffConvergentFormDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffConvergentFormNavigationImplProvider = ScreenTariffConvergentFormNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffConvergentFormProvider = TariffsFeatureModule_ProvideScreenTariffConvergentFormFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConvergentFormDependencyProviderImplProvider, (Provider) screenTariffConvergentFormNavigationImplProvider);
    this.screenTariffHomeInternetDependencyProviderImplProvider = ScreenTariffHomeInternetDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.modalTariffHomeInternetSearchAddressDependencyProviderImplProvider = ModalTariffHomeInternetSearchAddressDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The check address screen also needs the search address modal dependencies created on the
    // line above.
    this.screenTariffHomeInternetCheckAddressDependencyProviderImplProvider = ScreenTariffHomeInternetCheckAddressDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) modalTariffHomeInternetSearchAddressDependencyProviderImplProvider);
    this.screenTariffHomeInternetCheckAddressResultDependencyProviderImplProvider = ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffHomeInternetCheckAddressResultNavigationImplProvider = ScreenTariffHomeInternetCheckAddressResultNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffHomeInternetCheckAddressResultProvider = TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressResultFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetCheckAddressResultDependencyProviderImplProvider, (Provider) screenTariffHomeInternetCheckAddressResultNavigationImplProvider);
    this.screenTariffHomeInternetOptionsDependencyProviderImplProvider = ScreenTariffHomeInternetOptionsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) modalTariffOptionTileDependencyProviderImplProvider);
    this.screenTariffHomeInternetOptionsNavigationImplProvider = ScreenTariffHomeInternetOptionsNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenHomeInternetOptionsProvider = TariffsFeatureModule_ProvideScreenHomeInternetOptionsFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetOptionsDependencyProviderImplProvider, (Provider) screenTariffHomeInternetOptionsNavigationImplProvider);
    // The check address navigation can lead to the check address result screen and the home
    // internet options screen, so both screen providers are built first. This is plain forward
    // order, with no placeholder involved.
    this.screenTariffHomeInternetCheckAddressNavigationImplProvider = ScreenTariffHomeInternetCheckAddressNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffHomeInternetCheckAddressResultProvider, provideScreenHomeInternetOptionsProvider);
    this.provideScreenTariffHomeInternetCheckAddressProvider = TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetCheckAddressDependencyProviderImplProvider, (Provider) screenTariffHomeInternetCheckAddressNavigationImplProvider);
    // Home internet navigation leads to the check address screen. That same check address screen
    // provider is later passed to the detail navigation and the current navigation as well.
    this.screenTariffHomeInternetNavigationImplProvider = ScreenTariffHomeInternetNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffHomeInternetCheckAddressProvider);
    this.provideScreenTariffHomeInternetProvider = TariffsFeatureModule_ProvideScreenTariffHomeInternetFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetDependencyProviderImplProvider, (Provider) screenTariffHomeInternetNavigationImplProvider);
    // Reads from the raw dependency object rather than through the root InstanceFactory. Both
    // refer to the same object that was given to the Builder.
    this.storiesApiProvider = new ru_quararo_tariffs_di_TariffsDependencyProvider_storiesApi(tariffsDependencyProviderParam);
    // Collects seven destinations reachable from the detail screen: controffer preview, change
    // details, change details pre-constructor, convergent form, home internet, the stories API and
    // check address. The controffer preview entry is what closes the loop back to the detail
    // placeholder.
    this.screenTariffDetailNavigationImplProvider = ScreenTariffDetailNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffControfferPreviewProvider, provideScreenTariffChangeDetailsProvider, provideScreenTariffChangeDetailsPreConstructorProvider, provideScreenTariffConvergentFormProvider, provideScreenTariffHomeInternetProvider, storiesApiProvider, provideScreenTariffHomeInternetCheckAddressProvider);
    // Completes the loop: from here on, get() on the detail placeholder forwards to the module's
    // detail factory. A DelegateFactory accepts a delegate only once, so a second setDelegate on
    // the same placeholder throws.
    DelegateFactory.setDelegate(provideScreenTariffDetailProvider, TariffsFeatureModule_ProvideScreenTariffDetailFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffDetailDependencyProviderImplProvider, (Provider) screenTariffDetailNavigationImplProvider));
    // The tariffs screen navigation refers back to the tariffs screen itself
    this.provideScreenTariffsProvider = new DelegateFactory<>();
    // The tariffs navigation receives its own screen provider while that provider is still an
    // empty placeholder, together with the already completed detail provider. The next line fills
    // the placeholder.
    this.screenTariffsNavigationImplProvider = ScreenTariffsNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffDetailProvider, provideScreenTariffsProvider);
    // After this line the tariffs screen binding is complete. Both of its later readers, the
    // current navigation and the members injection, receive the finished placeholder.
    DelegateFactory.setDelegate(provideScreenTariffsProvider, TariffsFeatureModule_ProvideScreenTariffsFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffsDependencyProviderImplProvider, (Provider) screenTariffsNavigationImplProvider));
    this.blockTariffNextChargeDependencyProviderImplProvider = BlockTariffNextChargeDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The current screen dependencies reuse the tariff block provider from the detail chain and
    // add the next charge block.
    this.screenTariffCurrentDependencyProviderImplProvider = ScreenTariffCurrentDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffDependencyProviderImplProvider, (Provider) blockTariffNextChargeDependencyProviderImplProvider);
    this.screenTariffConfigChangeDependencyProviderImplProvider = ScreenTariffConfigChangeDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigOptionsDependencyProviderImplProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    this.screenTariffConfigChangeConfirmationDependencyProviderImplProvider = ScreenTariffConfigChangeConfirmationDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffConfigChangeConfirmationNavigationImplProvider = ScreenTariffConfigChangeConfirmationNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffConfigChangeConfirmationProvider = TariffsFeatureModule_ProvideScreenTariffConfigChangeConfirmationFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigChangeConfirmationDependencyProviderImplProvider, (Provider) screenTariffConfigChangeConfirmationNavigationImplProvider);
    // Config change navigation leads to its confirmation screen, so the confirmation screen
    // provider is assigned on the lines above.
    this.screenTariffConfigChangeNavigationImplProvider = ScreenTariffConfigChangeNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffConfigChangeConfirmationProvider);
    this.provideScreenConfigChangeProvider = TariffsFeatureModule_ProvideScreenConfigChangeFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigChangeDependencyProviderImplProvider, (Provider) screenTariffConfigChangeNavigationImplProvider);
    this.screenTariffConfigB2bChangeConfirmationDependencyProviderImplProvider = ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffConfigB2bChangeConfirmationNavigationImplProvider = ScreenTariffConfigB2bChangeConfirmationNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenConfigB2bChangeConfirmationProvider = TariffsFeatureModule_ProvideScreenConfigB2bChangeConfirmationFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigB2bChangeConfirmationDependencyProviderImplProvider, (Provider) screenTariffConfigB2bChangeConfirmationNavigationImplProvider);
    // The config requested screen takes the regular configuration block, the same provider object
    // the configurations block and config change screen received.
    this.screenTariffConfigRequestedDependencyProviderImplProvider = ScreenTariffConfigRequestedDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    this.screenTariffConfigRequestedNavigationImplProvider = ScreenTariffConfigRequestedNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenConfigRequestedProvider = TariffsFeatureModule_ProvideScreenConfigRequestedFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigRequestedDependencyProviderImplProvider, (Provider) screenTariffConfigRequestedNavigationImplProvider);
    // Adapts appContext() of the dependency object; the context is fetched and null-checked at
    // each get(), not now.
    this.appContextProvider = new ru_quararo_tariffs_di_TariffsDependencyProvider_appContext(tariffsDependencyProviderParam);
    // TariffsResourceProvider depends on the context only, not on the root dependency provider.
    this.tariffsResourceProvider = TariffsResourceProvider_Factory.create(appContextProvider);
    this.screenTariffChangeCurrentPreConstructorDependencyProviderImplProvider = ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffChangeCurrentPreConstructorNavigationImplProvider = ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffChangeCurrentPreConstructorProvider = TariffsFeatureModule_ProvideScreenTariffChangeCurrentPreConstructorFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffChangeCurrentPreConstructorDependencyProviderImplProvider, (Provider) screenTariffChangeCurrentPreConstructorNavigationImplProvider);
    // The current screen navigation has the widest fan-out: eight providers besides the root. They
    // are the tariffs screen (completed above), config change, B2B config confirmation, config
    // requested, change current pre-constructor, home internet, the stories API and check address.
    this.screenTariffCurrentNavigationImplProvider = ScreenTariffCurrentNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffsProvider, provideScreenConfigChangeProvider, provideScreenConfigB2bChangeConfirmationProvider, provideScreenConfigRequestedProvider, provideScreenTariffChangeCurrentPreConstructorProvider, provideScreenTariffHomeInternetProvider, storiesApiProvider, provideScreenTariffHomeInternetCheckAddressProvider);
    this.provideScreenTariffCurrentProvider = TariffsFeatureModule_ProvideScreenTariffCurrentFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffCurrentDependencyProviderImplProvider, (Provider) screenTariffCurrentNavigationImplProvider);
    this.screenTariffChangePersonalOfferCheckDependencyProviderImplProvider = ScreenTariffChangePersonalOfferCheckDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The personal offer check navigation is the only consumer of the resource provider.
    this.screenTariffChangePersonalOfferCheckNavigationImplProvider = ScreenTariffChangePersonalOfferCheckNavigationImpl_Factory.create(tariffsDependencyProvider, tariffsResourceProvider);
    this.provideScreenTariffChangePersonalOfferCheckProvider = TariffsFeatureModule_ProvideScreenTariffChangePersonalOfferCheckFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffChangePersonalOfferCheckDependencyProviderImplProvider, (Provider) screenTariffChangePersonalOfferCheckNavigationImplProvider);
    // Reuses the change current pre-constructor screen provider, the same object the current
    // navigation received.
    this.featureTariffChangeNavigationImplProvider = FeatureTariffChangeNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffChangeCurrentPreConstructorProvider);
    // Last assignment. This provider and the change navigation above it are read only by the
    // members injection.
    this.featureTariffChangeCheckDependencyProviderImplProvider = FeatureTariffChangeCheckDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
  }

  // Passes fourteen providers to the instance through its members injector and returns the same
  // instance. Provider objects are passed, not values, so nothing from the graph is created during
  // injection. The instance builds objects later by calling get().
  private FeatureTariffsPresentationApiImpl injectFeatureTariffsPresentationApiImpl(
      FeatureTariffsPresentationApiImpl instance) {
    // Only these four screen providers reach the API object. Every other screen provider is used
    // only as an argument to the navigation factories in initialize.
    FeatureTariffsPresentationApiImpl_MembersInjector.injectScreenTariffs(instance, provideScreenTariffsProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectScreenCurrent(instance, provideScreenTariffCurrentProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectScreenDetail(instance, provideScreenTariffDetailProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectScreenChangePersonalOfferCheck(instance, provideScreenTariffChangePersonalOfferCheckProvider);
    // The cast only drops the generic type of the Impl provider. The object passed is the same one
    // that other factories captured in initialize.
    FeatureTariffsPresentationApiImpl_MembersInjector.injectBlockTariffsCarouselsDependencyProvider(instance, (Provider) blockTariffsCarouselsDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectBlockTariffDependencyProvider(instance, (Provider) blockTariffDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectBlockTariffCaptionIconsDependencyProvider(instance, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectBlockTariffDetailsDependencyProviderProvider(instance, (Provider) blockTariffDetailsDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectBlockTariffBenefitsOptionsProvider(instance, (Provider) blockTariffDetailsGroupBenefitsOptionsDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectBlockTariffNoteDependencyProvider(instance, (Provider) blockTariffNoteDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectFeatureTariffChangeNavigationProvider(instance, featureTariffChangeNavigationImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectFeatureTariffChangeCheckDependencyProviderProvider(instance, (Provider) featureTariffChangeCheckDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectModalTariffOptionTileDependencyProviderProvider(instance, (Provider) modalTariffOptionTileDependencyProviderImplProvider);
    FeatureTariffsPresentationApiImpl_MembersInjector.injectModalTariffExtraTileDependencyProviderProvider(instance, (Provider) modalTariffExtraTileDependencyProviderImplProvider);
    return instance;
  }

  // The component's only instance method. It delegates to the private helper and discards the
  // returned reference.
  @Override
  public void inject(FeatureTariffsPresentationApiImpl featureTariffsPresentationApiImpl) {
    injectFeatureTariffsPresentationApiImpl(featureTariffsPresentationApiImpl);
  }

  // Collects the two constructor arguments. The module may be left unset, but the dependency
  // provider must be given before build.
  public static final class Builder {
    private TariffsFeatureModule tariffsFeatureModule;

    private TariffsDependencyProvider tariffsDependencyProvider;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. A second call replaces the module set
     * earlier.
     */
    public Builder tariffsFeatureModule(TariffsFeatureModule tariffsFeatureModule) {
      this.tariffsFeatureModule = Preconditions.checkNotNull(tariffsFeatureModule);
      return this;
    }

    /**
     * Required input. Null is rejected here, and leaving it unset makes build throw.
     */
    public Builder tariffsDependencyProvider(TariffsDependencyProvider tariffsDependencyProvider) {
      this.tariffsDependencyProvider = Preconditions.checkNotNull(tariffsDependencyProvider);
      return this;
    }

    /**
     * Each call creates a new component with its own providers and placeholders. Components built
     * from one Builder share only the module and dependency objects.
     */
    public FeatureTariffsPresentationComponent build() {
      // When no module was set, a new TariffsFeatureModule is created with its no-argument
      // constructor and stored in the Builder, so a later build reuses that same module.
      if (tariffsFeatureModule == null) {
        this.tariffsFeatureModule = new TariffsFeatureModule();
      }
      // Throws IllegalStateException naming TariffsDependencyProvider if it was never set, before
      // any wiring starts.
      Preconditions.checkBuilderRequirement(tariffsDependencyProvider, TariffsDependencyProvider.class);
      return new DaggerFeatureTariffsPresentationComponent(tariffsFeatureModule, tariffsDependencyProvider);
    }
  }

  // Adapts appContext() of the dependency object to a Provider of Context. It keeps the dependency
  // object rather than a context, so each get() asks for the context again.
  private static final class ru_quararo_tariffs_di_TariffsDependencyProvider_appContext implements Provider<Context> {
    private final TariffsDependencyProvider tariffsDependencyProvider;

    ru_quararo_tariffs_di_TariffsDependencyProvider_appContext(
        TariffsDependencyProvider tariffsDependencyProvider) {
      this.tariffsDependencyProvider = tariffsDependencyProvider;
    }

    @Override
    public Context get() {
      // A null from appContext() becomes a NullPointerException at this get(), not at build time.
      // The failure therefore surfaces where the context is first needed.
      return Preconditions.checkNotNullFromComponent(tariffsDependencyProvider.appContext());
    }
  }

  // Adapts storiesApi() the same way. It holds the dependency object and asks it again on each
  // get().
  private static final class ru_quararo_tariffs_di_TariffsDependencyProvider_storiesApi implements Provider<FeatureStoriesPresentationApi> {
    private final TariffsDependencyProvider tariffsDependencyProvider;

    ru_quararo_tariffs_di_TariffsDependencyProvider_storiesApi(
        TariffsDependencyProvider tariffsDependencyProvider) {
      this.tariffsDependencyProvider = tariffsDependencyProvider;
    }

    @Override
    public FeatureStoriesPresentationApi get() {
      // As with the context, a null storiesApi() is reported only at the get() that needs it,
      // which happens inside the detail or current navigation rather than while the component is
      // being built.
      return Preconditions.checkNotNullFromComponent(tariffsDependencyProvider.storiesApi());
    }
  }
}
