/*
 * Builds a graph of providers for the tariffs feature and hands three of them (the tariffs list,
 * tariff detail and current-tariff screens) to a TariffDeepLinkHandlerImpl. A Builder collects a
 * required TariffsDependencyProvider and an optional TariffsFeatureModule, then the private
 * constructor runs initialize once, which assigns the Provider fields in dependency order. Block
 * and modal dependency providers feed screen dependency providers. Navigation providers receive
 * providers of the screens they lead to. The module pairs each screen's dependency provider with
 * its navigation provider to yield a screen provider. Two screens depend on themselves through
 * navigation, and DelegateFactory placeholders close those loops. After construction the fields
 * are not reassigned, so inject can be called on any number of handlers.
 */
package ru.quararo.tariffs.di.ui.navigation;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.TariffsFeatureModule;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenConfigB2bChangeConfirmationFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenConfigChangeFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenConfigRequestedFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenHomeInternetOptionsFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffChangeCurrentPreConstructorFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffChangeDetailsFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffChangeDetailsPreConstructorFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffConfigChangeConfirmationFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffControfferPreviewFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffConvergentFormFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffCurrentFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffDetailFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressResultFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffHomeInternetFactory;
import ru.quararo.tariffs.di.TariffsFeatureModule_ProvideScreenTariffsFactory;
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
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeCurrentPreConstructorNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsNavigationImpl_Factory;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsPreConstructorNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory;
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
import ru.quararo.tariffs.ui.navigation.TariffDeepLinkHandlerImpl;
import ru.quararo.tariffs.ui.navigation.TariffDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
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
 * Instances can only be made through Builder, because the constructor is private; each built
 * component owns its own set of providers, so two components built from the same inputs share the
 * dependency provider and module objects but not the providers wired here.
 */
public final class DaggerTariffsDeeplinkHandlerComponent implements TariffsDeeplinkHandlerComponent {
  /**
   * Providers for the reusable UI blocks and modals. Each one is built over the shared
   * tariffsDependencyProvider plus the providers of any smaller blocks it contains, and several
   * are passed into more than one parent, so a change to one of them reaches every screen that
   * nests it.
   */
  private Provider<BlockTariffCaptionIconsDependencyProviderImpl> blockTariffCaptionIconsDependencyProviderImplProvider;

  private Provider<BlockTariffConfigOptionsB2bDependencyProviderImpl> blockTariffConfigOptionsB2bDependencyProviderImplProvider;

  private Provider<BlockTariffConfigOptionsDependencyProviderImpl> blockTariffConfigOptionsDependencyProviderImplProvider;

  private Provider<BlockTariffConfigurationB2bDependencyProviderImpl> blockTariffConfigurationB2bDependencyProviderImplProvider;

  private Provider<BlockTariffConfigurationDependencyProviderImpl> blockTariffConfigurationDependencyProviderImplProvider;

  private Provider<BlockTariffConfigurationsDependencyProviderImpl> blockTariffConfigurationsDependencyProviderImplProvider;

  private Provider<BlockTariffCostAlternativeDependencyProviderImpl> blockTariffCostAlternativeDependencyProviderImplProvider;

  private Provider<BlockTariffDependencyProviderImpl> blockTariffDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsDependencyProviderImpl> blockTariffDetailsDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl> blockTariffDetailsGroupBenefitsMainDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl> blockTariffDetailsGroupBenefitsOptionsDependencyProviderImplProvider;

  private Provider<BlockTariffDetailsGroupDependencyProviderImpl> blockTariffDetailsGroupDependencyProviderImplProvider;

  private Provider<BlockTariffItemAggregatedDependencyProviderImpl> blockTariffItemAggregatedDependencyProviderImplProvider;

  private Provider<BlockTariffItemDependencyProviderImpl> blockTariffItemDependencyProviderImplProvider;

  private Provider<BlockTariffNextChargeDependencyProviderImpl> blockTariffNextChargeDependencyProviderImplProvider;

  private Provider<BlockTariffNoteDependencyProviderImpl> blockTariffNoteDependencyProviderImplProvider;

  private Provider<BlockTariffOptionsTileDependencyProviderImpl> blockTariffOptionsTileDependencyProviderImplProvider;

  private Provider<BlockTariffOptionsTileItemDependencyProviderImpl> blockTariffOptionsTileItemDependencyProviderImplProvider;

  private Provider<BlockTariffsCarouselItemAggregatedDependencyProviderImpl> blockTariffsCarouselItemAggregatedDependencyProviderImplProvider;

  private Provider<BlockTariffsCarouselItemDependencyProviderImpl> blockTariffsCarouselItemDependencyProviderImplProvider;

  private Provider<BlockTariffsCarouselsDependencyProviderImpl> blockTariffsCarouselsDependencyProviderImplProvider;

  private Provider<ModalTariffExtraTileDependencyProviderImpl> modalTariffExtraTileDependencyProviderImplProvider;

  private Provider<ModalTariffHomeInternetSearchAddressDependencyProviderImpl> modalTariffHomeInternetSearchAddressDependencyProviderImplProvider;

  private Provider<ModalTariffOptionTileDependencyProviderImpl> modalTariffOptionTileDependencyProviderImplProvider;

  /**
   * Screen providers produced by TariffsFeatureModule from a dependency-provider/navigation pair.
   * These are what navigation providers and the deep-link handler receive.
   * provideScreenTariffDetailProvider and provideScreenTariffsProvider hold DelegateFactory
   * placeholders rather than module factories directly.
   */
  private Provider<ScreenTariffConfigB2bChangeConfirmation> provideScreenConfigB2bChangeConfirmationProvider;

  private Provider<ScreenTariffConfigChange> provideScreenConfigChangeProvider;

  private Provider<ScreenTariffConfigRequested> provideScreenConfigRequestedProvider;

  private Provider<ScreenTariffHomeInternetOptions> provideScreenHomeInternetOptionsProvider;

  private Provider<ScreenTariffChangeCurrentPreConstructor> provideScreenTariffChangeCurrentPreConstructorProvider;

  private Provider<ScreenTariffChangeDetailsPreConstructor> provideScreenTariffChangeDetailsPreConstructorProvider;

  private Provider<ScreenTariffChangeDetails> provideScreenTariffChangeDetailsProvider;

  private Provider<ScreenTariffConfigChangeConfirmation> provideScreenTariffConfigChangeConfirmationProvider;

  private Provider<ScreenTariffControfferPreview> provideScreenTariffControfferPreviewProvider;

  private Provider<ScreenTariffConvergentForm> provideScreenTariffConvergentFormProvider;

  private Provider<ScreenTariffCurrent> provideScreenTariffCurrentProvider;

  private Provider<ScreenTariffDetail> provideScreenTariffDetailProvider;

  private Provider<ScreenTariffHomeInternetCheckAddress> provideScreenTariffHomeInternetCheckAddressProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressResult> provideScreenTariffHomeInternetCheckAddressResultProvider;

  private Provider<ScreenTariffHomeInternet> provideScreenTariffHomeInternetProvider;

  private Provider<ScreenTariffs> provideScreenTariffsProvider;

  /**
   * For each screen there is one dependency-provider Provider and one navigation Provider. The
   * module factory for that screen takes exactly this pair, so adding a screen means adding both
   * fields and wiring them before the screen's own provider is created.
   */
  private Provider<ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl> screenTariffChangeCurrentPreConstructorDependencyProviderImplProvider;

  private Provider<ScreenTariffChangeCurrentPreConstructorNavigationImpl> screenTariffChangeCurrentPreConstructorNavigationImplProvider;

  private Provider<ScreenTariffChangeDetailsDependencyProviderImpl> screenTariffChangeDetailsDependencyProviderImplProvider;

  private Provider<ScreenTariffChangeDetailsNavigationImpl> screenTariffChangeDetailsNavigationImplProvider;

  private Provider<ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl> screenTariffChangeDetailsPreConstructorDependencyProviderImplProvider;

  private Provider<ScreenTariffChangeDetailsPreConstructorNavigationImpl> screenTariffChangeDetailsPreConstructorNavigationImplProvider;

  private Provider<ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl> screenTariffConfigB2bChangeConfirmationDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigB2bChangeConfirmationNavigationImpl> screenTariffConfigB2bChangeConfirmationNavigationImplProvider;

  private Provider<ScreenTariffConfigChangeConfirmationDependencyProviderImpl> screenTariffConfigChangeConfirmationDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigChangeConfirmationNavigationImpl> screenTariffConfigChangeConfirmationNavigationImplProvider;

  private Provider<ScreenTariffConfigChangeDependencyProviderImpl> screenTariffConfigChangeDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigChangeNavigationImpl> screenTariffConfigChangeNavigationImplProvider;

  private Provider<ScreenTariffConfigRequestedDependencyProviderImpl> screenTariffConfigRequestedDependencyProviderImplProvider;

  private Provider<ScreenTariffConfigRequestedNavigationImpl> screenTariffConfigRequestedNavigationImplProvider;

  private Provider<ScreenTariffControfferPreviewDependencyProviderImpl> screenTariffControfferPreviewDependencyProviderImplProvider;

  private Provider<ScreenTariffControfferPreviewNavigationImpl> screenTariffControfferPreviewNavigationImplProvider;

  private Provider<ScreenTariffConvergentFormDependencyProviderImpl> screenTariffConvergentFormDependencyProviderImplProvider;

  private Provider<ScreenTariffConvergentFormNavigationImpl> screenTariffConvergentFormNavigationImplProvider;

  private Provider<ScreenTariffCurrentDependencyProviderImpl> screenTariffCurrentDependencyProviderImplProvider;

  private Provider<ScreenTariffCurrentNavigationImpl> screenTariffCurrentNavigationImplProvider;

  private Provider<ScreenTariffDetailDependencyProviderImpl> screenTariffDetailDependencyProviderImplProvider;

  private Provider<ScreenTariffDetailNavigationImpl> screenTariffDetailNavigationImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressDependencyProviderImpl> screenTariffHomeInternetCheckAddressDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressNavigationImpl> screenTariffHomeInternetCheckAddressNavigationImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl> screenTariffHomeInternetCheckAddressResultDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetCheckAddressResultNavigationImpl> screenTariffHomeInternetCheckAddressResultNavigationImplProvider;

  private Provider<ScreenTariffHomeInternetDependencyProviderImpl> screenTariffHomeInternetDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetNavigationImpl> screenTariffHomeInternetNavigationImplProvider;

  private Provider<ScreenTariffHomeInternetOptionsDependencyProviderImpl> screenTariffHomeInternetOptionsDependencyProviderImplProvider;

  private Provider<ScreenTariffHomeInternetOptionsNavigationImpl> screenTariffHomeInternetOptionsNavigationImplProvider;

  private Provider<ScreenTariffsDependencyProviderImpl> screenTariffsDependencyProviderImplProvider;

  private Provider<ScreenTariffsNavigationImpl> screenTariffsNavigationImplProvider;

  /**
   * Wraps the caller's TariffsDependencyProvider instance. It is the first argument to every
   * block, modal, screen-dependency and navigation factory in initialize, so all of them read
   * feature-wide services from the same object.
   */
  private Provider<TariffsDependencyProvider> tariffsDependencyProvider;

  /**
   * Provider of the stories API taken from the dependency provider on demand. In initialize only
   * the detail and current-tariff navigation factories receive it.
   */
  private Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final DaggerTariffsDeeplinkHandlerComponent tariffsDeeplinkHandlerComponent = this;

  /**
   * The work is deferred to initialize. The only caller shown is Builder.build, which has already
   * replaced a missing module with a default one and rejected a missing dependency provider, so
   * both parameters arrive non-null.
   */
  private DaggerTariffsDeeplinkHandlerComponent(TariffsFeatureModule tariffsFeatureModuleParam,
      TariffsDependencyProvider tariffsDependencyProviderParam) {

    initialize(tariffsFeatureModuleParam,tariffsDependencyProviderParam);
  }

  /**
   * Entry point for creating a component. The returned Builder must be given a
   * TariffsDependencyProvider before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory's create call reads the field values at that moment, so a
   * provider must be assigned before any later line passes it on. Passing a field that is still
   * null would leave the factory holding null and fail only when a screen is first requested. The
   * two DelegateFactory placeholders are the way around this for the cyclic screens. The raw
   * (Provider) casts cause unchecked conversions, which the annotation silences. No provider here
   * is wrapped for caching, so whether repeated get calls reuse an object is decided by the
   * individual factories and module methods.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TariffsFeatureModule tariffsFeatureModuleParam,
      final TariffsDependencyProvider tariffsDependencyProviderParam) {
    // Assigned first because every later factory takes it. InstanceFactory returns the same
    // wrapped instance on every get; the builder has already guaranteed that it is non-null.
    this.tariffsDependencyProvider = InstanceFactory.create(tariffsDependencyProviderParam);
    // Created before the aggregated carousel item on the next line, which nests it. The same
    // ordering rule applies to each block below: a block's parts come first.
    this.blockTariffItemAggregatedDependencyProviderImplProvider = BlockTariffItemAggregatedDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffsCarouselItemAggregatedDependencyProviderImplProvider = BlockTariffsCarouselItemAggregatedDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffItemAggregatedDependencyProviderImplProvider);
    // The note block is a shared leaf. Its provider is later passed to the item, details,
    // config-options, benefits-main and details-group blocks, which is five parents in all.
    this.blockTariffNoteDependencyProviderImplProvider = BlockTariffNoteDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffConfigurationB2bDependencyProviderImplProvider = BlockTariffConfigurationB2bDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffConfigurationDependencyProviderImplProvider = BlockTariffConfigurationDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // Combines the B2B and plain configuration blocks assigned on the two previous lines. It is
    // itself reused by the item block and by the whole-tariff block.
    this.blockTariffConfigurationsDependencyProviderImplProvider = BlockTariffConfigurationsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigurationB2bDependencyProviderImplProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    // The item block nests the note and configurations blocks. It is then wrapped by the carousel
    // item on the next line, so the chain is note and configurations, then item, then carousel
    // item, then carousels.
    this.blockTariffItemDependencyProviderImplProvider = BlockTariffItemDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffConfigurationsDependencyProviderImplProvider);
    this.blockTariffsCarouselItemDependencyProviderImplProvider = BlockTariffsCarouselItemDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffItemDependencyProviderImplProvider);
    // Joins both carousel-item variants, the aggregated one and the plain one, under the carousels
    // block. That block is the only block passed to the tariffs list screen's dependency provider
    // on the next line.
    this.blockTariffsCarouselsDependencyProviderImplProvider = BlockTariffsCarouselsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffsCarouselItemAggregatedDependencyProviderImplProvider, (Provider) blockTariffsCarouselItemDependencyProviderImplProvider);
    this.screenTariffsDependencyProviderImplProvider = ScreenTariffsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffsCarouselsDependencyProviderImplProvider);
    // Caption icons are another shared leaf. They are passed to the details, options-tile-item,
    // benefits-main and details-group blocks.
    this.blockTariffCaptionIconsDependencyProviderImplProvider = BlockTariffCaptionIconsDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffDetailsDependencyProviderImplProvider = BlockTariffDetailsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider);
    this.blockTariffConfigOptionsDependencyProviderImplProvider = BlockTariffConfigOptionsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider);
    this.blockTariffConfigOptionsB2bDependencyProviderImplProvider = BlockTariffConfigOptionsB2bDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The option-tile modal is used in two places: the options-tile-item block and the
    // home-internet options screen's dependency provider further down.
    this.modalTariffOptionTileDependencyProviderImplProvider = ModalTariffOptionTileDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.blockTariffOptionsTileItemDependencyProviderImplProvider = BlockTariffOptionsTileItemDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider, (Provider) modalTariffOptionTileDependencyProviderImplProvider);
    this.blockTariffOptionsTileDependencyProviderImplProvider = BlockTariffOptionsTileDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffOptionsTileItemDependencyProviderImplProvider);
    this.modalTariffExtraTileDependencyProviderImplProvider = ModalTariffExtraTileDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // Benefits-main nests note, caption icons and the extra-tile modal. All three are assigned
    // above, and benefits-main must itself exist before the details group two lines below.
    this.blockTariffDetailsGroupBenefitsMainDependencyProviderImplProvider = BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider, (Provider) modalTariffExtraTileDependencyProviderImplProvider);
    this.blockTariffDetailsGroupBenefitsOptionsDependencyProviderImplProvider = BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffOptionsTileDependencyProviderImplProvider, (Provider) blockTariffOptionsTileItemDependencyProviderImplProvider);
    // The details group is the widest nested block, taking five block providers. Benefits-main and
    // benefits-options must already be assigned, which is why they come immediately before it.
    this.blockTariffDetailsGroupDependencyProviderImplProvider = BlockTariffDetailsGroupDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffNoteDependencyProviderImplProvider, (Provider) blockTariffCaptionIconsDependencyProviderImplProvider, (Provider) blockTariffOptionsTileDependencyProviderImplProvider, (Provider) blockTariffDetailsGroupBenefitsMainDependencyProviderImplProvider, (Provider) blockTariffDetailsGroupBenefitsOptionsDependencyProviderImplProvider);
    this.blockTariffCostAlternativeDependencyProviderImplProvider = BlockTariffCostAlternativeDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The whole-tariff block aggregates six sub-blocks. It is shared by the tariff detail screen's
    // dependency provider and the current-tariff screen's dependency provider, so both screens
    // render the same block tree.
    this.blockTariffDependencyProviderImplProvider = BlockTariffDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffDetailsDependencyProviderImplProvider, (Provider) blockTariffConfigOptionsDependencyProviderImplProvider, (Provider) blockTariffConfigOptionsB2bDependencyProviderImplProvider, (Provider) blockTariffDetailsGroupDependencyProviderImplProvider, (Provider) blockTariffConfigurationsDependencyProviderImplProvider, (Provider) blockTariffCostAlternativeDependencyProviderImplProvider);
    this.screenTariffDetailDependencyProviderImplProvider = ScreenTariffDetailDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffDependencyProviderImplProvider);
    // The counter-offer preview screen needs only the configuration block, which is assigned at
    // the start, so it can be wired before the detail screen even though it is reached from there.
    this.screenTariffControfferPreviewDependencyProviderImplProvider = ScreenTariffControfferPreviewDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    // Placeholder for the detail screen provider. The detail navigation needs the counter-offer
    // preview screen, whose navigation on the next line needs the detail screen again, so neither
    // could be built first. Factories capture this placeholder now, and setDelegate fills it later
    // in this method. A get call on it before then would fail.
    this.provideScreenTariffDetailProvider = new DelegateFactory<>();
    // Receives the placeholder itself, not the final factory. Once the delegate is set, a get here
    // forwards to the real detail screen provider, which closes the loop.
    this.screenTariffControfferPreviewNavigationImplProvider = ScreenTariffControfferPreviewNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffDetailProvider);
    // The module turns the dependency/navigation pair into a screen provider. The module passed in
    // is either the one given to the builder or the default one that build creates.
    this.provideScreenTariffControfferPreviewProvider = TariffsFeatureModule_ProvideScreenTariffControfferPreviewFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffControfferPreviewDependencyProviderImplProvider, (Provider) screenTariffControfferPreviewNavigationImplProvider);
    // The next three screens (change details, change details pre-constructor and convergent form)
    // follow the plain pattern. Their dependency and navigation providers need only the shared
    // dependency provider, so they have no ordering constraint apart from coming before the detail
    // navigation that uses them.
    this.screenTariffChangeDetailsDependencyProviderImplProvider = ScreenTariffChangeDetailsDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffChangeDetailsNavigationImplProvider = ScreenTariffChangeDetailsNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffChangeDetailsProvider = TariffsFeatureModule_ProvideScreenTariffChangeDetailsFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffChangeDetailsDependencyProviderImplProvider, (Provider) screenTariffChangeDetailsNavigationImplProvider);
    this.screenTariffChangeDetailsPreConstructorDependencyProviderImplProvider = ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffChangeDetailsPreConstructorNavigationImplProvider = ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffChangeDetailsPreConstructorProvider = TariffsFeatureModule_ProvideScreenTariffChangeDetailsPreConstructorFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffChangeDetailsPreConstructorDependencyProviderImplProvider, (Provider) screenTariffChangeDetailsPreConstructorNavigationImplProvider);
    this.screenTariffConvergentFormDependencyProviderImplProvider = ScreenTariffConvergentFormDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffConvergentFormNavigationImplProvider = ScreenTariffConvergentFormNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffConvergentFormProvider = TariffsFeatureModule_ProvideScreenTariffConvergentFormFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConvergentFormDependencyProviderImplProvider, (Provider) screenTariffConvergentFormNavigationImplProvider);
    this.screenTariffHomeInternetDependencyProviderImplProvider = ScreenTariffHomeInternetDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    // The address-search modal feeds only the check-address screen's dependency provider on the
    // next line.
    this.modalTariffHomeInternetSearchAddressDependencyProviderImplProvider = ModalTariffHomeInternetSearchAddressDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffHomeInternetCheckAddressDependencyProviderImplProvider = ScreenTariffHomeInternetCheckAddressDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) modalTariffHomeInternetSearchAddressDependencyProviderImplProvider);
    // The check-address result and home-internet options screens are completed before the
    // check-address screen itself, because the check-address navigation takes both of their screen
    // providers.
    this.screenTariffHomeInternetCheckAddressResultDependencyProviderImplProvider = ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffHomeInternetCheckAddressResultNavigationImplProvider = ScreenTariffHomeInternetCheckAddressResultNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffHomeInternetCheckAddressResultProvider = TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressResultFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetCheckAddressResultDependencyProviderImplProvider, (Provider) screenTariffHomeInternetCheckAddressResultNavigationImplProvider);
    // Reuses the option-tile modal provider created earlier for the options-tile-item block.
    this.screenTariffHomeInternetOptionsDependencyProviderImplProvider = ScreenTariffHomeInternetOptionsDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) modalTariffOptionTileDependencyProviderImplProvider);
    this.screenTariffHomeInternetOptionsNavigationImplProvider = ScreenTariffHomeInternetOptionsNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenHomeInternetOptionsProvider = TariffsFeatureModule_ProvideScreenHomeInternetOptionsFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetOptionsDependencyProviderImplProvider, (Provider) screenTariffHomeInternetOptionsNavigationImplProvider);
    // Check-address navigation leads to two screens, the result and the options screen. Both
    // providers are complete here, so no placeholder is needed.
    this.screenTariffHomeInternetCheckAddressNavigationImplProvider = ScreenTariffHomeInternetCheckAddressNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffHomeInternetCheckAddressResultProvider, provideScreenHomeInternetOptionsProvider);
    this.provideScreenTariffHomeInternetCheckAddressProvider = TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetCheckAddressDependencyProviderImplProvider, (Provider) screenTariffHomeInternetCheckAddressNavigationImplProvider);
    // Home-internet navigation leads to the check-address screen. This is why check address is
    // wired before home internet, even though home internet is the earlier screen in the flow.
    this.screenTariffHomeInternetNavigationImplProvider = ScreenTariffHomeInternetNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffHomeInternetCheckAddressProvider);
    this.provideScreenTariffHomeInternetProvider = TariffsFeatureModule_ProvideScreenTariffHomeInternetFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffHomeInternetDependencyProviderImplProvider, (Provider) screenTariffHomeInternetNavigationImplProvider);
    // Built from the raw parameter rather than the InstanceFactory wrapper. Either way
    // storiesApi() is not called until get.
    this.storiesApiProvider = new ru_quararo_tariffs_di_TariffsDependencyProvider_storiesApi(tariffsDependencyProviderParam);
    // Detail navigation takes seven providers: five screens, the stories API and check address.
    // Everything assigned above exists to make these arguments non-null here. Check address and
    // home internet are the same provider objects that the current-tariff navigation receives
    // later.
    this.screenTariffDetailNavigationImplProvider = ScreenTariffDetailNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffControfferPreviewProvider, provideScreenTariffChangeDetailsProvider, provideScreenTariffChangeDetailsPreConstructorProvider, provideScreenTariffConvergentFormProvider, provideScreenTariffHomeInternetProvider, storiesApiProvider, provideScreenTariffHomeInternetCheckAddressProvider);
    // Fills the placeholder created above. From now on, a get on provideScreenTariffDetailProvider
    // forwards to the module's detail factory, including the calls made inside the counter-offer
    // preview navigation. DelegateFactory accepts the delegate only once, so this line must not be
    // repeated.
    DelegateFactory.setDelegate(provideScreenTariffDetailProvider, TariffsFeatureModule_ProvideScreenTariffDetailFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffDetailDependencyProviderImplProvider, (Provider) screenTariffDetailNavigationImplProvider));
    // A second placeholder is needed because the tariffs list navigation takes a provider of its
    // own screen as well as the detail screen.
    this.provideScreenTariffsProvider = new DelegateFactory<>();
    // Gets the finished detail placeholder and the not-yet-filled tariffs placeholder. The latter
    // is filled on the next line, before initialize returns.
    this.screenTariffsNavigationImplProvider = ScreenTariffsNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffDetailProvider, provideScreenTariffsProvider);
    DelegateFactory.setDelegate(provideScreenTariffsProvider, TariffsFeatureModule_ProvideScreenTariffsFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffsDependencyProviderImplProvider, (Provider) screenTariffsNavigationImplProvider));
    // The next-charge block is used only by the current-tariff screen's dependency provider on the
    // next line.
    this.blockTariffNextChargeDependencyProviderImplProvider = BlockTariffNextChargeDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffCurrentDependencyProviderImplProvider = ScreenTariffCurrentDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffDependencyProviderImplProvider, (Provider) blockTariffNextChargeDependencyProviderImplProvider);
    // The tariff configuration change screen reuses the config-options and configuration blocks
    // that the detail and counter-offer screens also use.
    this.screenTariffConfigChangeDependencyProviderImplProvider = ScreenTariffConfigChangeDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigOptionsDependencyProviderImplProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    // The confirmation screen is wired before the configuration change screen, because the
    // configuration change navigation on the following lines takes the confirmation's screen
    // provider.
    this.screenTariffConfigChangeConfirmationDependencyProviderImplProvider = ScreenTariffConfigChangeConfirmationDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffConfigChangeConfirmationNavigationImplProvider = ScreenTariffConfigChangeConfirmationNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffConfigChangeConfirmationProvider = TariffsFeatureModule_ProvideScreenTariffConfigChangeConfirmationFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigChangeConfirmationDependencyProviderImplProvider, (Provider) screenTariffConfigChangeConfirmationNavigationImplProvider);
    this.screenTariffConfigChangeNavigationImplProvider = ScreenTariffConfigChangeNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffConfigChangeConfirmationProvider);
    this.provideScreenConfigChangeProvider = TariffsFeatureModule_ProvideScreenConfigChangeFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigChangeDependencyProviderImplProvider, (Provider) screenTariffConfigChangeNavigationImplProvider);
    // The B2B confirmation, configuration-requested and change-current pre-constructor screens are
    // built only to be passed into the current-tariff navigation below. Nothing else in this
    // method takes them.
    this.screenTariffConfigB2bChangeConfirmationDependencyProviderImplProvider = ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffConfigB2bChangeConfirmationNavigationImplProvider = ScreenTariffConfigB2bChangeConfirmationNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenConfigB2bChangeConfirmationProvider = TariffsFeatureModule_ProvideScreenConfigB2bChangeConfirmationFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigB2bChangeConfirmationDependencyProviderImplProvider, (Provider) screenTariffConfigB2bChangeConfirmationNavigationImplProvider);
    this.screenTariffConfigRequestedDependencyProviderImplProvider = ScreenTariffConfigRequestedDependencyProviderImpl_Factory.create(tariffsDependencyProvider, (Provider) blockTariffConfigurationDependencyProviderImplProvider);
    this.screenTariffConfigRequestedNavigationImplProvider = ScreenTariffConfigRequestedNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenConfigRequestedProvider = TariffsFeatureModule_ProvideScreenConfigRequestedFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffConfigRequestedDependencyProviderImplProvider, (Provider) screenTariffConfigRequestedNavigationImplProvider);
    this.screenTariffChangeCurrentPreConstructorDependencyProviderImplProvider = ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl_Factory.create(tariffsDependencyProvider);
    this.screenTariffChangeCurrentPreConstructorNavigationImplProvider = ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory.create(tariffsDependencyProvider);
    this.provideScreenTariffChangeCurrentPreConstructorProvider = TariffsFeatureModule_ProvideScreenTariffChangeCurrentPreConstructorFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffChangeCurrentPreConstructorDependencyProviderImplProvider, (Provider) screenTariffChangeCurrentPreConstructorNavigationImplProvider);
    // Current-tariff navigation receives nine providers, including the tariffs placeholder, which
    // was already filled two blocks above, and the home-internet and check-address providers that
    // detail navigation also holds. Adding an argument here means making sure its provider is
    // assigned earlier in this method.
    this.screenTariffCurrentNavigationImplProvider = ScreenTariffCurrentNavigationImpl_Factory.create(tariffsDependencyProvider, provideScreenTariffsProvider, provideScreenConfigChangeProvider, provideScreenConfigB2bChangeConfirmationProvider, provideScreenConfigRequestedProvider, provideScreenTariffChangeCurrentPreConstructorProvider, provideScreenTariffHomeInternetProvider, storiesApiProvider, provideScreenTariffHomeInternetCheckAddressProvider);
    // The last assignment. No placeholder is needed for the current-tariff screen, because no
    // provider built here depends on it. Only the deep-link handler reads it.
    this.provideScreenTariffCurrentProvider = TariffsFeatureModule_ProvideScreenTariffCurrentFactory.create(tariffsFeatureModuleParam, (Provider) screenTariffCurrentDependencyProviderImplProvider, (Provider) screenTariffCurrentNavigationImplProvider);
  }

  /**
   * Populates an existing handler rather than creating one. It can be called repeatedly, and each
   * handler receives the same three provider objects.
   */
  @Override
  public void inject(TariffDeepLinkHandlerImpl tariffDeepLinkHandler) {
    injectTariffDeepLinkHandlerImpl(tariffDeepLinkHandler);
  }

  /**
   * Hands over providers, not screen instances, so no screen or dependency provider is built
   * during injection. Construction happens when the handler calls get, and each such call runs
   * through the module factory for that screen.
   */
  private TariffDeepLinkHandlerImpl injectTariffDeepLinkHandlerImpl(TariffDeepLinkHandlerImpl instance) {
    TariffDeepLinkHandlerImpl_MembersInjector.injectScreenTariffs(instance, provideScreenTariffsProvider);
    TariffDeepLinkHandlerImpl_MembersInjector.injectScreenDetail(instance, provideScreenTariffDetailProvider);
    TariffDeepLinkHandlerImpl_MembersInjector.injectScreenCurrent(instance, provideScreenTariffCurrentProvider);
    return instance;
  }

  /**
   * Adapts the dependency provider's storiesApi() method into a Provider. The stories API is
   * looked up at each get rather than once when the component is built.
   */
  private static final class ru_quararo_tariffs_di_TariffsDependencyProvider_storiesApi implements Provider<FeatureStoriesPresentationApi> {
    private final TariffsDependencyProvider tariffsDependencyProvider;

    ru_quararo_tariffs_di_TariffsDependencyProvider_storiesApi(TariffsDependencyProvider tariffsDependencyProvider) {
      this.tariffsDependencyProvider = tariffsDependencyProvider;
    }

    /**
     * Each call asks the dependency provider again. A null result makes checkNotNullFromComponent
     * throw a NullPointerException, so a null is reported where the dependency is used rather than
     * passed on.
     */
    @Override
    public FeatureStoriesPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(tariffsDependencyProvider.storiesApi());
    }
  }

  /**
   * Collects the two inputs before the graph is built. Calling a setter twice keeps the later
   * value, and build can be called more than once, with each call producing a separate component
   * over the same inputs.
   */
  public static final class Builder {
    private TariffsFeatureModule tariffsFeatureModule;

    private TariffsDependencyProvider tariffsDependencyProvider;

    private Builder() {
    }

    /**
     * The module is optional and the dependency provider is mandatory. These are checked in that
     * order, so a builder missing only the module still succeeds.
     */
    public TariffsDeeplinkHandlerComponent build() {
      // Without an explicit module, a fresh default TariffsFeatureModule is created and stored in
      // the builder, so later build calls on the same builder reuse it.
      if (tariffsFeatureModule == null) {
        this.tariffsFeatureModule = new TariffsFeatureModule();
      }
      // Throws an IllegalStateException naming TariffsDependencyProvider if its setter was never
      // called, because every factory in the graph depends on it.
      Preconditions.checkBuilderRequirement(tariffsDependencyProvider, TariffsDependencyProvider.class);
      return new DaggerTariffsDeeplinkHandlerComponent(tariffsFeatureModule, tariffsDependencyProvider);
    }

    /**
     * Rejects null immediately with a NullPointerException. Leaving the module unset is the way to
     * get the default.
     */
    public Builder tariffsFeatureModule(TariffsFeatureModule tariffsFeatureModule) {
      this.tariffsFeatureModule = Preconditions.checkNotNull(tariffsFeatureModule);
      return this;
    }

    /**
     * Rejects null immediately, so a builder can reach build without a dependency provider only by
     * never calling this setter.
     */
    public Builder tariffsDependencyProvider(TariffsDependencyProvider tariffsDependencyProvider) {
      this.tariffsDependencyProvider = Preconditions.checkNotNull(tariffsDependencyProvider);
      return this;
    }
  }
}
